/*
 * Captures the full generic type Wrapper<VIPReply> so Gson can deserialize the reply list. It also
 * stores the CaseConsultListCallback that created it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.VIPReply;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class VipReplyWrapperTypeToken extends TypeToken<Wrapper<VIPReply>> {

    final CaseConsultListCallback parent;

    VipReplyWrapperTypeToken(CaseConsultListCallback parent) {
        this.parent = parent;
    }

}
