/*
 * Shows or hides the gallery's top and bottom bars together on each refresh() call, using the
 * activity's controlsVisible flag to pick the direction and then flipping it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.callback2.Refreshable;

class AlbumPreGalleryToggleListener implements Refreshable {
    final AlbumPreGalleryActivity activity;

    AlbumPreGalleryToggleListener(AlbumPreGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // The flag, not the bars' actual visibility, picks the branch, so anything else that
        // changes the bars must keep the flag in step.
        if (activity.controlsVisible) {
            activity.topBar.setVisibility(View.GONE);
            activity.bottomBar.setVisibility(View.GONE);
            activity.controlsVisible = false;
        } else {
            activity.topBar.setVisibility(View.VISIBLE);
            activity.bottomBar.setVisibility(View.VISIBLE);
            activity.controlsVisible = true;
        }
    }
}
