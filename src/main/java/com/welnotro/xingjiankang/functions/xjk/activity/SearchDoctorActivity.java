/*
 * Shows a pull-to-refresh list of doctors with a keyword box and three drop-down filters (area,
 * sort order, classify), each a full-screen PopupWindow anchored below a divider view. initView
 * wires the listeners, reads the device location once and builds the three popups, then starts the
 * doctor search and the province and classify loads. Each network call gets a callback built
 * around the shared handler field. The filter state lives in fields that the click handlers
 * rewrite before they call searchDoctors again from page 1.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.base.BaseItemAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Dministartive;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorCity;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorProvince;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.callback.ClassifyCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.DoctorListCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.ProvinceCallback;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 搜索医生结果界面
 */

public class SearchDoctorActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.et_search_input_keyword)
    EditText etSearchInputKeyword;
    @Bind(R.id.btn_clear_search_input)
    ImageView btnClearSearchInput;
    @Bind(R.id.tv_search)
    ImageView tv_search;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    @Bind(R.id.state_view)
    StateView state_view;
    @Bind(R.id.llyt_title)
    LinearLayout llytTitle;
    @Bind(R.id.llyt_address_select)
    LinearLayout llytAddressSelect;
    @Bind(R.id.llyt_sort_select)
    LinearLayout llytSortSelect;
    @Bind(R.id.llyt_classify_select)
    LinearLayout llytClassifySelect;
    @Bind(R.id.search_option)
    LinearLayout searchOption;
    /**
     * Anchor view below which all three popups drop down through showAsDropDown.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.tv_classify)
    TextView tvClassify;

    /**
     * Shared by the search icon and the three sort options; initView must create it before
     * initSortPop attaches it to those options.
     */
    private SearchClickListener clickListener;
    ListView provinceListView; //地址省份
    ListView cityListView; //地址城市
    ListView classifyListView; //分类
    /**
     * Set to this in initView. The network calls, toasts, analytics events and ClassifyAdapter's
     * constructor all read it, so it is null until initView runs.
     */
    Activity activity;

    List<Doctor> doctors;
    CityAdapter cityAdapter;
    ClassifyAdapter classifyAdapter;
    DoctorAdapter doctorAdapter;
    Wrapper<DoctorProvince> provinceWrapper;

    private LayoutInflater inflater;

    /**
     * Read only once, in initView. It stays null when there is no location helper, and then every
     * searchDoctors call takes the unfiltered request.
     */
    private LatLng location;
    /**
     * Filter values passed to searchDoctors. A keyword search resets areaCode and classifyCode to
     * empty strings and sortType to 0.
     */
    String keyword;
    String areaCode;
    String classifyCode;
    /**
     * page is reset to 1 on a keyword search, and refresh is set true before every search that
     * SearchClickListener starts.
     */
    int page = 1;
    boolean refresh = true;
    int sortType = 0;
    /**
     * A keyword search resets this field to 2, while the initial load and the network-error retry
     * pass 3 directly.
     */
    int pageSize = 2;

    /**
     * Built with this activity when the activity is constructed; the same instance is handed to
     * every network callback this class creates.
     */
    Handler handler = new DoctorHandler(this);

    @Override protected int getLayoutId() {
        return R.layout.xjk_activity_search_doctor;
    }

    /**
     * @param page:页数
     * @param areaCode:地区
     * @param sortType:排序 0 智能排序, 1 评价最多, 2 回复最多
     * @param classifyCode:分类
     * @param pageSize:条数
     * @param keyword:搜索关键字
     */
    final void searchDoctors(int page, String areaCode, int sortType, String classifyCode, int pageSize, String keyword) {
        // location never changes after initView, so a screen opened without a location helper
        // always takes this branch.
        if (location == null) {
            // 没有定位信息时不带筛选条件请求
            AppComponents.getInstance().getNetwork().getDoctors(activity, new DoctorListCallback(handler));
        } else {
            // The literal 10 is sent ahead of the coordinates, separately from pageSize, and
            // longitude comes before latitude. For example, choosing the reviews sort sends page
            // 1, 10, longitude, latitude, the current areaCode, sortType 1, classifyCode, pageSize
            // and keyword.
            AppComponents.getInstance().getNetwork().searchDoctors(activity, new DoctorListCallback(handler), page, 10, location.longitude, location.latitude, areaCode, sortType, classifyCode, pageSize, keyword);
        }
    }

    /** 加载地址 */
    private void loadProvinces() {
        // Neither load takes a parameter, so each call requests the same full list.
        AppComponents.getInstance().getNetwork().getProvinces(new ProvinceCallback(handler));
    }

    /** 加载分类 */
    private void loadClassifies() {
        AppComponents.getInstance().getNetwork().getClassifies(new ClassifyCallback(handler));
    }

    /**
     * The order matters: activity and clickListener come first because the popups and adapters
     * read them, and the classify popup is built before the others. The requests start only at the
     * end, so every adapter and list view already exists.
     */
    @Override protected void initView() {
        activity = this;
        clickListener = new SearchClickListener();
        etSearchInputKeyword.addTextChangedListener(new SearchInputWatcher(this));
        tv_search.setOnClickListener(clickListener);
        inflater = LayoutInflater.from(activity);
        if (AppComponents.getInstance().getLocationHelper() != null) {
            location = AppComponents.getInstance().getLocationHelper().getLatLng();
        }
        initClassifyPop();
        initSortPop();
        initAddressPop();
        // BOTH allows pull gestures from both the top and the bottom of the list.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new DoctorRefreshListener(this));
        myListview.setOnItemClickListener(new DoctorItemClickListener(this));
        myListview.setOnScrollListener(new DoctorScrollListener(this));
        // Initial search with no keyword, sort type 0 and pageSize 3.
        searchDoctors(1, "", 0, "", 3, "");
        loadProvinces();
        loadClassifies();
    }
    /**
     * Hides the soft keyboard using the application window token of v. It is static, so any view
     * on the screen can be passed in.
     */
    public static void HideKeyboard(View v){
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
    /**
     * Empty, because all loading is started from initView.
     */
    @Override protected void initData() {

    }

    /** 重置选择框 */
    final void resetFilterSelection() {
        // Clears the highlight on all three filter tabs, so only the tab just tapped ends up
        // selected.
        llytAddressSelect.setSelected(false);
        llytSortSelect.setSelected(false);
        llytClassifySelect.setSelected(false);
    }

    /**
     * The annotation binds only the listed ids. The three popup backdrop ids handled below are
     * wired by hand with setOnClickListener(this) when each popup is built.
     */
    @OnClick({R.id.back, R.id.btn_clear_search_input, R.id.tv_search, R.id.llyt_address_select, R.id.llyt_sort_select,
            R.id.llyt_classify_select, R.id.llyt_network_error})
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_clear_search_input:
                etSearchInputKeyword.setText("");
                break;
            // Each filter tab runs the same steps in order: clear all tabs, highlight this one,
            // show its popup, then record an analytics event.
            case R.id.llyt_address_select:
                resetFilterSelection();
                llytAddressSelect.setSelected(true);
                showAddressPop();
                MobclickAgent.onEvent(activity, "USER_Search_doctor_address");//搜索医生 选择地址
                break;
            case R.id.llyt_sort_select:
                resetFilterSelection();
                llytSortSelect.setSelected(true);
                showSortPop();
                MobclickAgent.onEvent(activity, "USER_Search_doctor_sort");//搜索医生 排序
                break;
            case R.id.llyt_classify_select:
                resetFilterSelection();
                llytClassifySelect.setSelected(true);
                showClassifyPop();
                MobclickAgent.onEvent(activity, "USER_Search_doctor_classify");//搜索医生 选择分类
                break;
            // Tapping a popup's full-screen backdrop closes that popup, and its dismiss listener
            // then runs.
            case R.id.llyt_address_content:
                addressPopup.dismiss();
                break;
            case R.id.llty_sort_content:
                sortPopup.dismiss();
                break;
            case R.id.llyt_classify_content:
                classifyPopup.dismiss();
                break;
            // Retry after a network error: puts the state view into state 1, then repeats the
            // three startup requests with the same default arguments that initView uses.
            case R.id.llyt_network_error:
                state_view.setCurrentState(1);
                loadProvinces();
                loadClassifies();
                searchDoctors(1, "", 0, "", 3, "");
                break;

        }
    }

    /**
     * Handles the search icon and the three sort options. Any click that is not rejected ends with
     * a page-1 search using the current filters.
     */
    class SearchClickListener implements View.OnClickListener {

        @Override public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_search:
                    // If the box is empty, a toast is shown and the method returns before any
                    // state changes or request.
                    if (etSearchInputKeyword.getText().toString().isEmpty()) {
                        ToastUtils.showToast(activity, "搜索内容不能为空");
                        return;
                    }
                    // A new keyword discards every filter: area, sort, classify and pageSize go
                    // back to their defaults, and the tab labels go back to their starting text.
                    keyword = etSearchInputKeyword.getText().toString().trim();
                    refresh = true;
                    page = 1;
                    areaCode = "";
                    sortType = 0;
                    classifyCode = "";
                    pageSize = 2;
                    tvArea.setText("全部地区");
                    tvSort.setText("排序");
                    tvClassify.setText("分类");
                    resetSortSelection();
                    resetFilterSelection();
                    classifyAdapter.setSelectedPosition(-1);
                    MobclickAgent.onEvent(activity, "USER_Search_doctor_tv_search");//搜索医生 搜索
                    break;
                // Sort options keep the current area, classify value and keyword and change only
                // sortType. For example, tapping reply sets sortType to 2, highlights only
                // replyView and closes the popup before the search below.
                case R.id.capacity:
                    sortType = 0;
                    tvSort.setText("智能排序");
                    resetSortSelection();
                    capacityView.setSelected(true);
                    sortPopup.dismiss();
                    break;
                case R.id.assess:
                    sortType = 1;
                    tvSort.setText("评价最多");
                    resetSortSelection();
                    assessView.setSelected(true);
                    sortPopup.dismiss();
                    break;
                case R.id.reply:
                    sortType = 2;
                    tvSort.setText("回复最多");
                    resetSortSelection();
                    replyView.setSelected(true);
                    sortPopup.dismiss();
                    break;
            }
            // Runs after every case, including a click on an id that matches none, so each such
            // click puts the state view into state 4 and starts a page-1 request.
            refresh = true;
            state_view.setCurrentState(4);
            searchDoctors(1, areaCode, sortType, classifyCode, pageSize, keyword);
        }

    }

    /**
     * Assigned in initSortPop. The sort handlers and resetSortSelection dereference these fields,
     * so that method must have run first.
     */
    private PopupWindow sortPopup;
    private TextView capacityView;
    private TextView assessView;
    private TextView replyView;

    /**
     * Clears all three sort highlights and also resets the classify list to no selected row (-1).
     */
    final void resetSortSelection() {
        capacityView.setSelected(false);
        assessView.setSelected(false);
        replyView.setSelected(false);
        classifyAdapter.setSelectedPosition(-1);
    }

    /**
     * Builds the area popup: a full-screen window holding a province list and a city list, whose
     * container height is limited to a third of the screen.
     */
    private void initAddressPop() {
        View contentView = inflater.inflate(R.layout.xjk_address_pop, null);
        addressPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llytPop = (LinearLayout) contentView.findViewById(R.id.llyt_continer);
        LinearLayout llytAddressOut = (LinearLayout) contentView.findViewById(R.id.llyt_address_content);
        provinceListView = (ListView) contentView.findViewById(R.id.listview1);
        cityListView = (ListView) contentView.findViewById(R.id.listview2);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: a screen 1920 pixels tall gives 640, and the int cast truncates any fraction.
        int listViewHeight = (int) (dm.heightPixels / 3.0f);
        LinearLayout.LayoutParams listViewLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listViewHeight);
        llytPop.setLayoutParams(listViewLayout);
        // Clicks on the backdrop go to this activity's onClick, which dismisses addressPopup.
        llytAddressOut.setOnClickListener(this);

        // The province list starts empty, and ProvinceAdapter highlights row 0 by default.
        provinceAdapter = new ProvinceAdapter(activity, new ArrayList<DoctorProvince>());
        provinceListView.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(activity, null);
        cityListView.setAdapter(cityAdapter);
        provinceListView.setOnItemClickListener(new ProvinceItemClickListener(this));
        cityListView.setOnItemClickListener(new CityItemClickListener(this));
        // With a background set, outside-touchable and focusable together let a touch outside the
        // content or the back key dismiss the popup, which then fires the dismiss listener.
        addressPopup.setOutsideTouchable(true);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        addressPopup.setFocusable(true);
        addressPopup.update();
        addressPopup.setOnDismissListener(new AddressDismissListener(this));
    }

    /**
     * Assigned in initAddressPop; showAddressPop and the backdrop click need that method to have
     * run.
     */
    PopupWindow addressPopup;

    private void showAddressPop() {
        addressPopup.showAsDropDown(view);
    }

    /**
     * Builds the sort popup. The three options report to clickListener, while the backdrop reports
     * to this activity, which only dismisses the popup.
     */
    private void initSortPop() {
        View contentView = inflater.inflate(R.layout.xjk_sort_pop, null);
        sortPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llytPop = (LinearLayout) contentView.findViewById(R.id.llty_sort_content);
        capacityView = (TextView) contentView.findViewById(R.id.capacity);
        assessView = (TextView) contentView.findViewById(R.id.assess);
        replyView = (TextView) contentView.findViewById(R.id.reply);
        llytPop.setOnClickListener(this);
        capacityView.setOnClickListener(clickListener);
        assessView.setOnClickListener(clickListener);
        replyView.setOnClickListener(clickListener);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setFocusable(true);
        sortPopup.update();
        sortPopup.setOnDismissListener(new SortDismissListener(this));
    }

    private void showSortPop() {
        sortPopup.showAsDropDown(view);
    }

    /**
     * Unlike the area popup, this one applies the one-third-of-screen height limit to the list
     * view itself rather than to its container.
     */
    private void initClassifyPop() {
        View contentView = inflater.inflate(R.layout.xjk_classify_pop, null);
        classifyPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llytPop = (LinearLayout) contentView.findViewById(R.id.llyt_classify_content);
        classifyListView = (ListView) contentView.findViewById(R.id.listview);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int listViewHeight = (int) (dm.heightPixels / 3.0f);
        LinearLayout.LayoutParams listViewLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listViewHeight);
        classifyListView.setLayoutParams(listViewLayout);
        // resetSortSelection and the keyword search call setSelectedPosition on this adapter,
        // which is why initView builds this popup first.
        classifyAdapter = new ClassifyAdapter(new ArrayList<Dministartive>());
        classifyListView.setAdapter(classifyAdapter);
        classifyListView.setOnItemClickListener(new ClassifyItemClickListener(this));
        llytPop.setOnClickListener(this);
        classifyPopup.setOutsideTouchable(true);
        classifyPopup.setBackgroundDrawable(new BitmapDrawable());
        classifyPopup.setFocusable(true);
        classifyPopup.update();
        classifyPopup.setOnDismissListener(new ClassifyDismissListener(this));
    }

    PopupWindow classifyPopup;

    private void showClassifyPop() {
        classifyPopup.showAsDropDown(view);
    }

    /**
     * Classify rows hold a single text view, which is highlighted when its position equals
     * selectedPosition. The value -1 is both the starting value and the value every reset uses,
     * and it leaves all rows unhighlighted.
     */
    class ClassifyAdapter extends BaseItemAdapter<Dministartive> {
        private int selectedPosition = -1;

        public ClassifyAdapter(List<Dministartive> list) {
            // Reads the outer activity field, so the adapter must be constructed after initView
            // assigns it.
            super(SearchDoctorActivity.this.activity, R.layout.xjk_item_classify);
            setItems(list);
        }

        /**
         * Calling notifyDataSetChanged redraws the rows, so the highlight moves at once.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override protected int[] getViewIds() {
            return new int[]{R.id.item};
        }

        /**
         * Left empty; row binding for this adapter happens in bindView below.
         */
        @Override protected void bindItem(int position, Dministartive bean) {

        }

        @Override protected void bindView(int position, View view, Dministartive bean) {
            super.bindView(position, view, bean);
            setText(0, bean.getName());
            // Both branches are needed because row views are reused; without the else, a recycled
            // row would keep an old highlight.
            if (position == selectedPosition) {
                getViewById(0).setSelected(true);
            } else {
                getViewById(0).setSelected(false);
            }
        }
    }

    ProvinceAdapter provinceAdapter;

    /**
     * Province rows: the row at selectedPosition (0 at first) gets a white background and selected
     * text, and every other row gets color_bg.
     */
    class ProvinceAdapter extends BaseItemAdapter<DoctorProvince> {
        private int selectedPosition = 0;

        public ProvinceAdapter(Activity activity, List<DoctorProvince> list) {
            super(activity, R.layout.xjk_item_province);
            setItems(list);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override protected int[] getViewIds() {
            return new int[]{R.id.item};
        }

        @Override protected void bindView(int position, View convertView, DoctorProvince bean) {
            super.bindView(position, convertView, bean);
            setText(0, bean.getRootName());
            if (position == selectedPosition) {
                convertView.setBackgroundColor(SearchDoctorActivity.this.getResources().getColor(R.color.color_white));
                getViewById(0).setSelected(true);
            } else {
                convertView.setBackgroundColor(SearchDoctorActivity.this.getResources().getColor(R.color.color_bg));
                getViewById(0).setSelected(false);
            }
        }

        @Override protected void bindItem(int position, DoctorProvince bean) {

        }
    }

    /**
     * City rows bind only the child name, in bindItem, and keep no selection state.
     */
    class CityAdapter extends BaseItemAdapter<DoctorCity> {
        public CityAdapter(Context context, Collection<DoctorCity> collection) {
            super(context, R.layout.xjk_item_city);
            setItems(collection);
        }

        @Override protected int[] getViewIds() {
            return new int[]{R.id.item};
        }

        @Override protected void bindItem(int position, DoctorCity bean) {
            setText(0, bean.getChildName());
        }

    }

}
