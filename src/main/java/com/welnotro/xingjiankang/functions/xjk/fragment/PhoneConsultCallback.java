/*
 * Network callback for the phone-consultation list. It parses the reply into MyPaintPhoneConsult
 * with Gson, then either replaces or extends the fragment's list and adapter. The fragment's
 * hasMore flag chooses which; PhoneRefreshListener sets it true on pull-down and false on pull-up.
 * Errors step the page counter back so a retry asks for the same page, and the pull-to-refresh
 * spinner is stopped.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ConsultationAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Consultation;
import com.welnotro.xingjiankang.functions.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

class PhoneConsultCallback implements ResultListener{

  final PhoneFragment fragment;

  PhoneConsultCallback(PhoneFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onSuccess(String result) {
      if (result != null) {
        try {
          Gson gson = new Gson();
          MyPaintPhoneConsult wrapper = gson.fromJson(result, MyPaintPhoneConsult.class);
          if (wrapper != null) {
            List<Consultation> datas = wrapper.getDatasource().getCounsels();
            // When hasMore is true or there is no list yet, the reply becomes the whole list
            // behind a new adapter, which is attached only if the list view exists. Otherwise the
            // items are appended and the existing adapter gets the grown list.
            if (fragment.hasMore || fragment.doctorList == null) {
              fragment.doctorList = datas;
              fragment.adapter = new ConsultationAdapter(fragment.activity, datas);
              if (fragment.myListView != null) {
                fragment.myListView.setAdapter(fragment.adapter);
              }
            } else {
              fragment.doctorList.addAll(datas);
              fragment.adapter.setConsultations(fragment.doctorList);
            }
          }
        } catch (JsonSyntaxException e) {
          ToastUtils.showToast(fragment.activity,fragment.getResources().getString(R.string.data_error));
          // Undoes a pull-up's increment, so a failing page 3 returns the counter to 2; page 1 is
          // never lowered.
          if (fragment.page > 1) {
            fragment.page--;
          }
        }
      }
      // Runs after success, after a parse error and for a null result, so every onSuccess path
      // stops the spinner.
      if (fragment.myListView != null) {
        fragment.myListView.onRefreshComplete();
      }
    }

    @Override
    public void onFailure(String message) {
      // The page is rolled back even when the fragment is detached. The toast and spinner reset
      // are skipped then, because getResources needs an attached fragment.
      if (fragment.page > 1) {
        fragment.page--;
      }
      if (!fragment.isAdded()) {
        return;
      }
      ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
      if (fragment.myListView != null) {
        fragment.myListView.onRefreshComplete();
      }
    }
  }
