/*
 * Opens DoctorDetailActivity when a doctor cell is tapped in one of the paged grids that
 * DoctorListCallback builds, passing the doctor's id as the "doctorID" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;

class DoctorGridItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DoctorListCallback callback;
  
  DoctorGridItemClickListener(DoctorListCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Each grid's tag is its page index, set when the page was built, so it picks the matching
    // GridView in gridPages; non-RecommendDoctor items do nothing.
    int i = ((Integer)parent.getTag()).intValue();
    Object obj = this.callback.health.gridPages[i].getItemAtPosition(position);
    if ((obj instanceof RecommendDoctor))
    {
      RecommendDoctor doctor = (RecommendDoctor)obj;
      Intent intent = new Intent(this.callback.health.activity, DoctorDetailActivity.class);
      intent.putExtra("doctorID", doctor.getDoctorId());
      this.callback.health.startActivity(intent);
    }
  }
}
