/*
 * Confirm handler for deleting the image currently shown in the selected-album gallery. It removes
 * that image from the shared selected list. Then it either leaves the screen when nothing remains,
 * or refreshes the pager and the counter.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

class AlbumDeleteConfirmListener implements DialogInterface.OnClickListener {

    final AlbumSelectedGalleryActivity galleryActivity;

    AlbumDeleteConfirmListener(AlbumSelectedGalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        galleryActivity.selectedList.remove(galleryActivity.currentIndex);
        if (galleryActivity.selectedList.size() == 0) {
            // With an empty list there is nothing to page, so the screen is closed by back
            // navigation instead of dismissing the dialog.
            galleryActivity.onBackPressed();
        } else {
            galleryActivity.viewPager.getAdapter().notifyDataSetChanged();
            // If the deleted item was the last one, step back a page. For example, with 3 items
            // and index 2 deleted, size 2 <= 2, so the pager moves to index 1.
            if (galleryActivity.selectedList.size() <= galleryActivity.currentIndex)
                galleryActivity.viewPager.setCurrentItem(galleryActivity.currentIndex - 1);
            // The counter is 1-based and reads currentIndex over the new size.
            galleryActivity.indexText.setText((galleryActivity.currentIndex + 1) + "/" + galleryActivity.selectedList.size());
            galleryActivity.dialog.dismiss();
        }
    }
}
