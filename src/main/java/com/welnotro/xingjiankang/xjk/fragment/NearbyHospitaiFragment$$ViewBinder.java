/*
 * Binds the single pull-to-refresh list of NearbyHospitaiFragment by resource id, failing if the
 * layout lacks it, and clears the field on unbind.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class NearbyHospitaiFragment$$ViewBinder<T extends NearbyHospitaiFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.my_listview, "field 'myListview'");
		target.myListview = finder.castView(view, R.id.my_listview, "field 'myListview'");
	}

	@Override
	public void unbind(T target) {
		target.myListview = null;
	}
}
