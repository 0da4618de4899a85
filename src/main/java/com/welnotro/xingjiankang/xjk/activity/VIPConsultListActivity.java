/*
 * Shows a pull-to-refresh list of VIP consultations. initView sets the title and keeps the
 * activity reference, then initData configures the list and requests page 1 with ten items per
 * page. Results come back through a VipListCallback wrapping the shared handler, which is built
 * with this activity. Tapping the network-error layout resets the state view and requests page 1
 * again, and back leaves the screen.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.VipConsultAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.VipList;
import com.welnotro.xingjiankang.xjk.request.VipListCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;

import java.util.List;

public class VIPConsultListActivity extends BaseActivity {
@Bind(R.id.back) TextView back;
@Bind(R.id.title) TextView title;
@Bind(R.id.share) ImageView share;
@Bind(R.id.my_listview) PullToRefreshListView listview;
@Bind(R.id.state_view) StateView state_view;
VipConsultAdapter adapter;
List<VipList> vipList;
Activity activity;
int page = 1;
  boolean firstLoad=true;
  /**
   * Created with this activity and passed into every request callback; cleared in onDestroy.
   */
  Handler handler = new VipListHandler(this);


  @Override public void onDestroy() {
    super.onDestroy();
    // A null token removes every pending callback and message, so a reply arriving after destroy
    // is not delivered to this activity.
    handler.removeCallbacksAndMessages(null);
  }

  @Override protected void initView() {
    activity = this;
    title.setText("VIP咨询");
  }

  /**
   * The parameter shadows the field of the same name, so the argument, not the field, is sent;
   * page size is fixed at 10. Relies on the activity field that initView sets.
   */
  private void loadVipList(int page){
    ApiManager.getInstance().getConsultService().requestVipList(activity,new VipListCallback(handler),page,10);
  }

  @Override protected void initData() {
    // BOTH enables both the pull-down and the pull-up gesture, handled by the refresh listener.
    listview.setMode(PullToRefreshBase.Mode.BOTH);
    listview.setOnRefreshListener(new VipRefreshListener(this));
    listview.setOnItemClickListener(new VipItemClickListener(this));
    // Image loading pauses while the list is dragged (second argument true) but not while it
    // flings (third argument false).
    listview.setOnScrollListener(
        new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
    loadVipList(1);
  }

  @OnClick({ R.id.back,R.id.llyt_network_error }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        break;
      case R.id.llyt_network_error:
        // Sets the state view's state before the list is reloaded from page 1.
        state_view.setCurrentState(1);
        loadVipList(1);
        break;
      default:
        break;
    }
  }

	@Override protected int getLayoutId() {
		return R.layout.xjk_activity_vip_list;
	}
}
