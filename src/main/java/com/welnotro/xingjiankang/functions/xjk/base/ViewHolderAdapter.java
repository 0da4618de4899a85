/*
 * Adapter base that sends all row view lookups through one shared ViewFinder. findViews prepares a
 * row for the given ids and attachView selects the current row. The getters and setText then act
 * on that selected row.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingjiankang.functions.xjk.widget.ViewFinder;

public abstract class ViewHolderAdapter extends BaseAdapter {

	/**
	 * There is one helper per adapter, so attachView must be called for each row before its views
	 * are read or set.
	 */
	protected final ViewFinder helper = new ViewFinder();

	protected View findViews(final View view, final int[] ids) {
		return helper.findViews(view, ids);
	}

	protected void attachView(View view) {
		helper.setView(view);
	}

	protected TextView getTextView(final int id) {
		return helper.getTextView(id);
	}

	protected ImageView getImageView(final int id) {
		return helper.getImageView(id);
	}

	protected <V extends View> V getViewById(final int id) {
		return helper.getView(id);
	}

	protected TextView setText(final int id, final CharSequence text) {
		return helper.setText(id, text);
	}
}
