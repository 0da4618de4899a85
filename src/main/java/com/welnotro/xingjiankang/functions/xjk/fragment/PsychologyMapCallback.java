/*
 * Network callback for the psychology map. It parses the reply into Wrapper<Psychology> with Gson,
 * using the type captured by PsychologyTypeToken2, and passes the datasource to the fragment's
 * showDoctors. Parse and network errors show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PsychologyMapCallback implements ResultListener{
  final PsychologyMapFragment fragment;

  PsychologyMapCallback(PsychologyMapFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onSuccess(String result) {
      // A null result, or JSON that Gson maps to null, leaves the map unchanged.
      if (result != null) {
        try {
          Gson gson = new Gson();
          Wrapper<Psychology> wrapper =
              gson.fromJson(result, new PsychologyTypeToken2(this).getType());
          if (wrapper != null) {
            fragment.showDoctors(wrapper.getDatasource());
          }
        } catch (JsonSyntaxException e) {
          ToastUtils.showToast(fragment.activity,fragment.getResources().getString(R.string.data_error));
        }
      }
    }

    @Override
    public void onFailure(String message) {
      ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
    }
  }
