/*
 * Handles taps on the consult form's image grid: a placeholder entry shows the photo popup, and a
 * real image opens the gallery activity for a result with the whole list and the tapped position.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FreeConsultImageClickListener implements AdapterView.OnItemClickListener {
	final FreeConsultActivity activity;

	FreeConsultImageClickListener(FreeConsultActivity freeConsultActivity) {
		this.activity = freeConsultActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

		if (activity.imageList.get(position).getPath().startsWith("drawable://")) {
			activity.showPhotoPopup();
		} else {
			Intent intent = new Intent(activity.activity,
					AlbumSelectedGalleryActivity.class);
			intent.putExtra("datas", activity.imageList);
			intent.putExtra("position", position);
			activity.startActivityForResult(intent, 10041);
		}
	}
}
