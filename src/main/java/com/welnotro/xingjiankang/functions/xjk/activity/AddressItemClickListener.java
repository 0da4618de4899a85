/*
 * Handles a tap on a city row in the popup list. It records the chosen city on the activity,
 * updates both city labels and the adapter's highlight, reloads doctors for that city from page 1,
 * and then closes the popup.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.welnotro.xingjiankang.functions.xjk.adapter.AddressAdapter;

 class AddressItemClickListener implements AdapterView.OnItemClickListener {

    final SelectDoctorActivity activity;

    final AddressAdapter adapter;

    final PopupWindow popupWindow;
    AddressItemClickListener(SelectDoctorActivity activity, AddressAdapter adapter, PopupWindow popupWindow) {
        this.activity = activity;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.addressChanged = true;
        activity.city = activity.cityList.get(position);
        activity.cityText.setText(activity.city);
        activity.seleceAddress.setText(activity.city);
        adapter.setSelectedCity(activity.city);
        adapter.notifyDataSetChanged();
        // Set before loadDoctorsByCity because the doctor-list callback passes needLocate on to
        // the doctor fragment.
        activity.needLocate = true;
        activity.loadDoctorsByCity(1);
        popupWindow.dismiss();
    }
}
