/*
 * Captures Wrapper<NearbyHospital> as a TypeToken subclass so that RankHospitalResponseCallback
 * can hand Gson the full generic Type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RankHospitalResponseType extends TypeToken<Wrapper<NearbyHospital>> {
	final RankHospitalResponseCallback callback;

	RankHospitalResponseType(RankHospitalResponseCallback callback) {
		this.callback = callback;
	}
}
