/*
 * The subclass captures Wrapper<Advertisiment> as a complete generic type for Gson parsing; the
 * fragment passed in is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DoctorAdListTypeToken extends TypeToken<Wrapper<Advertisiment>> {
    final FragmentDoctor doctorFragment;

    DoctorAdListTypeToken(FragmentDoctor doctor) {
        this.doctorFragment = doctor;
    }
}
