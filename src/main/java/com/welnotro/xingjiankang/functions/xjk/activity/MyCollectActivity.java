/*
 * Shows the user's collected items in a pull-to-refresh list, fetched page by page from the
 * network component at ten rows per request. initData sets the title and a loading state, and
 * initView attaches an adapter over the shared collects list and requests page 1. The listener in
 * loadPage merges each response into that list, updates page and switches the list's pull mode.
 * Tapping a type 2 row opens the disease detail screen, and both the error panel and pull-down
 * restart from page 1.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.CollectAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.CollectScientific;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @Bind(R.id.state_view)
    StateView stateView;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;


    /**
     * Kept as the Context for anonymous listeners and network calls, where this would refer to the
     * listener.
     */
    Activity activity;


    /**
     * Built over the collects list object, so loadPage edits collects in place and then calls
     * notifyDataSetChanged rather than swapping adapters.
     */
    CollectAdapter adapter;
    /**
     * The last page loaded. Pull-down resets it to 1, and pull-up advances it once a page loads.
     */
    int page = 1;
    /**
     * Never reassigned, only cleared and refilled, so the adapter built over it keeps seeing the
     * current rows.
     */
    List<CollectScientific> collects = new ArrayList<>();

    // BaseActivity runs initData before initView, so the fields are set up in initData.
    @Override
    protected void initData() {
        activity = this;
        title.setText("我的收藏");
        // State 1 is also what the error panel click restores before retrying; state 2 is set on
        // failures.
        stateView.setCurrentState(1);

    }


    @Override
    protected void initView() {
        adapter = new CollectAdapter(activity, collects);
        myListview.setAdapter(adapter);

        // Requests page 1 as soon as the adapter is attached; the reply replaces collects because
        // pageNo is 1.
        loadPage(1);

        myListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down resets the counter so a successful reply clears the old rows before
                // adding new ones.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The counter advances only when this page comes back with rows.
                loadPage(page + 1);
            }
        });

        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only type 2 items open a detail screen, but the slide animation below runs on
                // every tap.
                // position counts the pull-to-refresh header row, which is row 0.
                if (adapter.list.get(position - 1).getType() == 2) {
                    // For position 3, the third data row after the header, the id and disease name
                    // extras come from adapter.list index 2.
                    Intent intent = new Intent(MyCollectActivity.this, DiseaseDetailActivity.class);
                    intent.putExtra("diseaseCategoryId", adapter.list.get(position - 1).getId());
                    intent.putExtra("name", adapter.list.get(position - 1).getDiseaseName());
                    startActivity(intent);
                }
                ActivityAnimUtils.applyTransition(MyCollectActivity.this, AnimDisplayMode.PUSH_LEFT);
            }
        });

    }

    /**
     * Requests page pageNo with a page size of 10. page is updated only in onSuccess when rows
     * arrive, so a failed pull-up leaves it unchanged and the next pull-up asks for the same page
     * again.
     */
    private void loadPage(final int pageNo) {
        AppComponents.getInstance().getNetwork()
                .getCollects(activity, new ResultListener() {
                          @Override
                          public void onFailure(String error) {
                              // The failure state is shown only when nothing is listed; with rows
                              // already on screen, the list stays and only stops refreshing.
                              if (collects.size() == 0) {
                                  stateView.setCurrentState(2);
                              }
                              // Ends the pull-to-refresh indicator on failure too, otherwise the
                              // header would keep spinning.
                              myListview.onRefreshComplete();
                          }

                          @Override
                          public void onSuccess(String data) {

                              // Stays null when Gson throws, and then falls through to the null
                              // branch below.
                              Wrapper<CollectScientific> collectWrapper = null;
                              try {
                                  collectWrapper = new Gson().fromJson(data, new TypeToken<Wrapper<CollectScientific>>() {
                                  }.getType());
                              } catch (Exception e) {
                                  // A parse failure sets the error state whether or not rows are
                                  // already shown.
                                  stateView.setCurrentState(2);
                              }
                              if (collectWrapper != null) {
                                  if (collectWrapper.getDatasource() != null && collectWrapper.getDatasource().size() > 0) {
                                      // A first page replaces the rows already shown.
                                      if (pageNo == 1) {
                                          collects.clear();
                                      }
                                      collects.addAll(collectWrapper.getDatasource());
                                      // Records pageNo only after its rows are in, so the next
                                      // pull-up asks for pageNo + 1.
                                      page = pageNo;
                                      adapter.notifyDataSetChanged();
                                      // A page shorter than the page size of 10 is taken as the
                                      // last, so pull-up is turned off. Example: 7 rows on page 2
                                      // leaves only pull-down. Exactly 10 rows keeps both
                                      // directions, so a further pull-up may return an empty page.
                                      if (collectWrapper.getDatasource().size() < 10) {
                                          myListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                      } else {
                                          myListview.setMode(PullToRefreshBase.Mode.BOTH);
                                      }
                                  } else {
                                      // An empty or missing page leaves only pull-down; an empty
                                      // first page clears the rows shown.
                                      if (pageNo == 1) {
                                          collects.clear();
                                          adapter.notifyDataSetChanged();
                                      }
                                      myListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                  }
                              } else {
                                  // Reached when the reply parsed to null or parsing threw; rows
                                  // already listed are left in place.
                                  if (collects.size() == 0) {
                                      stateView.setCurrentState(2);
                                  }
                              }
                              // Stops the refresh indicator after every success-path outcome.
                              myListview.onRefreshComplete();
                          }
                      }

                        , pageNo, 10);

    }

    /**
     * Both views are wired to this method by the generated view binder.
     */
    @OnClick({R.id.back, R.id.llyt_network_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // Shows the same state initData starts with, then retries from page 1.
                stateView.setCurrentState(1);
                loadPage(1);
                break;
        }
    }


    /**
     * BaseActivity uses this layout id; the binder's ids all have to exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }


}
