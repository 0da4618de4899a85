/*
 * Forwards a view tap to the pager adapter's callback and calls refresh on it. When no callback is
 * set, the tap does nothing, and the tap coordinates are never used.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class AlbumPagerTapListener implements PhotoViewAttacher.OnViewTapListener {
    final AlbumPagerAdapter adapter;

    AlbumPagerTapListener(AlbumPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (adapter.callback != null) {
            adapter.callback.refresh();
        }
    }
}
