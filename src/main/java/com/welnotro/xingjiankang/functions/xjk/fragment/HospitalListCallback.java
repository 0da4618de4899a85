/*
 * Rebuilds FragmentHealth's hospital list from a JSON response. Each RecommendHosipatal becomes an
 * inflated row with its image, name, a tag holding the hospital and a click listener that opens
 * its details. The raw response goes to the "hospitalList" cache. A network failure or malformed
 * JSON shows a toast instead.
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

class HospitalListCallback
  implements ResultListener
{
  final FragmentHealth health;
  
  HospitalListCallback(FragmentHealth health)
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
      // Only a body starting with "{" is parsed; null or other text leaves the current rows and
      // cache untouched.
      if ((result != null) && (result.startsWith("{")))
      {
        Wrapper<RecommendHosipatal> wrapper = new Gson().fromJson(result, new HospitalListTypeToken2(this).getType());
        if (wrapper != null)
        {
          // Clearing first keeps repeated loads from stacking duplicate rows; an empty list leaves
          // the container empty.
          this.health.hospitalContainer.removeAllViews();
          for (int i = 0; i < wrapper.getDatasource().size(); i++)
          {
            // The cache write sits inside the loop, so it repeats once per row and is skipped
            // entirely when the list is empty.
            this.health.cacheStore.remove("hospitalList");
            this.health.cacheStore.put("hospitalList", result);
            // Inflated with no parent, since addView attaches the row below.
            View view = LayoutInflater.from(this.health.activity).inflate(R.layout.xjk_recom_hospital_item, null);
            RoundedImageView hospitalImage = (RoundedImageView)view.findViewById(R.id.doctor_icon);
            TextView hospitalName = (TextView)view.findViewById(R.id.name);
            RecommendHosipatal hospital = wrapper.getDatasource().get(i);
            this.health.imageLoader.displayImage(hospital.getHeadimgurl(), hospitalImage, this.health.displayOptions);
            hospitalName.setText(hospital.getName());
            // The hospital stored as the tag is what HospitalItemClickListener2 reads when the row
            // is tapped.
            view.setTag(hospital);
            view.setOnClickListener(new HospitalItemClickListener2(this));
            this.health.hospitalContainer.addView(view);
          }
        }
      }
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.showToast(this.health.activity, this.health.getResources().getString(R.string.data_parse_error));
    }
  }
}
