/*
 * Navigate button handler that reads the destination LatLng from the clicked view's tag and starts
 * a route search from the fragment's currentLatLng. It then hides the marker panel.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class NavigateClickListener implements View.OnClickListener{

    final HospitalMarkerClickListener parent;

    NavigateClickListener(HospitalMarkerClickListener parent){
      super();
      this.parent = parent;
    }

    @Override
    public void onClick(View v) {
      // The tag is the marker position stored by HospitalMarkerClickListener.
      LatLng des = (LatLng) v.getTag();
      parent.fragment.searchRoute(1, parent.fragment.currentLatLng, des);
      parent.fragment.markerLayout.setVisibility(View.GONE);
    }
  }
