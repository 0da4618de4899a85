/*
 * Gson type token for Wrapper<Complaint>. Subclassing keeps the generic argument at run time for
 * ComplaintLoadCallback's parse.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Complaint;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class ComplaintWrapperType extends TypeToken<Wrapper<Complaint>> {
    final ComplaintLoadCallback callback;

    ComplaintWrapperType(ComplaintLoadCallback callback) {
        this.callback = callback;
    }
}
