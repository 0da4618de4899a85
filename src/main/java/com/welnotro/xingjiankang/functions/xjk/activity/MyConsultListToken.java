/*
 * Gson TypeToken that captures Wrapper<MyConsult> as a full generic type. The activity passed in
 * does not affect the type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class MyConsultListToken extends TypeToken<Wrapper<MyConsult>> {
     MyConsultListToken(MyConsultActiviy activity){
		this.activity = activity;
	}
	final MyConsultActiviy activity;
}
