/*
 * Opens QiangDaActivity for a tapped answer row, passing the row's case id under the caseId extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.AnswerEntity;

class GrabAnswerItemClickListener implements AdapterView.OnItemClickListener {
	final GrabAnswerActivity activity;

	GrabAnswerItemClickListener(
			GrabAnswerActivity grabAnswerActivity) {
		this.activity = grabAnswerActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Reads the item from the wrapped ListView so the row position, which includes any header
		// rows, maps to the right entry; items that are not AnswerEntity are ignored.
		Object obj = activity.listview.getRefreshableView()
				.getItemAtPosition(position);
		if (obj instanceof AnswerEntity) {
			AnswerEntity entity = (AnswerEntity) obj;
			Intent intent = new Intent(activity.activity,
					QiangDaActivity.class);
			intent.putExtra("caseId", entity.getCaseId());
			activity.startActivity(intent);
		}
	}
}
