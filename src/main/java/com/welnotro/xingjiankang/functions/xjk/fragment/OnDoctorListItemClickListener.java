/*
 * Item-click listener of DoctorFragment's pull-to-refresh list; the reply from
 * DoctorDetailActivity comes back to the fragment's onActivityResult with request code 200, and
 * isVIP is read from the fragment at the moment of the tap.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

/**
 * Opens doctor details from the list and waits for a result under request code 200.
 */
class OnDoctorListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DoctorFragment fragment;
  
  OnDoctorListItemClickListener(DoctorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(this.fragment.activity, DoctorDetailActivity.class);
    // The item is read through the wrapped ListView so that header rows are counted the same way
    // as in position.
    Object obj = this.fragment.myListview.getRefreshableView().getItemAtPosition(position);
    // A row that is not a doctor still opens the screen, but without a doctorID extra. isVIP is
    // always passed.
    if ((obj instanceof Doctor)) {
      intent.putExtra("doctorID", ((Doctor)obj).getDoctorId());
    }
    intent.putExtra("isVIP", this.fragment.isVip);
    this.fragment.startActivityForResult(intent, 200);
  }
}
