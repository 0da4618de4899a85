/*
 * Opens HospitalDetailActivity for a tapped hospital row, passing the hospital's id as the
 * "hosipatalID" extra and starting it from FragmentHealth.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.HospitalDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;

class HospitalItemClickListener2
  implements View.OnClickListener
{
  final HospitalListCallback callback;
  
  HospitalItemClickListener2(HospitalListCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View v)
  {
    // The row's tag is the RecommendHosipatal that HospitalListCallback attached when it inflated
    // the row, so the cast relies on that setup.
    RecommendHosipatal hospital = (RecommendHosipatal)v.getTag();
    Intent intent = new Intent(this.callback.health.activity, HospitalDetailActivity.class);
    intent.putExtra("hosipatalID", hospital.getHospitaId());
    this.callback.health.startActivity(intent);
  }
}
