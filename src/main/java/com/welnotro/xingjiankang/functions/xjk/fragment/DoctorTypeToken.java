/*
 * As a subclass of Gson's TypeToken it keeps the type argument Wrapper<Doctor> at runtime, so
 * getType() can be passed to fromJson. The DoctorFragment reference is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DoctorTypeToken extends TypeToken<Wrapper<Doctor>> {
    final DoctorFragment doctorFragment;

    DoctorTypeToken(DoctorFragment fragment) {
        doctorFragment=fragment;
    }
}
