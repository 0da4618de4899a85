/*
 * Captures the generic type Wrapper<RecommendDoctor> at runtime so Gson can parse the doctor list
 * into it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RecommendDoctorWrapperType extends TypeToken<Wrapper<RecommendDoctor>> {
}
