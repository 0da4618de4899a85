/*
 * Captures the generic type Wrapper<VipList> for Gson so that VipConsultListCallback can parse a
 * paged list reply. It holds a reference to the callback that created it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.VipList;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class VipConsultListTypeToken extends TypeToken<Wrapper<VipList>> {
    final VipConsultListCallback callback;

    VipConsultListTypeToken(VipConsultListCallback callback) {
        this.callback = callback;
    }
}
