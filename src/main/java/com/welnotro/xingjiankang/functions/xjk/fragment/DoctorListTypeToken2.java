/*
 * Captures the generic type Wrapper<RecommendDoctor> so DoctorListCallback can get typed doctors
 * from Gson; the callback field only holds its creator.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DoctorListTypeToken2
  extends TypeToken<Wrapper<RecommendDoctor>>
{
  final DoctorListCallback callback;
  
  DoctorListTypeToken2(DoctorListCallback callback)
  {
    this.callback = callback;
  }
}
