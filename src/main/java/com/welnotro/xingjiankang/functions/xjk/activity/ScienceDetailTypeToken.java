/*
 * Gson type token that captures Wrapper<ScienceDetail> as a full generic type for fromJson. It
 * also keeps the ScientifitActivity it was built for.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class ScienceDetailTypeToken extends TypeToken<Wrapper<ScienceDetail>> {
	final ScientifitActivity activity;

	ScienceDetailTypeToken(ScientifitActivity activity) {
		this.activity = activity;
	}
}
