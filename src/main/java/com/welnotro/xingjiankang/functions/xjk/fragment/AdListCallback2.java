/*
 * Parses the JSON advertisement list from a network request into a Wrapper of Advertisiment. When
 * that wrapper holds at least one entry, it caches the raw text under "adList" and passes the
 * wrapper to FragmentHealth.showAds. A network failure or malformed JSON shows a toast instead.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class AdListCallback2
  implements ResultListener
{
  final FragmentHealth health;
  
  AdListCallback2(FragmentHealth health)
  {
    this.health = health;
  }
  
  @Override
  public void onFailure(String errorMsg)
  {
    ToastUtils.showToast(this.health.activity, this.health.getResources().getString(R.string.network_error));
  }
  
  @Override
  public void onSuccess(String result)
  {
    try
    {
      // AdListTypeToken2 keeps the full generic type, so Gson can build Advertisiment elements.
      Wrapper<Advertisiment> advertisiments = new Gson().fromJson(result, new AdListTypeToken2(this).getType());
      if ((advertisiments != null) && (advertisiments.getDatasource() != null) && (advertisiments.getDatasource().size() > 0))
      {
        // Caching only happens for a non-empty list, so a null or empty response keeps the earlier
        // cached ads.
        this.health.cacheStore.put("adList", result);
        this.health.showAds(advertisiments);
      }
      return;
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.showToast(this.health.activity, this.health.getResources().getString(R.string.data_parse_error));
    }
  }
}
