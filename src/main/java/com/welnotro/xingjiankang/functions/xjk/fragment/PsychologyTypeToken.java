/*
 * TypeToken subclass that captures Wrapper<Psychology> at runtime so Gson can read the generic
 * wrapper; the stored fragment has no effect on that type.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class PsychologyTypeToken extends TypeToken<Wrapper<Psychology>>{
  final PsychologyDoctorFragment fragment;

  PsychologyTypeToken(PsychologyDoctorFragment fragment){
    super();
    this.fragment = fragment;
  }
}
