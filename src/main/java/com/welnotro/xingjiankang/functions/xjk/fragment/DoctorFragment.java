/*
 * Lets the user pick a doctor from a pull-to-refresh list and hands the choice back to the hosting
 * activity. onCreateView binds the views, reads the "isVIP" argument, sets up the list and shows
 * any doctor list cached on disk. Later pages and refreshes arrive through showDoctors, which
 * replaces or extends the shared doctors list. A selection, whether returned by a child activity
 * or made with the VIP header button, becomes the host's result under RESULT_SELECT_DOCTOR, and
 * the host is then finished.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.constants.ActivityRequestCodes;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

import java.util.ArrayList;
import java.util.List;

public class DoctorFragment extends Fragment implements OnClickListener {
	@Bind(R.id.myListview) PullToRefreshListView myListview;

	private View rootView;
	Activity activity;
	private DoctorAdapter adapter;
	/**
	 * Holds the shown doctors. After a refresh it is the caller's list itself, so later appends
	 * change that list too.
	 */
	private List<Doctor> doctors;
    private RelativeLayout vipButton;
	boolean isVip;
    Handler handler;

    public DoctorFragment() {
        super();
    }

    /**
     * The system recreates fragments through the no-argument constructor, so handler is set only
     * on instances built with this one.
     */
    public DoctorFragment(Handler h) {
        super();
        this.handler = h;
    }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.xjk_fragment_doctor, container, false);
		ButterKnife.bind(this, rootView);
		doctors = new ArrayList<Doctor>();
		initArguments();
		initListView();
		return rootView;
	}

	private void initArguments() {
		activity = getActivity();
		// Arguments must be set on the fragment. A missing "isVIP" key reads as false.
		isVip = getArguments().getBoolean("isVIP");
	}

	/**
	 * A refresh replaces the list and builds a new adapter; otherwise the results are appended and
	 * pushed to the existing adapter. A null result changes nothing but still ends the refresh
	 * indicator.
	 */
	public void showDoctors(List<Doctor> result , boolean isRefresh){
		if(result != null){
			if(isRefresh){
				doctors = result;
                if (myListview != null) {
                    adapter = new DoctorAdapter(activity,result,isVip);
                    myListview.setAdapter(adapter);
                }

			}else{
				doctors.addAll(result);
			adapter.setData(doctors);
			}
            // Fewer than 10 results, for example 7, mark the last page and show a toast saying
            // everything is loaded.
            if (result.size()<10) {
                com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils.showToast(activity, "已加载全部");
            }

		}
        // myListview is null once onDestroyView has unbound the views, so results that arrive late
        // skip the view.
        if (myListview != null) {
            myListview.onRefreshComplete();
        }
	}

	private void initListView(){
		// Allows both pull-down and pull-up on the list.
		myListview.setMode(Mode.BOTH);
		if(isVip){
			View header = LayoutInflater.from(activity).inflate(R.layout.xjk_vip_header, null);
            vipButton = (RelativeLayout)header.findViewById(R.id.VIP_btn);
            vipButton.setOnClickListener(this);
			// The header is added before loadCachedDoctors sets an adapter, an order that older
			// ListView versions require.
			myListview.getRefreshableView().addHeaderView(header);
			myListview.getRefreshableView().setHeaderDividersEnabled(false);
		}
		myListview.setOnRefreshListener(new OnDoctorListRefreshListener(this));
		myListview.setOnItemClickListener(new OnDoctorListItemClickListener(this));
		// Pauses image loading while the user drags the list, but not during flings.
		myListview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
		loadCachedDoctors();
	}

	private void loadCachedDoctors(){
		String doctorsJson = AppComponents.getInstance().getDiskCache().getAsString("selectDoctorList");
		// A missing or empty cache entry leaves the list empty until showDoctors is called.
		if(doctorsJson!=null && !"".equals(doctorsJson)){
			Wrapper<Doctor> doctorWrapper = new Gson().fromJson(doctorsJson, new DoctorTypeToken(this).getType());
			showDoctors(doctorWrapper.getDatasource(),true);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes a doctor chosen in a child activity straight through as this activity's result.
		// data must carry the "doctor" extra.
		if(resultCode==ActivityRequestCodes.RESULT_SELECT_DOCTOR){
			Doctor d = (Doctor) data.getSerializableExtra("doctor");
			Intent i= new Intent();
			i.putExtra("doctor", d);
			activity.setResult(ActivityRequestCodes.RESULT_SELECT_DOCTOR, i);
			activity.finish();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The VIP header button returns a fixed, preset doctor as the selection.
		case R.id.VIP_btn:
			Intent intent = new Intent();
			Doctor doctor = new Doctor();
			doctor.setName("李明");
			doctor.setDoctorId("402890194f77f348014f78c4b035003b");
			doctor.setUsername("13800000000");
			intent.putExtra("doctor", doctor);
			activity.setResult(ActivityRequestCodes.RESULT_SELECT_DOCTOR, intent);
			activity.finish();
			break;

		default:
			break;
		}

	}
}
