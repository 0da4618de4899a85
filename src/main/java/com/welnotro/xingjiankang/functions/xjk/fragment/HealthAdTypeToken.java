/*
 * Captures the generic type Wrapper<Advertisiment> for Gson deserialization; the FragmentHealth
 * reference passed in is kept in a final field.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class HealthAdTypeToken
  extends TypeToken<Wrapper<Advertisiment>>
{
  final FragmentHealth health;
  
  HealthAdTypeToken(FragmentHealth health)
  {
    this.health = health;
  }
}
