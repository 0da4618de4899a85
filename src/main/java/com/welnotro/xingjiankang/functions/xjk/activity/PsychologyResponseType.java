/*
 * Captures Wrapper<Psychology> as a TypeToken subclass so that PsychologyResponseCallback can pass
 * a full generic Type to Gson.fromJson.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class PsychologyResponseType extends TypeToken<Wrapper<Psychology>> {
	final PsychologyResponseCallback callback;

	PsychologyResponseType(PsychologyResponseCallback callback) {
		this.callback = callback;
	}
}
