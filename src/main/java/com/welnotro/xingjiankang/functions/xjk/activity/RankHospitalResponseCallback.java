/*
 * Handles each hospital page from RankHospitalActivity.loadHospitals. A parsed
 * Wrapper<NearbyHospital> is cached under "nearbyHospitalList", stored in activity.hospitals and
 * shown with hasMore. On errors, page is stepped back so the same page can be asked for again, and
 * every path hides the loading view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class RankHospitalResponseCallback implements ResultListener
{
  final RankHospitalActivity activity;
  
  RankHospitalResponseCallback(RankHospitalActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    if (response != null)
    {
      try
      {

        // RankHospitalResponseType keeps the generic element type for Gson.
        Wrapper<NearbyHospital> wrapper = (Wrapper<NearbyHospital>)new Gson().fromJson(response, new RankHospitalResponseType(this).getType());
        
        if (wrapper != null)
        {
          // This writes over the cache entry directly; the doctor and psychology callbacks remove
          // their key first.
          AppComponents.getInstance().getDiskCache().put("nearbyHospitalList", response);
          activity.hospitals = wrapper.getDatasource();
          activity.hospitalFragment.showHospitals(activity.hospitals, activity.hasMore);
        }
      }
      catch (JsonSyntaxException e)
      {
         ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
         // Example: page 2 fails to parse and returns to 1, while page 1 itself is never reduced.
         if (activity.page > 1) activity.page--;
      }
    }
    // This runs after a null body as well; llyt_loading must already be bound when a response
    // arrives.
    activity.llyt_loading.setVisibility(View.GONE);
  }
  
  @Override
  public void onFailure(String response)
  {
    ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    // The same rollback as for a parse error, and the loading view is again hidden without a null
    // check.
    if (activity.page > 1) activity.page--;
    activity.llyt_loading.setVisibility(View.GONE);
  }
}
