/*
 * Subclasses Gson's TypeToken so that getType() returns Wrapper<Doctor> at runtime for
 * deserialising. The MapFragment reference is only held.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class MapDoctorTypeToken extends TypeToken<Wrapper<Doctor>> {
    final MapFragment mapFragment;

    MapDoctorTypeToken(MapFragment fragment) {
        mapFragment=fragment;
    }
}
