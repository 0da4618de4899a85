/*
 * TypeToken subclassing keeps the generic type Wrapper<SettleAccount> at runtime, so Gson can
 * parse the settlement response into that wrapper.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.SettleAccount;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

 class SettleAccountTypeToken extends TypeToken<Wrapper<SettleAccount>> {

        final SettleAccountsCallback callback;

      SettleAccountTypeToken(SettleAccountsCallback callback) {
            this.callback = callback;
        }
    }
