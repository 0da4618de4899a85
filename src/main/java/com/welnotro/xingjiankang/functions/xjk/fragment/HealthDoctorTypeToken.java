/*
 * Captures the generic type Wrapper<RecommendDoctor> for Gson deserialization; the FragmentHealth
 * reference passed in is kept in a final field.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class HealthDoctorTypeToken
  extends TypeToken<Wrapper<RecommendDoctor>>
{
  final FragmentHealth health;
  
  HealthDoctorTypeToken(FragmentHealth health)
  {
    this.health = health;
  }
}
