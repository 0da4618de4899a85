/*
 * Subclassing TypeToken keeps the generic type Wrapper<Psychology> at runtime, so Gson can
 * deserialize that wrapped list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class PsychologyTypeToken2 extends TypeToken<Wrapper<Psychology>> {
    final PsychologyMapCallback owner;

    PsychologyTypeToken2(PsychologyMapCallback owner) {
        this.owner = owner;
    }
}
