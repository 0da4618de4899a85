/*
 * Receives each psychologist page requested by PsychologyActivity.loadDoctors. A parsed response
 * is cached on disk under "psychology", stored in the activity and passed to doctorsFragment. On a
 * parse or network failure, page is rolled back so that the next 200 message asks for the same
 * page again, and the fragment gets null so it can end its loading state.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PsychologyResponseCallback implements ResultListener
{
  final PsychologyActivity activity;
  
  PsychologyResponseCallback(PsychologyActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    // A null body returns before anything else, so the loading view stays visible and page is not
    // rolled back.
    if (response == null)
    {
      return;
      
    }
    
    try
    {
      // The TypeToken subclass keeps the generic Wrapper<Psychology> type, which erasure would
      // otherwise lose, so Gson can build the list elements.
      Wrapper<Psychology> wrapper = (Wrapper<Psychology>)new Gson().fromJson(response, new PsychologyResponseType(this).getType());
      
      if (wrapper != null)
      {
        // The old entry is removed before the raw JSON is written, so only the latest page stays
        // in the cache.
        AppComponents.getInstance().getDiskCache().remove("psychology");
        AppComponents.getInstance().getDiskCache().put("psychology", response);
        this.activity.psychologists = wrapper.getDatasource();
        // first comes from the last handler message, so a refresh and a next page are told
        // apart.
        this.activity.doctorsFragment.setData(this.activity.psychologists, this.activity.first);
        // llyt_loading may be null, so it is checked before being hidden.
        if (this.activity.llyt_loading != null) {
          this.activity.llyt_loading.setVisibility(View.GONE);
        }
      }
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
      // Example: page is 4 after a 200 message and parsing fails, so page goes back to 3 and the
      // next 200 retries page 4. Page 1 is never reduced.
      if (this.activity.page > 1) {
        this.activity.page--;
      }
      // Passing null together with the current first flag lets the fragment end a refresh or a
      // load-more without new rows.
      this.activity.doctorsFragment.setData(null, this.activity.first);
    }
  }
  
  @Override
  public void onFailure(String response)
  {
    // Same rollback and reset as a parse error, and the loading view is hidden as well.
    ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
    if (this.activity.page > 1) {
      this.activity.page--;
    }
    this.activity.doctorsFragment.setData(null, this.activity.first);
    if (this.activity.llyt_loading != null) {
      this.activity.llyt_loading.setVisibility(View.GONE);
    }
  }
}
