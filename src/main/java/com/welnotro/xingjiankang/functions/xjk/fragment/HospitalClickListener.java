/*
 * Opens the hospital detail screen when a hospital row is tapped. The row's tag supplies the
 * hospital, and its id travels as the "hosipatalID" extra. The fragment, reached through the
 * parent callback, starts the activity and then applies a left-push transition.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.HospitalDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class HospitalClickListener implements View.OnClickListener {
	
	final HospitalListCallback2 parent;

	HospitalClickListener(HospitalListCallback2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Precondition: the tapped view carries the RecommendHosipatal tag that
		// HospitalListCallback2 set when it inflated the row.
		RecommendHosipatal hospital = (RecommendHosipatal) v.getTag();
		
		Intent intent = new Intent(parent.fragment.activity, HospitalDetailActivity.class);
		intent.putExtra("hosipatalID", hospital.getHospitaId());
		
		parent.fragment.startActivity(intent);
		// The transition is applied right after the launch, on the same host activity.
		ActivityAnimUtils.applyTransition(parent.fragment.activity, AnimDisplayMode.PUSH_LEFT);
		
	}
	
}
