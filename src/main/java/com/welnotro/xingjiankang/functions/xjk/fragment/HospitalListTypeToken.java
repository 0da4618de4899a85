/*
 * Subclassing TypeToken preserves Wrapper<RecommendHosipatal> as a full generic type so that Gson
 * can parse hospital entries; the fragment is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class HospitalListTypeToken extends TypeToken<Wrapper<RecommendHosipatal>> {
    final FragmentDoctor doctorFragment;

    HospitalListTypeToken(FragmentDoctor doctor) {
        this.doctorFragment = doctor;
    }
}
