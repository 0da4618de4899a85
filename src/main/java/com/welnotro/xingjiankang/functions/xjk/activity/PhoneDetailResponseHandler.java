/*
 * Parses the detail response into a PhoneDetail and hands its datasource to
 * PhoneDetailActivity.showDetail. A JSON syntax error shows a data-parse toast, and a network
 * failure shows a network-error toast; both messages come from string resources.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.PhoneDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PhoneDetailResponseHandler implements ResultListener
{
  final PhoneDetailActivity activity;
  
  PhoneDetailResponseHandler(PhoneDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    try
    {
      // A null body, or one that does not start with "{", is ignored without any toast, so the
      // screen stays as it was.
      if ((response != null) && (response.startsWith("{")))
      {
        PhoneDetail phoneDetail = new Gson().fromJson(response, PhoneDetail.class);
        if (phoneDetail != null)
        {
          // Only the datasource part reaches the activity; showDetail receives it even if it is
          // null.
          PhoneDetail.DatasourceEntity datasource = phoneDetail.getDatasource();
          this.activity.showDetail(datasource);
        }
      }
    }
    catch (JsonSyntaxException error)
    {
      // The toast is shown through the activity's own activity field, which serves as the context.
      ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
    }
  }
  
  @Override
  public void onFailure(String response)
  {
    // The response text is not inspected on failure; only the generic network-error message is
    // shown.
    ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
  }
}
