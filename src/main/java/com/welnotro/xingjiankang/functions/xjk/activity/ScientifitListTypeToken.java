/*
 * Gson type token for Wrapper<ScienceDetail>, built by ScientifitListCallback so that fromJson
 * keeps the generic element type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class ScientifitListTypeToken extends TypeToken<Wrapper<ScienceDetail>> {
	final ScientifitListCallback listener;

	ScientifitListTypeToken(ScientifitListCallback listener) {
		this.listener = listener;
	}
}
