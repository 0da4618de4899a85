/*
 * Handles the paged answer-list response for the grab-answer activity: counsels from the parsed
 * GrabAnswer replace the list and adapter on a first load, or are appended and pushed to the
 * adapter otherwise. The refresh listener sets page and isFirstLoad, and this callback only reads
 * the flag. Both the success and failure paths end the pull-to-refresh state, and the error cases
 * show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.PersonAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.AnswerEntity;
import com.welnotro.xingjiankang.functions.xjk.bean.GrabAnswer;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

class GrabAnswerListCallback implements ResultListener {
	final GrabAnswerActivity activity;

	GrabAnswerListCallback(final GrabAnswerActivity grabAnswerActivity) {
		this.activity = grabAnswerActivity;
	}

	@Override
	public void onSuccess(String result) {
		if (result != null) {
			try {
				GrabAnswer grabAnswer = new Gson().fromJson(result,
						GrabAnswer.class);
				if (grabAnswer != null) {
					// getDatasource must be non-null here; on a first load the counsels list
					// becomes answerList itself, so later appends modify that same list.
					List<AnswerEntity> ansers = grabAnswer.getDatasource()
							.getCounsels();
					if (activity.isFirstLoad) {
						activity.answerList = ansers;
						activity.adapter = new PersonAdapter(activity.activity,
								ansers);
						activity.listview.setAdapter(activity.adapter);
					} else {
						activity.answerList.addAll(ansers);
						activity.adapter.setPersons(activity.answerList);
					}
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.showToast(activity.activity, activity.getResources()
						.getString(R.string.net_exception));
			}
		}
		if (activity.listview != null) {
			activity.listview.onRefreshComplete();
		}
	}

	@Override
	public void onFailure(String result) {
		if (activity.listview != null) {
			activity.listview.onRefreshComplete();
		}
		ToastUtils.showToast(activity.activity,
				activity.getResources().getString(R.string.timeout));
	}
}
