/*
 * Subclassing TypeToken keeps Wrapper<DoctorReply> available at runtime for the Gson call in
 * DoctorReplyListCallback; the constructor only records the callback that created it.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DoctorReplyTypeToken extends TypeToken<Wrapper<DoctorReply>> {
  final DoctorReplyListCallback callback;

  DoctorReplyTypeToken(com.welnotro.xingjiankang.functions.xjk.fragment.DoctorReplyListCallback callback) {
    this.callback = callback;
  }
}
