/*
 * Click listener for FragmentHealth's recommended-hospital rows, starting HospitalDetailActivity
 * with the hospital id under the "hosipatalID" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.HospitalDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;

/**
 * Opens hospital details. The clicked view's tag must hold the RecommendHosipatal set for that
 * row.
 */
class HospitalClick
  implements View.OnClickListener
{
  final FragmentHealth health;
  
  HospitalClick(FragmentHealth health)
  {
    this.health = health;
  }
  
  @Override
  public void onClick(View v)
  {
    // The cast throws ClassCastException if the tag holds another type; a null tag gets through it
    // and fails at getHospitaId.
    RecommendHosipatal hospital = (RecommendHosipatal)v.getTag();
    Intent intent = new Intent(this.health.activity, HospitalDetailActivity.class);
    intent.putExtra("hosipatalID", hospital.getHospitaId());
    this.health.startActivity(intent);
  }
}
