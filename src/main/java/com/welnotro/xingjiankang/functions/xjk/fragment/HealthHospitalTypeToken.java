/*
 * Captures the generic type Wrapper<RecommendHosipatal> for Gson deserialization of hospitals; the
 * FragmentHealth reference passed in is kept in a final field.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class HealthHospitalTypeToken
  extends TypeToken<Wrapper<RecommendHosipatal>>
{
  final FragmentHealth health;
  
  HealthHospitalTypeToken(FragmentHealth health)
  {
    this.health = health;
  }
}
