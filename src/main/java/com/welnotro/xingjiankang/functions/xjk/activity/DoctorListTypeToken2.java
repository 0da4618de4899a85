/*
 * Subclassing TypeToken keeps the generic type Wrapper<Doctor> available at runtime so Gson can
 * parse the doctor list into it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

 class DoctorListTypeToken2 extends TypeToken<Wrapper<Doctor>> {

     final DoctorListCallback callback;
     DoctorListTypeToken2(DoctorListCallback callback) {
        this.callback = callback;
    }
}
