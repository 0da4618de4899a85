/*
 * Gives Gson the full generic type Wrapper<NearbyHospital>, which a class literal cannot express;
 * the stored callback plays no part in the type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class NearbyHospitalCacheTypeToken extends TypeToken<Wrapper<NearbyHospital>> {
    final NearbyHospitalCacheCallback outerCallback;

    NearbyHospitalCacheTypeToken(NearbyHospitalCacheCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
