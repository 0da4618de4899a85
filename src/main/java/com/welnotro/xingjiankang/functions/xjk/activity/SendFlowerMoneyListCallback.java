/*
 * Network callback for the gift price list: Gson parses the reply into a Wrapper of
 * SendFlowerMoney, the list is stored on the activity, and its first entry is preselected by
 * copying its price and id into the activity's fields and the money text. Parse errors and network
 * failures only show a toast and leave the list, price and flowerId as they were.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.SendFlowerMoney;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Keeps the gift list (flower, heart, doll, bunch) and shows the price of the flower, the tile
 * selected at start, which is also what a submit sends until another tile is picked.
 */
class SendFlowerMoneyListCallback implements ResultListener {
	final SendFlowerActivity activity;

	SendFlowerMoneyListCallback(SendFlowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Wrapper<SendFlowerMoney> wrapper = new Gson().fromJson(result, new TypeToken<Wrapper<SendFlowerMoney>>() {
			}.getType());
			// A null wrapper, null datasource or empty list is skipped silently, so price and
			// flowerId keep their earlier values; get(0) is reached only after the non-empty
			// check.
			if (wrapper != null && wrapper.getDatasource() != null && !wrapper.getDatasource().isEmpty()) {
				activity.giftList = wrapper.getDatasource();
				activity.price = activity.giftList.get(0).getPrice();
				activity.flowerId = activity.giftList.get(0).getId();
				activity.tvMoney.setText(activity.price);
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.parse_error));
		}
	}

	@Override
	public void onFailure(String error) {
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_error));
	}
}
