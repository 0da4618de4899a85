/*
 * Captures Wrapper<Doctor> as a TypeToken subclass so that RankDoctorResponseCallback can give
 * Gson a full generic Type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RankDoctorResponseType extends TypeToken<Wrapper<Doctor>> {
	final RankDoctorResponseCallback callback;

	RankDoctorResponseType(RankDoctorResponseCallback callback) {
		this.callback = callback;
	}
}
