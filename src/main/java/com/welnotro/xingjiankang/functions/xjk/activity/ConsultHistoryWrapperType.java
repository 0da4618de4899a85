/*
 * Gson type token for Wrapper<ConsultHistory>. ConsultHistoryLoadCallback uses it so parsed rows
 * are ConsultHistory objects, which the item click listener tests with instanceof.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ConsultHistory;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class ConsultHistoryWrapperType extends TypeToken<Wrapper<ConsultHistory>> {
    final ConsultHistoryLoadCallback callback;

    ConsultHistoryWrapperType(ConsultHistoryLoadCallback callback) {
        this.callback = callback;
    }
}
