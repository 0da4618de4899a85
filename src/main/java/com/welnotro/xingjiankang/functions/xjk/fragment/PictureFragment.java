/*
 * Lists the current doctor's picture consultations in a pull-to-refresh list that loads 10 items
 * per request. Creating the view binds the list, then initView attaches item-click, refresh and
 * scroll listeners and fetches page 1 through the data layer. Results reach the callback built
 * with this fragment. Destroying the view releases the bindings.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.QuestionAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.PictureBean;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.List;

public class PictureFragment extends Fragment {

    private View rootView;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;

    Activity activity;
    QuestionAdapter adapter;

    List<PictureBean> pictureList;

    int page = 1;
    boolean hasMore = true;

    /**
     * Built when the fragment is constructed, so it exists before the first loadPage call.
     */
    ResultListener callback = new PictureCounselCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_consulation_common, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void loadPage(int page){
        AppComponents.getInstance().getDatabase().loadPictureConsultations(activity,callback, UserSession.getInstance().getUser().getDoctorId(), page, 10);
    }

    private void initView() {
        // Stored before loadPage, which passes activity to the data layer.
        activity = getActivity();
        // Lets the user pull from either end of the list.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setOnItemClickListener(new PictureItemClickListener(this));
        myListView.setOnRefreshListener(new PictureRefreshListener(this));
        myListView.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),true,false));
        // Loads the first page immediately; at this point the page and hasMore fields still hold
        // their initial values of 1 and true.
        loadPage(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
