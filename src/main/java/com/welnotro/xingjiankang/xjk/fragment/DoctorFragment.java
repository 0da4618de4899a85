/*
 * Shows a pull-to-refresh list of doctors and passes a chosen doctor back to the hosting activity
 * as its result. onCreateView binds the views, reads the VIP flag from the arguments, and then
 * sets up the list, which first shows any cached doctor list. showDoctors either replaces the list
 * and its adapter on a refresh or appends another page to it. A doctor returned from another
 * screen, or the fixed one behind the VIP header, is set as the activity's result with code 10010
 * before the activity finishes.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.DoctorListAdapter2;
import com.welnotro.xingjiankang.xjk.bean.Doctor;
import com.welnotro.xingjiankang.xjk.config.ActivityCodes;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorFragment extends Fragment implements OnClickListener {

	Activity activity;
	@Bind(R.id.my_listview)
	PullToRefreshListView myListview;
	Handler handler;

	private DoctorListAdapter2 adapter;
	private List<Doctor> doctors;
	private View rootView;
	@Bind(R.id.state_view)
	StateView state_view;
	private LinearLayout headView;
	boolean isVip;

	public DoctorFragment() {
	}

	public DoctorFragment(Handler handler) {
		this.handler = handler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.xjk_fragment_mydoctor, container,
				false);

		// Binding must come before initView, which uses myListview, and initArguments must also
		// run first because isVip decides whether a header is added.
		ButterKnife.bind(this, rootView);
		doctors = new ArrayList<Doctor>();
		initArguments();
		initView();
		return rootView;
	}

	private void initArguments() {
		activity = getActivity();
		Bundle b = getArguments();
		// Arguments must be set before the view is created; if the key is missing, the flag reads
		// as false and no header is shown.
		isVip = b.getBoolean("isVIP");
	}

	public void showDoctors(List<Doctor> datasource, boolean isRefresh) {
		state_view.setCurrentState(0);
		if (datasource != null) {
			if (isRefresh) {
				// On a refresh, the caller's list itself becomes the backing list, so later pages
				// are appended into it.
				this.doctors = datasource;
				if (myListview != null) {
					adapter = new DoctorListAdapter2(activity, datasource,isVip);
					myListview.setAdapter(adapter);
				}
			} else {
				this.doctors.addAll(datasource);
				// Appending relies on an adapter built by an earlier refresh.
				adapter.setData(doctors);
			}
			// fewer than a full page means there is nothing more to load
			if (datasource.size() < 10) {
				ToastUtils.show(activity, "已加载全部");
			}
		}
		if (myListview != null) {
			myListview.f();
		}
	}

	private void initView() {
		if (isVip) {
		View view = LayoutInflater.from(activity).inflate(R.layout.xjk_doctor_frag_head, null);
		headView = (LinearLayout) view.findViewById(R.id.head_rela);
		headView.setOnClickListener(this);
		((ListView)myListview.getRefreshableView()).addHeaderView(view);
		((ListView)myListview.getRefreshableView()).setHeaderDividersEnabled(false);
		}

		myListview.setMode(PullToRefreshBase.Mode.BOTH);
		myListview.setOnRefreshListener(new RefreshListener(this));
		myListview.setOnItemClickListener(new ItemClickListener(this));

		loadCachedDoctors();
	}

	// Shows the doctor list cached under "selectDoctorList", if any.
	private void loadCachedDoctors() {
		String cache = ApiManager.getInstance().getCache().get("selectDoctorList");
		if (cache != null && !"".equals(cache)) {
			// The type token gives Gson the generic Wrapper<Doctor> type, which a plain class
			// literal could not express.
			Wrapper<Doctor> wrapper = new Gson().fromJson(cache,
					new DoctorListTypeToken(this).getType());
			List<Doctor> datasource = wrapper.getDatasource();
			showDoctors(datasource, true);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the doctor result code is handled, and the doctor is forwarded under the same extra
		// key with code 10010.
		if (resultCode == ActivityCodes.DOCTOR_RESULT_CODE) {
			Doctor doctor = (Doctor) data.getSerializableExtra("doctor");
			Intent i = new Intent();
			i.putExtra("doctor", doctor);
			activity.setResult(10010, i);
			activity.finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_rela:
			// the header entry returns a fixed doctor
			Intent i = new Intent();
			Doctor d = new Doctor();
			d.setName("王小明");
			d.setDoctorId("402890194f77f348014f78c4b035003b");
			d.setUsername("13800000000");
			i.putExtra("doctor", d);
			// Marks the result as coming from the header entry.
			i.putExtra("head_rela", true);
			activity.setResult(10010, i);
			activity.finish();
			break;

		default:
			break;
		}
	}
}
