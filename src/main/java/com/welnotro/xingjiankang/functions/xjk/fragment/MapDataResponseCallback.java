/*
 * Result listener for a MapFragment network request. Both onSuccess and onFailure return without
 * reading the result or the error, so the map does not change.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

class MapDataResponseCallback implements ResultListener{
final MapFragment mapFragment;

     MapDataResponseCallback(MapFragment fragment) {
        mapFragment=fragment;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String error) {

    }
}
