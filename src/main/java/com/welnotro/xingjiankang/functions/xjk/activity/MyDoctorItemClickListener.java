package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.MyDoctor;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class MyDoctorItemClickListener implements ListView.OnItemClickListener {
    final MyDoctoryActivity activity;

    MyDoctorItemClickListener(MyDoctoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //列表有headerView，需从内部ListView取条目
        Object itemAtPosition = activity.myListView.getRefreshableView().getItemAtPosition(position);
        // The position counts header rows, so the item is read from the inner ListView rather than
        // the adapter. Rows that are not a MyDoctor, such as headers, are ignored.
        if (itemAtPosition instanceof MyDoctor) {
            MyDoctor doctor = (MyDoctor) itemAtPosition;

            Intent intent = new Intent(activity.activity, DoctorDetailActivity.class);
            // The extra key is "doctorID" with capital ID, and the detail screen must read the
            // same key.
            intent.putExtra("doctorID", doctor.getDoctorId());
            activity.startActivity(intent);
            ActivityAnimUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
        }
    }
}
