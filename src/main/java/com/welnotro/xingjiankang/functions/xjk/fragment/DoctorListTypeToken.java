/*
 * Captures Wrapper<RecommendDoctor> as a full generic type through TypeToken subclassing, so Gson
 * parses doctor entries; the fragment is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DoctorListTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
    final FragmentDoctor doctorFragment;

    DoctorListTypeToken(FragmentDoctor doctor) {
        this.doctorFragment = doctor;
    }
}
