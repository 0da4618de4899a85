/*
 * Gives Gson the full generic type Wrapper<MyDoctor>, which a plain class literal cannot express;
 * the stored callback plays no part in the type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.MyDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class MyDoctorTypeToken extends TypeToken<Wrapper<MyDoctor>> {
    final MyDoctorCallback outerCallback;

    MyDoctorTypeToken(MyDoctorCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
