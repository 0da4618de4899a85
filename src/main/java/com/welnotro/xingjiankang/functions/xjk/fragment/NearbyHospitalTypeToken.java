/*
 * Subclasses Gson's TypeToken so that getType() returns Wrapper<NearbyHospital> at runtime for
 * fromJson. The NearbyHospitaiFragment reference is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class NearbyHospitalTypeToken extends TypeToken<Wrapper<NearbyHospital>> {
    final NearbyHospitaiFragment hospitalFragment;

    NearbyHospitalTypeToken(NearbyHospitaiFragment fragment) {
        hospitalFragment=fragment;
    }
}
