package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.view.View;

import uk.co.senab.photoview.j;

/**
 * Any call to a closes the adapter's activity. The tap coordinates are ignored.
 */
class AlbumDeleteTapListener implements j {
    final AlbumDeletePagerAdapter adapter;

    AlbumDeleteTapListener(AlbumDeletePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(View view, float x, float y) {
        adapter.activity.finish();
    }
}
