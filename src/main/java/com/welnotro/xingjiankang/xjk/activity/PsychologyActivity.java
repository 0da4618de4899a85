/*
 * Shows a paged list of psychology doctors with three dropdown filters (area, grade, sort order)
 * and opens a doctor's details on tap. initData builds the list and the popups, shows any cached
 * list, then fires three requests whose callbacks post to handler, and handler's switch fills the
 * grade popup, the province list and the doctor rows. Every filter change stores its value in
 * areaCode, gradeCode or sortType and calls loadPage(1), which records the page number so the
 * handler knows whether to replace or append rows. A tab text's selected state marks the open
 * popup and is cleared by each popup's dismiss listener.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.PsychologyAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.xjk.base.BaseListAdapter;
import com.welnotro.xingjiankang.xjk.bean.DoctorCity;
import com.welnotro.xingjiankang.xjk.bean.DoctorProvince;
import com.welnotro.xingjiankang.xjk.bean.Psychology;
import com.welnotro.xingjiankang.xjk.bean.PsychologyDegree;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.request.ClassifyCallback;
import com.welnotro.xingjiankang.xjk.request.ProvinceCallback;
import com.welnotro.xingjiankang.xjk.request.PsychologyListCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PsychologyActivity extends BaseFragActivity implements View.OnClickListener {
    @Bind(R.id.back)
    TextView      back;
    @Bind(R.id.title)
    TextView      title;
    @Bind(R.id.my_listview)
    PullToRefreshListView        myListview;
    @Bind(R.id.tv_area)
    TextView                     tvArea;
    @Bind(R.id.tv_grade)
    TextView                     tvGrade;
    @Bind(R.id.tv_sort)
    TextView                     tvSort;
    @Bind(R.id.view)
    View            view;
    @Bind(R.id.state_view)
    StateView       state_view;


    /**
     * Set to this in initView; used as the Context for adapters, toasts, intents and requests.
     */
    Activity       activity;
    ProvinceAdapter provinceAdapter;
    CityAdapter     cityAdapter;
    DegreeAdapter   degreeAdapter;
    PsychologyAdapter psychologyAdapter;
    PopupWindow     addressPopup;
    private PopupWindow sortPopup;
    PopupWindow     gradePopup;


    ListView provinceListView;
    ListView cityListView;


    private TextView popularityView;
    private TextView assessHighView;
    private TextView capacitySortView;
    private LatLng location;


    /**
     * Display height in pixels, read in initData before initAddressPopup, which sizes the address
     * lists to a third of it.
     */
    private int    screenHeight;
    List<Psychology> psychologies = new ArrayList<>();
    boolean                        hasMore            = true;
    /**
     * Page last requested, starting at 1; loadPage sets it before the request goes out, and the
     * SUCCESS branch of handler reads it to choose between replacing and appending rows.
     */
    int                            page               = 1;
    int                            selectedPosition   = -1;
    /**
     * Sort order sent with every list request: 0 from the capacity option, 1 from popularity, 2
     * from highest rated, as set in onClick.
     */
    int                            sortType           = 0;
    /**
     * Empty means no area filter; a city tap stores that city's code and the first province row
     * resets it to empty.
     */
    String                         areaCode           = "";
    /**
     * Empty means no grade filter; set from the grade popup, where row 0 resets it to empty.
     */
    String                         gradeCode          = "";
    Wrapper<DoctorProvince> provinceWrapper;


    /**
     * Receives results from the three request callbacks, each of which is given this handler; the
     * case labels from ClassifyCallback, PsychologyListCallback and ProvinceCallback share one
     * switch, so their constants must all differ or the class will not compile.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // A new grade popup is built on each successful degree load, so a retry from the
                // network-error row replaces the previous popup.
                case ClassifyCallback.SUCCESS:
                    List<PsychologyDegree> degrees = (List<PsychologyDegree>) msg.obj;
                    if (degrees != null) {
                        initGradePopup(degrees);
                    }
                    break;
                case ClassifyCallback.EmptyRequest:
                    ToastUtils.show(activity, getResources().getString(R.string.emptyReqest));
                    break;
                case ClassifyCallback.IllegalArg:
                    ToastUtils.show(activity, getResources().getString(R.string.illegalArg));
                    break;
                case ClassifyCallback.NetError:
                    ToastUtils.show(activity, getResources().getString(R.string.net_error));
                    break;

                // Empty-request and network failures keep the current rows and show the error
                // state; the llyt_network_error case in onClick retries both loads.
                case PsychologyListCallback.EmptyRequest:
                    myListview.onRefreshComplete();
                    ToastUtils.show(activity, getResources().getString(R.string.emptyReqest));
                    state_view.setCurrentState(StateView.STATE_ERROR);
                    break;
                case PsychologyListCallback.NetError:
                    myListview.onRefreshComplete();
                    ToastUtils.show(activity, getResources().getString(R.string.net_error));
                    state_view.setCurrentState(StateView.STATE_ERROR);
                    break;
                // Unlike the other failures, an illegal-argument result empties the list and shows
                // the empty state.
                case PsychologyListCallback.IllegalArg:
                    myListview.onRefreshComplete();
                    ToastUtils.show(activity, getResources().getString(R.string.illegalArg));
                    psychologyAdapter.clear();
                    state_view.setCurrentState(StateView.STATE_EMPTY);
                    break;
                case PsychologyListCallback.SUCCESS:
                    // Called first in every list outcome so the pull-to-refresh indicator stops
                    // whatever the result.
                    myListview.onRefreshComplete();
                    if (msg.obj != null) {
                        Wrapper<Psychology> psychologyWrapper = (Wrapper<Psychology>) msg.obj;
                        // Page 1 replaces all rows; a later page is appended to them, and an
                        // empty later page keeps them.
                        if(psychologyWrapper.getDatasource().isEmpty() && page == 1){
                            state_view.setCurrentState(StateView.STATE_EMPTY);
                            psychologyAdapter.clear();
                        }else {
                            state_view.setCurrentState(StateView.STATE_CONTENT);
                            if (page == 1) psychologyAdapter.clear();
                            psychologyAdapter.add(psychologyWrapper.getDatasource());
                        }
                    }
                    break;
                // provinceAdapter exists by now because initAddressPopup runs in initData before
                // loadRecommend starts this request.
                case ProvinceCallback.SUCCESS:
                    Wrapper<DoctorProvince> wrapper = (Wrapper<DoctorProvince>)msg.obj;
                    if(wrapper!=null){
                        provinceAdapter.clear();
                        provinceAdapter.add(wrapper.getDatasource());
                    }

                    break;
            }
            // Returning false lets Handler run its own handleMessage after this callback, which
            // does nothing here since handler is not subclassed.
            return false;
        }
    });


    @Override
    protected void initView() {
        activity = this;
        title.setText("心理咨询室");
        location = ApiManager.getInstance().getLocationManager().getLatLng();
    }

    @Override
    protected void initData() {
        // BOTH enables pulling from either end of the list, and either gesture calls the listener
        // below.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);

        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        myListview.getRefreshableView().setHeaderDividersEnabled(true);
        myListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Every refresh gesture requests the page after the current one, and the handler
                // then appends because page is above 1; for example, after page 2 is shown, a pull
                // asks for page 3.
                loadPage(page + 1);
            }
        });
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is reduced by one before indexing psychologies, the list the
                // adapter was created with, so a tap reported at position 1 opens
                // psychologies.get(0).
                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                intent.putExtra("name",psychologies.get(position - 1).getName());
                intent.putExtra("medicalId",psychologies.get(position - 1).getMedicalId());
                activity.startActivity(intent);
            }
        });
        // The adapter must exist before loadCachedData and the list requests below, since both
        // fill it.
        psychologyAdapter = new PsychologyAdapter(activity, psychologies);
        myListview.setAdapter(psychologyAdapter);
        // Both popups are built before the requests start: the province request fills
        // provinceAdapter, which initAddressPopup creates, and initAddressPopup needs screenHeight
        // set above.
        initAddressPopup();
        initSortPopup();

        // 载入本地缓存
        loadCachedData();

        // Three independent requests whose results reach handler in any order; the grade popup
        // only exists once loadDoctorStats succeeds.
        loadDoctorStats();
        loadRecommend();
        loadPage(1);
    }

    /**
     * Shows the list stored under the cache key psychology before the network answers, and the
     * page-1 result later clears and replaces these rows. With no cache entry the list stays
     * empty, and malformed JSON shows the network-error toast instead.
     */
    private void loadCachedData() {
        String data = ApiManager.getInstance().getCacheManager().getString("psychology");
        if (null != data) {
            try {
                Wrapper<Psychology> wrapper = (Wrapper<Psychology>) new Gson().fromJson(data, new TypeToken<Wrapper<Psychology>>() {
                }.getType());
                if (null != wrapper) {
                    psychologyAdapter.setData(wrapper.getDatasource());
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.show(activity,getResources().getString(R.string.net_error));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages and runnables still queued on handler so results posted before
        // destruction are not handled afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Records p in page before sending, then asks for p with the current sortType, areaCode and
     * gradeCode; callers pass 1 after any filter change so the handler clears the old rows.
     */
    private void loadPage(int p) {
        page = p;
        ApiManager.getInstance().getConsultApi().getPsychologyList(activity, new PsychologyListCallback(handler), 0d, 0d, p, 10, sortType,areaCode,gradeCode);
    }


    private void loadDoctorStats() {
        ApiManager.getInstance().getConsultApi().getPsychologyDegrees(new ClassifyCallback(handler));
    }

    private void loadRecommend() {
        ApiManager.getInstance().getConsultApi().getProvinces(new ProvinceCallback(handler));
    }


    private void initAddressPopup() {
        // The popup fills the screen, -1 being the match-parent size; only llyt_continer is
        // limited to a third of the screen height, e.g. 640 px on a 1920 px display.
        View address_view = inflater.inflate(R.layout.xjk_address_pop, null);
        addressPopup = new PopupWindow(address_view, -1, -1);
        LinearLayout continer = (LinearLayout) address_view.findViewById(R.id.llyt_continer);
        LinearLayout addressContent = (LinearLayout) address_view.findViewById(R.id.llyt_address_content);
        provinceListView = (ListView) address_view.findViewById(R.id.listview1);
        cityListView = (ListView) address_view.findViewById(R.id.listview2);
        continer.setLayoutParams(new LinearLayout.LayoutParams(-1, (int)(screenHeight / 3.0f)));
        // Tapping llyt_address_content reaches onClick, which dismisses this popup.
        addressContent.setOnClickListener(this);
        provinceAdapter = new ProvinceAdapter(activity, new ArrayList<DoctorProvince>());
        provinceListView.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(activity, new ArrayList<DoctorCity>());
        cityListView.setAdapter(cityAdapter);
        provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 clears the area filter and reloads at once; any other row only fills the
                // city list with that province's districts, and nothing is requested until a city
                // is tapped.
                provinceAdapter.setSelectedPosition(position);
                if(position==0){
                    areaCode="";
                    selectedPosition=0;
                    tvArea.setText("地区");
                    addressPopup.dismiss();
                    loadPage(1);
                }else {
                    cityAdapter.clear();
                    cityAdapter.add(provinceAdapter.getItem(position).getChddistrict());
                }

            }
        });
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city's code becomes the area filter and its name the tab text, then the list
                // restarts at page 1.
                areaCode=cityAdapter.getItem(position).getChdCode();
                tvArea.setText(cityAdapter.getItem(position).getChildName());
                addressPopup.dismiss();
                state_view.setCurrentState(1);
                loadPage(1);
            }
        });

        // 设置PopupWindow外部区域是否可触摸
        addressPopup.setOutsideTouchable(true);
        // A background drawable, together with setOutsideTouchable and setFocusable, lets a touch
        // outside the popup dismiss it.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部popueWindow消失
        addressPopup.setFocusable(true);
        addressPopup.update();
        // However the popup closes, this listener clears the tab highlight set in onClick.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetTabSelection();
            }
        });

    }


    /**
     * Called from handler with the loaded degrees; the list height is fixed at one 44.5 dp row per
     * degree.
     */
    private void initGradePopup(List<PsychologyDegree> degrees) {
        View grade_view = inflater.inflate(R.layout.xjk_grade_pop, null);
        gradePopup = new PopupWindow(grade_view, -1, -1);
        LinearLayout content = (LinearLayout) grade_view.findViewById(R.id.llyt_grade_content);
        content.setOnClickListener(this);
        final ListView listView = (ListView) grade_view.findViewById(R.id.lv);
        int heigth = ActivityTransitionUtils.dip2px(activity, 44.5f);
        // If dip2px turns 44.5 dp into 89 px, five degrees give a 445 px list.
        listView.setLayoutParams(new LinearLayout.LayoutParams(-1, heigth * degrees.size()));
        degreeAdapter = new DegreeAdapter(activity, degrees);
        listView.setAdapter(degreeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 clears the grade filter and other rows use their code string; in both
                // cases the tab text takes the row's name.
                degreeAdapter.setSelectedPosition(position);
                if(position==0){
                    selectedPosition=-1;
                    gradeCode="";
                }else {
                    gradeCode=degreeAdapter.getItem(position).getCodeStr();
                }
                tvGrade.setText(degreeAdapter.getItem(position).getName());
                // The dismiss and reload wait 200 ms, after setSelectedPosition has asked the list
                // to redraw with the new highlight.
                listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gradePopup.dismiss();
                        state_view.setCurrentState(1);
                        loadPage(1);
                    }
                }, 200);

            }
        });

        // 设置PopupWindow外部区域是否可触摸
        gradePopup.setOutsideTouchable(true);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部popueWindow消失
        gradePopup.setFocusable(true);
        gradePopup.update();
        gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetTabSelection();
            }
        });
    }

    /**
     * gradePopup stays null until the degree request succeeds, so a tap before then does nothing.
     */
    private void showGradePopup() {
        if(null != gradePopup){
            gradePopup.showAsDropDown(view);
        }
    }


    /**
     * The options in this popup are TextViews whose clicks go to onClick, which sets sortType and
     * the tab text.
     */
    private void initSortPopup() {
        View sort_view = inflater.inflate(R.layout.xjk_psy_sort_pop, null);
        sortPopup = new PopupWindow(sort_view, -1, -1);
        LinearLayout continer = (LinearLayout) sort_view.findViewById(R.id.llyt_sort_content);
        popularityView = (TextView) sort_view.findViewById(R.id.tv_popularity);
        assessHighView = (TextView) sort_view.findViewById(R.id.tv_assess_high);
        capacitySortView = (TextView) sort_view.findViewById(R.id.tv_capacity_sort);
        continer.setOnClickListener(this);
        popularityView.setOnClickListener(this);
        assessHighView.setOnClickListener(this);
        capacitySortView.setOnClickListener(this);

        // 设置PopupWindow外部区域是否可触摸
        sortPopup.setOutsideTouchable(true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部popueWindow消失
        sortPopup.setFocusable(true);
        sortPopup.update();
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetTabSelection();
            }
        });
    }

    private void showSortPopup() {
        if(null != sortPopup) {
            sortPopup.showAsDropDown(view);
        }
    }


    private void showAddressPopup() {
        // addressPopup is created in initAddressPopup during initData.
        addressPopup.showAsDropDown(view);
    }

    /**
     * 清空tab导航栏的选择状态
     */
    final void resetTabSelection() {
        tvGrade.setSelected(false);
        tvArea.setSelected(false);
        tvSort.setSelected(false);
    }

    /**
     * Handles the tab rows, the back button, the retry row and the clicks from inside all three
     * popups, told apart by view id; the popup views are wired to this listener in their init
     * methods, not through the binder.
     */
    @Override
    @OnClick({R.id.back, R.id.llyt_address_select, R.id.llyt_sort_select, R.id.llyt_grade_select, R.id.llyt_network_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_address_select:
                // Each tab first clears all tab highlights, then marks its own before showing its
                // popup below view.
                resetTabSelection();
                tvArea.setSelected(true);
                showAddressPopup();
                break;
            case R.id.llyt_sort_select:
                resetTabSelection();
                tvSort.setSelected(true);
                showSortPopup();


                break;
            case R.id.llyt_grade_select:
                resetTabSelection();
                tvGrade.setSelected(true);
                showGradePopup();
                break;

            case R.id.llyt_address_content:
                addressPopup.dismiss();
                break;
            case R.id.llyt_grade_content:
                gradePopup.dismiss();
                break;
            case R.id.llyt_network_error://重新加载
                // Retry reloads the degree list too, since the grade popup depends on it, and
                // restarts the doctor list at page 1.
                state_view.setCurrentState(1);
                loadDoctorStats();
                loadPage(1);
                break;
            case R.id.llyt_sort_content:
                sortPopup.dismiss();
                break;
            // Each sort option clears the other options' highlight, marks itself, sets sortType,
            // reloads page 1 and closes the popup, whose dismiss listener then clears the tab
            // highlight.
            case R.id.tv_capacity_sort:
                resetSortSelection();
                tvSort.setText("智能排序");
                capacitySortView.setSelected(true);
                sortType = 0;
                state_view.setCurrentState(1);
                loadPage(1);
                sortPopup.dismiss();
                break;
            case R.id.tv_popularity:
                resetSortSelection();
                sortType = 1;
                tvSort.setText("人气值");
                popularityView.setSelected(true);
                state_view.setCurrentState(1);
                loadPage(1);
                sortPopup.dismiss();
                break;
            case R.id.tv_assess_high:
                resetSortSelection();
                tvSort.setText("评论最高");
                assessHighView.setSelected(true);
                sortType = 2;
                state_view.setCurrentState(1);
                loadPage(1);
                sortPopup.dismiss();
                break;

        }
    }

    final void resetSortSelection() {
        popularityView.setSelected(false);
        capacitySortView.setSelected(false);
        assessHighView.setSelected(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_select_doctor;
    }


    /**
     * Rows of the grade popup: the row at selectedPosition is drawn in the title text color and
     * all others in black. It starts at -1, so no row is highlighted until one is tapped.
     */
    class DegreeAdapter extends BaseListAdapter<PsychologyDegree> {
        private int selectedPosition = -1;

        public DegreeAdapter(Context context, Collection<PsychologyDegree> psychologyDegrees) {
            super(context, R.layout.xjk_psychology_tv_item, psychologyDegrees);
        }

        @Override
        protected int[] getItemIds() {
            return new int[]{R.id.tv_text};
        }

        /**
         * notifyDataSetChanged redraws the rows so the color change shows at once.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(int position, PsychologyDegree psychologyDegree) {
            setText(0, psychologyDegree.getName());
            if (position == selectedPosition) {
                getTextView(0).setTextColor(PsychologyActivity.this.getResources().getColor(R.color.xjk_title_text_color));
            } else {
                getTextView(0).setTextColor(PsychologyActivity.this.getResources().getColor(R.color.color_black));
            }
        }

    }


    /**
     * Province column of the address popup; it starts with row 0 selected, the row that clears the
     * area filter.
     */
    class ProvinceAdapter extends BaseListAdapter<DoctorProvince> {
        private int selectedPosition = 0;

        public ProvinceAdapter(Activity activity, List<DoctorProvince> provinces) {
            super(activity, R.layout.xjk_item_province, provinces);
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected int[] getItemIds() {
            return new int[]{R.id.item};
        }

        /**
         * Text and highlight are set here, where the row view is passed in, because the background
         * is changed on that view; the selected row is white with its text selected, and the
         * others use the bg color.
         */
        @Override
        public void convertView(int position, View view, DoctorProvince pro) {
            setText(0, pro.getRootName());
            if (position == selectedPosition) {
                view.setBackgroundColor(PsychologyActivity.this.getResources().getColor(R.color.color_white));
                getTextView(0).setSelected(true);
            } else {
                view.setBackgroundColor(PsychologyActivity.this.getResources().getColor(R.color.color_bg));
                getTextView(0).setSelected(false);
            }
        }

        @Override
        protected void convert(int i, DoctorProvince item) {

        }
    }


    /**
     * City column of the address popup; rows show the district's child name, and the city click
     * listener reads getChdCode from the tapped item.
     */
    class CityAdapter extends BaseListAdapter<DoctorCity> {

        public CityAdapter(Context context, Collection<DoctorCity> list) {
            super(context, R.layout.xjk_item_city, list);
        }

        @Override
        protected int[] getItemIds() {
            return new int[]{R.id.item};
        }

        @Override
        protected void convert(int position, DoctorCity item) {
            setText(0, item.getChildName());
        }
    }

}
