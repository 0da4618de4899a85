/*
 * Parses the consult list response into Wrapper<MyConsult>. When the list holds data, the raw JSON
 * is cached on disk under "myConsultList" and the activity's consult and category lists are
 * rebuilt. The category list starts with the first consult's categories. Parse errors and request
 * failures both end in a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class MyConsultResponseHandler implements ResultListener {
	MyConsultResponseHandler(MyConsultActiviy activity){
		this.activity = activity;
	}
	final MyConsultActiviy activity;
	@Override
	public void onSuccess(String content) {
		try {
			// Content that is null or does not start with "{" is ignored without a message. A
			// wrapper with no items is ignored the same way, and the disk cache is not written in
			// either case.
			if (content != null && content.startsWith("{")) {
				Gson gson = new Gson();
				Wrapper<MyConsult> wrapper = gson
						.fromJson(content, new MyConsultWrapperToken(this).getType());
				if (wrapper.getDatasource() != null && wrapper.getDatasource().size() > 0) {
					AppComponents.getInstance().getDiskCache()
							.put("myConsultList", content);
					// The cache is written before this check, so the data is stored even when
					// myListView is null.
					if (activity.myListView != null) {
						activity.consultAdapter = new MyConsultAdapter(activity.activity, wrapper.getDatasource());
						activity.myListView.setAdapter(activity.consultAdapter);
						activity.consults = wrapper.getDatasource();
						// The get(0) call relies on the size check above, which guarantees at
						// least one consult.
						activity.diseaseAdapter = new DiseaseCategoryAdapter(activity.activity,
								activity.consults.get(0).getDiseaseCategory());
						activity.diseaseListView.setAdapter(activity.diseaseAdapter);
					}
				}
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.warnning_json_parse));
		}
	}

	@Override
	public void onFailure(String ex) {
		ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.warnning_exception));
	}
}
