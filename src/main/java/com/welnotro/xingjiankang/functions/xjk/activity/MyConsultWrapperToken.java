/*
 * Generic Wrapper<MyConsult> token that MyConsultResponseHandler uses for Gson parsing. The
 * handler passed in does not affect the type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class MyConsultWrapperToken extends TypeToken<Wrapper<MyConsult>> {
     MyConsultWrapperToken(MyConsultResponseHandler handler){
		this.handler = handler;
	}
	final MyConsultResponseHandler handler ;
}
