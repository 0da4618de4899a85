/*
 * Rebuilds the recommended-doctor strip on the doctor fragment from a server response. The raw
 * JSON is cached, one row is inflated per doctor with its name, avatar and a click listener, and
 * the container view is put back into the scroll view. Failures show a toast, and a network
 * failure also ends the pull-to-refresh state.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class RecommendDoctorsCallback implements ResultListener {
  final FragmentDoctor fragment;

  RecommendDoctorsCallback(com.welnotro.xingjiankang.functions.xjk.fragment.FragmentDoctor fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String result) {
    if (result != null) {
                try {
                    Wrapper<RecommendDoctor> wrapper = new Gson().fromJson(result, new RecommendDoctorTypeToken(this).getType());

                    // Only a non-null wrapper reaches the cache, so an empty body leaves the
                    // earlier cached list and the current views untouched.
                    if (wrapper == null) return;

                    // The unparsed response string is stored under doctorList, not the parsed
                    // objects.
                    fragment.cache.put("doctorList", result);

                    // Both containers are emptied first, so a repeated response replaces the rows
                    // instead of adding duplicates; doctorItemView is added back at the end.
                    fragment.scrollview.removeAllViews();
                    fragment.doctorContainer.removeAllViews();

                    for (int i = 0; i < wrapper.getDatasource().size(); i++) {
                        // Example: three doctors in the datasource give three inflated rows, each
                        // tagged with its own doctor and given its own listener.
                        View doctor = LayoutInflater.from(fragment.activity).inflate(R.layout.item_doctor_recommend, null);

                        RoundedImageView imv_doctor_head = (RoundedImageView) doctor.findViewById(R.id.imv_doctor_head);
                        TextView tv_doctor_name = (TextView) doctor.findViewById(R.id.tv_doctor_name);

                        tv_doctor_name.setText(wrapper.getDatasource().get(i).getName());

                        RecommendDoctor recommendDoctor = wrapper.getDatasource().get(i);

                        fragment.imageLoader.displayImage(wrapper.getDatasource().get(i).getHeadimgurl(), imv_doctor_head, fragment.displayOptions);

                        doctor.setTag(recommendDoctor);

                        doctor.setOnClickListener(new RecommendDoctorItemClickListener(this));

                        fragment.doctorContainer.addView(doctor);
                    }

                    fragment.scrollview.addView(fragment.doctorItemView);
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.load_data_failed));
                }
            }
  }

  @Override
  public void onFailure(String error) {
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
        fragment.pullScrollview.onRefreshComplete();
  }
}
