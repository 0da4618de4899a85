/*
 * Opens HospitalDetailActivity with a push-left transition for the tapped row of
 * NearbyHospitaiFragment's pull-to-refresh list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.activity.HospitalDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class NearbyHospitalItemClickListener implements AdapterView.OnItemClickListener{
final NearbyHospitaiFragment hospitalFragment;

     NearbyHospitalItemClickListener(NearbyHospitaiFragment fragment) {
        hospitalFragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent=new Intent(hospitalFragment.activity, HospitalDetailActivity.class);
        ListView lv= hospitalFragment.myListview.getRefreshableView();
        // The row is looked up through the inner ListView, which counts positions the same way the
        // click was reported, header rows included. A row that is not a NearbyHospital opens the
        // screen without an id.
        Object obj=lv.getItemAtPosition(position);
        if(obj instanceof NearbyHospital){
            // The extra key is spelled "hosipatalID", and whoever reads the extra must use exactly
            // that key.
            intent.putExtra("hosipatalID",((NearbyHospital)obj).getHospitaId());
        }
        hospitalFragment.startActivity(intent);
        ActivityAnimUtils.applyTransition(hospitalFragment.activity, AnimDisplayMode.PUSH_LEFT);
    }
}
