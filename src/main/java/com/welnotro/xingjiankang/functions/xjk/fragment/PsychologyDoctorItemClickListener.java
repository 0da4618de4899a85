/*
 * Opens DoctorDetailActivity when a row of the psychology doctor list is tapped.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;

class PsychologyDoctorItemClickListener implements AdapterView.OnItemClickListener{

        final PsychologyDoctorFragment fragment;

        PsychologyDoctorItemClickListener(PsychologyDoctorFragment fragment){
          super();
          this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The activity starts for every tap. "doctorID" is added only when the item is a
            // Psychology, so any other row opens the screen without that extra.
            Intent intent = new Intent(fragment.activity, DoctorDetailActivity.class);
            Object obj =
                    fragment.myListview.getRefreshableView().getItemAtPosition(position);
            if (obj instanceof Psychology) {
                Psychology doctor = (Psychology) obj;
                intent.putExtra("doctorID", doctor.getId());
            }
            fragment.startActivity(intent);
        }
    }
