/*
 * Handles the hospital list response and rebuilds the hospital rows from it. On success the JSON
 * is parsed into a Wrapper of RecommendHosipatal through HospitalListTypeToken3, and the raw
 * string is cached under "hospitalList". The fragment's hospital container is then refilled with
 * one inflated row per entry, each carrying its hospital as tag and a HospitalClickListener. Parse
 * errors and network failures show a toast, and both end the pull-to-refresh state.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class HospitalListCallback2 implements ResultListener {
	final FragmentDoctor fragment;
	
	HospitalListCallback2(FragmentDoctor fragment) {
		this.fragment = fragment;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(String paramString) {
		try {
			// The TypeToken subclass keeps the generic argument, so Gson builds
			// Wrapper<RecommendHosipatal> rather than a raw type.
			Wrapper<RecommendHosipatal> hospitals = new Gson().fromJson(paramString,
					new HospitalListTypeToken3(this).getType());
			// Gson returns null for empty input, so nothing is cached or cleared in that case.
			if (null != hospitals) {
				// The raw JSON is cached, not the parsed object, so a later read can parse it the
				// same way.
				this.fragment.cache.put("hospitalList", paramString);
				
				// Both containers are emptied first so that repeated refreshes don't stack
				// duplicate rows.
				this.fragment.hospitalContainer.removeAllViews();
				this.fragment.scrollview2.removeAllViews();
				for (int i = 0; i < hospitals.getDatasource().size(); i++) {
					
					View inflate = LayoutInflater.from(this.fragment.activity).inflate(R.layout.hospital_item, null);
					RoundedImageView imgHospital = (RoundedImageView) inflate.findViewById(R.id.img_hospital);
					TextView hositalName = (TextView) inflate.findViewById(R.id.hospital_name);
					RecommendHosipatal hospital = hospitals.getDatasource().get(i);
					
					hositalName.setText((hospital).getName());
					fragment.imageLoader.displayImage(
							hospitals.getDatasource().get(i).getHeadimgurl(),
							imgHospital, fragment.displayOptions);
					
					inflate.setTag(hospital);
					// Each row gets its own listener, which reads the hospital back from the tag
					// set just above.
					inflate.setOnClickListener(new HospitalClickListener(this));
					
					this.fragment.hospitalContainer.addView(inflate);
					
					
				}
			
				// Clearing scrollview2 above detaches hospitalItemView if it was already there, so
				// adding it again does not break the rule that a view has one parent.
				this.fragment.scrollview2.addView(fragment.hospitalItemView);
			
			}		
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(fragment.activity, this.fragment.getResources().getString(R.string.hospital_error));
		}
		// Runs after both the parsed path and the syntax-error path, so the refresh indicator
		// stops in either case.
		this.fragment.pullScrollview.onRefreshComplete();
	}
	
	@Override
	public void onFailure(String paramString) {
		ToastUtils.showToast(this.fragment.activity, this.fragment.getResources().getString(R.string.connect_failer));
		this.fragment.pullScrollview.onRefreshComplete();
	}

}
