/*
 * Captures the generic type Wrapper<RecommendHosipatal> for Gson. Subclassing TypeToken keeps the
 * type argument readable at runtime, which a plain class literal would lose.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class HospitalListTypeToken3 extends TypeToken<Wrapper<RecommendHosipatal>> {
	
	final HospitalListCallback2 parent;

	HospitalListTypeToken3(HospitalListCallback2 parent) {
		this.parent = parent;
	}

}
