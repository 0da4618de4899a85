/*
 * Captures the generic type Wrapper<RecommendHosipatal> so HospitalListCallback can get typed
 * hospitals from Gson; the callback field only holds its creator.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class HospitalListTypeToken2
  extends TypeToken<Wrapper<RecommendHosipatal>>
{
  final HospitalListCallback callback;
  
  HospitalListTypeToken2(HospitalListCallback callback)
  {
    this.callback = callback;
  }
}
