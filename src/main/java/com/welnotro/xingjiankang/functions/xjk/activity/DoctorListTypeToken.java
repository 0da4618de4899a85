/*
 * Gson type token whose getType() gives the full generic type Wrapper<Doctor>, so that
 * SelectDoctorCallback can parse the list elements as Doctor.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DoctorListTypeToken extends TypeToken<Wrapper<Doctor>> {
	final SelectDoctorCallback listener;

	DoctorListTypeToken(SelectDoctorCallback listener) {
		this.listener = listener;
	}
}
