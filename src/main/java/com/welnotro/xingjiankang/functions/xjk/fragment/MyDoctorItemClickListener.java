/*
 * Opens DoctorDetailActivity from MyDoctorFragment with a push-left transition when any doctor row
 * is tapped. No extras are added, so which row was tapped does not change what opens.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class MyDoctorItemClickListener implements AdapterView.OnItemClickListener{
final MyDoctorFragment doctorFragment;

     MyDoctorItemClickListener(MyDoctorFragment fragment) {
        doctorFragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(doctorFragment.activity, DoctorDetailActivity.class);
        doctorFragment.startActivity(intent);
        // The transition is applied right after startActivity so that it belongs to the launch
        // just made.
        ActivityAnimUtils.applyTransition(doctorFragment.activity, AnimDisplayMode.PUSH_LEFT);
    }
}
