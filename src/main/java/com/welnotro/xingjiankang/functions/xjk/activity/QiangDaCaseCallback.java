/*
 * Loads the case detail for QiangDaActivity: it parses a CaseConsultDetail, stores its datasource
 * in activity.detail, and then calls showDetail. showDetail takes no arguments and reads that
 * field, so the assignment has to come first.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class QiangDaCaseCallback implements ResultListener
{
  final QiangDaActivity activity;
  
  QiangDaCaseCallback(QiangDaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    if (response == null)
    {
      // A null body leaves detail unchanged and shows no message.
      return;
    }
    try
    {
      CaseConsultDetail caseConsultDetail = new Gson().fromJson(response, CaseConsultDetail.class);
      // showDetail runs right after this, so a null datasource would reach showDetail as it is.
      this.activity.detail = caseConsultDetail.getDatasource();
      this.activity.showDetail();
    }
    catch (JsonSyntaxException e)
    {
      // When parsing fails, the previous detail value stays in place and is not shown again.
      ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
    }
  }
  
  @Override
  public void onFailure(String response)
  {
    // A failure leaves detail untouched and shows only the network toast.
    ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
  }
}
