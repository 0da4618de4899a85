/*
 * Network callback for the picture-question list. It parses the reply into MyPaintTexCounsel with
 * Gson and replaces or extends the fragment's list according to hasMore, which
 * PictureRefreshListener sets. On parse or network errors it steps the page counter back and stops
 * the pull-to-refresh spinner.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.QuestionAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingjiankang.functions.xjk.bean.PictureBean;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

class PictureCounselCallback implements ResultListener{

  final PictureFragment fragment;

  PictureCounselCallback(PictureFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onSuccess(String result) {
      if (result != null) {
        try {
          Gson gson = new Gson();
          MyPaintTexCounsel wrapper = gson.fromJson(result, MyPaintTexCounsel.class);
          if (wrapper != null) {
            List<PictureBean> questions = wrapper.getDatasource().getCounsels();
            // On replace, pictureList is always set, but a new adapter is built and attached only
            // if the list view exists; otherwise the fragment's adapter field is left unchanged.
            if (fragment.hasMore || fragment.pictureList == null) {
              fragment.pictureList = questions;
              if (fragment.myListView != null) {
                fragment.adapter = new QuestionAdapter(fragment.activity, questions);
                fragment.myListView.setAdapter(fragment.adapter);
              }
            } else {
              // On append, the existing adapter is given the grown list.
              fragment.pictureList.addAll(questions);
              fragment.adapter.setQuestions(fragment.pictureList);
            }
          }

        } catch (JsonSyntaxException e) {
          ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.data_error));
          // Undoes a pull-up's increment, so a failed page 4 returns the counter to 3; page 1
          // stays.
          if (fragment.page > 1) {
            fragment.page--;
          }
        }
      }
      // Runs for success, parse error and null result alike.
      if (fragment.myListView != null) {
        fragment.myListView.onRefreshComplete();
      }
    }

    @Override
    public void onFailure(String message) {
      // Here the spinner is stopped before the attached check, so it stops even for a detached
      // fragment; only the toast, which needs resources, is skipped.
      if (fragment.page > 1) {
        fragment.page--;
      }
      if (fragment.myListView != null) {
        fragment.myListView.onRefreshComplete();
      }
      if (!fragment.isAdded()) {
        return;
      }
      ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
    }
  }
