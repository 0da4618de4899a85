package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotro.xingjiankang.functions.xjk.adapter.AddressAdapter;

class AddressSelectListener implements AdapterView.OnItemClickListener {
    final NearbyHospitalActivity activity;
    final AddressAdapter adapter;
    final PopupWindow popupWindow;
    final TextView textView;

    AddressSelectListener(NearbyHospitalActivity activity, TextView textView, AddressAdapter addressAdapter, PopupWindow popupWindow) {
        this.activity = activity;
        this.textView = textView;
        this.adapter = addressAdapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row position indexes cityNames, so the adapter rows must keep the same order as cityNames.
        String city = activity.cityNames.get(position);
        activity.currentCity = city;
        textView.setText(city);
        // The chosen city is shown both in the popup's own label and on the page.
        activity.seleceAddress.setText(city);
        adapter.setSelectedCity(city);
        adapter.notifyDataSetChanged();
        // A new city always restarts the search and the list at page 1, and the popup closes
        // afterwards.
        activity.loadingFlag = true;
        activity.firstLoad = true;
        activity.page = 1;
        activity.searchHospitalsByCity(1);
        popupWindow.dismiss();
    }
}
