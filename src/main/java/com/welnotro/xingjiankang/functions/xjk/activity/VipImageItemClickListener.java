package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VipImageItemClickListener implements AdapterView.OnItemClickListener {
    final VIPActivity activity;

    VipImageItemClickListener(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes imageEntities directly, so the adapter must show entries in the same
        // order as that list.
        if (activity.imageEntities.get(position).getPath().startsWith("drawable://")) {
            activity.showPopup();
        } else {
            Intent intent = new Intent(activity.hostActivity, AlbumSelectedGalleryActivity.class);
            intent.putExtra("datas", activity.imageEntities);
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, 10041);
        }
    }
}
