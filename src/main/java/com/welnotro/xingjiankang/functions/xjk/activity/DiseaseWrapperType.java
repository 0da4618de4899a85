/*
 * Captures the generic type Wrapper<Disease> so Gson can parse into it despite type erasure.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Disease;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class DiseaseWrapperType extends TypeToken<Wrapper<Disease>> {
}
