/*
 * Gives Gson the runtime type Wrapper<ScienceDetail> for ScientifitResponseCallback's parsing. The
 * callback reference is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class ScientifitTypeToken extends TypeToken<Wrapper<ScienceDetail>> {
    final ScientifitResponseCallback callback;

    ScientifitTypeToken(ScientifitResponseCallback callback) {
        this.callback=callback;
    }
}
