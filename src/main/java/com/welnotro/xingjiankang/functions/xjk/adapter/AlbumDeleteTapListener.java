package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Any call to onPhotoTap closes the adapter's activity. The tap coordinates are ignored.
 */
class AlbumDeleteTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final AlbumDeletePagerAdapter adapter;

    AlbumDeleteTapListener(AlbumDeletePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        adapter.activity.finish();
    }
}
