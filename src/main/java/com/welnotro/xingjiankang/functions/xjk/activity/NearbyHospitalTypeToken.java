package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

/**
 * Gives Gson the full generic type Wrapper<NearbyHospital> for NearbyHospitalCallback, which a
 * class literal cannot express; the stored callback is not used for it.
 */
class NearbyHospitalTypeToken extends TypeToken<Wrapper<NearbyHospital>> {
    final NearbyHospitalCallback outerCallback;

    NearbyHospitalTypeToken(NearbyHospitalCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
