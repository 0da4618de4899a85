/*
 * Item-click listener shared by FragmentHealth's paged doctor grids; it turns a tap into a
 * DoctorDetailActivity launch with the doctor's id under the "doctorID" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;

/**
 * Opens the detail screen for the doctor tapped in a paged grid. It reaches gridPages through the
 * fragment.
 */
class DoctorItemClick
  implements AdapterView.OnItemClickListener
{
  final FragmentHealth health;
  
  DoctorItemClick(FragmentHealth health)
  {
    this.health = health;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The page index comes from the grid's tag, and the item is looked up within that page only.
    int i = ((Integer)parent.getTag()).intValue();
    // Every grid needs an Integer tag that indexes gridPages, and a null tag throws when unboxed.
    // For example, tag 1 with position 2 reads item 2 of gridPages[1], and items other than
    // RecommendDoctor are ignored.
    Object obj = this.health.gridPages[i].getItemAtPosition(position);
    if ((obj instanceof RecommendDoctor))
    {
      RecommendDoctor doctor = (RecommendDoctor)obj;
      Intent intent = new Intent(this.health.activity, DoctorDetailActivity.class);
      intent.putExtra("doctorID", doctor.getDoctorId());
      this.health.startActivity(intent);
    }
  }
}
