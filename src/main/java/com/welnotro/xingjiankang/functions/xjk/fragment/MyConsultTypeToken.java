/*
 * Gives Gson the runtime type Wrapper<MyConsult> for parsing in MyConsultResponseCallback. The
 * callback reference is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class MyConsultTypeToken extends TypeToken<Wrapper<MyConsult>> {
final MyConsultResponseCallback callback;

     MyConsultTypeToken(MyConsultResponseCallback callback) {
        this.callback=callback;
    }
}
