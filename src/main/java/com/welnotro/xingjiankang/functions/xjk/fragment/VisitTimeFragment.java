/*
 * Shows and edits a doctor's weekly visiting hours. onCreateView binds the views, stores the host
 * activity and requests the doctor's visit time through AppComponents, with the result going to
 * doctorCallback. Tapping a weekday's confirm view opens a popup with two 24-entry hour pickers;
 * the chosen hours live in startHour and endHour, which saveVisitTime sends and refreshDayTime
 * displays for weekdays 1 to 7. The special-setting row opens CalendarActivity and shows the date
 * it returns. refreshTimeViews fills each day's label from callTime by looking up its id in the
 * details list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.CalendarActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.constants.ActivityRequestCodes;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 医生出诊时间界面
 */
public class VisitTimeFragment extends Fragment {


    /* 星期一textBtn */
    @Bind(R.id.tv_mon)
    TextView monday;
    /* 星期二textBtn */
    @Bind(R.id.tv_tue)
    TextView tuesday;
    /* 星期三textBtn */
    @Bind(R.id.tv_wed)
    TextView wednesday;
    /* 星期四textBtn */
    @Bind(R.id.tv_thu)
    TextView thursday;
    /* 星期五textBtn */
    @Bind(R.id.tv_fri)
    TextView friday;
    /* 星期六textBtn */
    @Bind(R.id.tv_sat)
    TextView sat;
    /* 星期日textBtn */
    @Bind(R.id.tv_sun)
    TextView sun;
    /* 确定星期一 */
    @Bind(R.id.tv_sure_mon)
    TextView mondayTv;
    /* 确定星期二 */
    @Bind(R.id.tv_sure_tue)
    TextView tuesdayTv;
    /* 确定星期三 */
    @Bind(R.id.tv_sure_wed)
    TextView wednesdayTv;
    /* 确定星期四 */
    @Bind(R.id.tv_sure_thu)
    TextView thursdayTv;
    /* 确定星期五 */
    @Bind(R.id.tv_sure_fri)
    TextView fridayTv;
    /* 确定星期六 */
    @Bind(R.id.tv_sure_sat)
    TextView satTv;
    /* 确定星期日 */
    @Bind(R.id.tv_sure_sun)
    TextView sunTv;
    /* 随星期一更改时间 */
    @Bind(R.id.tv_time_mon)
    TextView mondayTime;
    /* 随星期二更改时间 */
    @Bind(R.id.tv_time_tue)
    TextView teueTime;
    /* 随星期三更改时间 */
    @Bind(R.id.tv_time_wed)
    TextView wedTime;
    /* 随星期四更改时间 */
    @Bind(R.id.tv_time_thu)
    TextView thurTime;
    /* 随星期五更改时间 */
    @Bind(R.id.tv_time_fri)
    TextView firTime;
    /* 随星期六更改时间 */
    @Bind(R.id.tv_time_sat)
    TextView satTime;
    /* 随星期日更改时间 */
    @Bind(R.id.tv_time_sun)
    TextView sunTime;
    /* 设置保存 */
    @Bind(R.id.tv_sheding)
    TextView sheding;
    /* 日期表整体 */
    @Bind(R.id.ll_content)
    LinearLayout content;
    /* 特殊设置 */
    @Bind(R.id.ll_special_set)
    RelativeLayout specialSet;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    @Bind(R.id.tv_special)
    TextView tv_special;
    /**
     * Stays null until initData runs from onCreateView; showTimePicker, the calendar intent and
     * both network calls all need it set.
     */
    Activity activity;

    /**
     * No method here assigns it; while it is null, refreshTimeViews does nothing and getDetailText
     * returns an empty string.
     */
    VisitTime.DatasourceEntity.CallTimeEntity callTime;

    /**
     * Two-digit hour strings from "00" to "23", reset to "12" each time the picker opens;
     * saveVisitTime and refreshDayTime read them.
     */
    String startHour = "12";
    String endHour = "12";
    private View rootView;
    /**
     * Keyed by the month number parsed from the special-date text; entries are only added, so a
     * later date in the same month replaces the earlier one.
     */
    private HashMap<Integer, String> selectedTimes = new HashMap<>();
    VisitTime visitTime;
    /**
     * Both listeners are created once, with this fragment, when the fragment is constructed.
     */
    ResultListener doctorCallback = new VisitTimeCallback(this);
    ResultListener timeCallback = new SetSuccessCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_visit_time, container, false);
        // Binding comes before initData, so every view field is set by the time the visit-time
        // request is started.
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    private void initData() {
        activity = getActivity();
        loadDoctorInfo();
    }

    /**
     * UI控件的点击事件
     */
    @OnClick({R.id.ll_special_set, R.id.tv_sure_mon, R.id.tv_sure_tue, R.id.tv_sure_wed, R.id.tv_sure_thu, R.id.tv_sure_fri, R.id.tv_sure_sat, R.id.tv_sure_sun})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_special_set:
                Intent intent = new Intent(activity, CalendarActivity.class);
                String date = tv_special.getText().toString().trim();
                if (date != null && !"".equals(date)) {
                    // Example: "3月15日" has "月" at index 1, so substring(0, 1) gives "3" and the
                    // key is 3. Text without "月" throws StringIndexOutOfBoundsException, and a
                    // non-numeric prefix throws NumberFormatException.
                    int index = date.indexOf("月");
                    selectedTimes.put(Integer.valueOf(date.substring(0, index)), date);
                }
                // HashMap is Serializable, so the whole map travels in the intent as a single
                // extra.
                intent.putExtra("map", selectedTimes);
                intent.putExtra("time", visitTime);
                // The chosen date comes back through onActivityResult.
                startActivityForResult(intent, ActivityRequestCodes.REQUEST_CALENDAR);
                break;
            case R.id.tv_sure_mon:
                // The which values 1 to 7 mean Monday to Sunday, matching the cases in
                // refreshDayTime and the argument to saveVisitTime.
                showTimePicker(1, "周一");
                break;
            case R.id.tv_sure_tue:
                showTimePicker(2, "周二");
                break;
            case R.id.tv_sure_wed:
                showTimePicker(3, "周三");
                break;
            case R.id.tv_sure_thu:
                showTimePicker(4, "周四");
                break;
            case R.id.tv_sure_fri:
                showTimePicker(5, "周五");
                break;
            case R.id.tv_sure_sat:
                showTimePicker(6, "周六");
                break;
            case R.id.tv_sure_sun:
                showTimePicker(7, "周日");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result that carries data replaces the special
        // text, even one with no "date" extra.
        if (data != null && resultCode == Activity.RESULT_OK) {
            String date = data.getStringExtra("date");
            tv_special.setText(date);
        }
    }

    /**
     * 显示选择出诊时间的弹窗
     */
    public void showTimePicker(final int which, String des) {
        View view = activity.getLayoutInflater().inflate(R.layout.time_picker, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        PickerView startPV = (PickerView) view.findViewById(R.id.pv_start_hour);
        PickerView endPV = (PickerView) view.findViewById(R.id.pv_end_hour);
        Button btn = (Button) view.findViewById(R.id.btn_sure);
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_des.setText(des);
        LinearLayout bg = (LinearLayout) view.findViewById(R.id.btn_close);
        bg.setOnClickListener(new PopupDismissListener(this, popupWindow));
        // Each listener keeps this popup and the weekday, so confirming or closing acts only on
        // this instance.
        btn.setOnClickListener(new TimeSelectConfirmListener(this, popupWindow, which));
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Zero-pads single digits: 5 becomes "05" and 12 stays "12", giving the 24 entries
            // "00" to "23".
            data.add(i < 10 ? "0" + i : "" + i);
        }
        // Resets both hours so a choice made for an earlier weekday is not carried into this one.
        this.startHour = "12";
        this.endHour = "12";
        startPV.setData(data);
        endPV.setData(data);
        startPV.setOnSelectListener(new StartTimeCallback(this));
        endPV.setOnSelectListener(new EndTimeCallback(this));
        popupWindow.setOutsideTouchable(true);
        // On older Android releases, a PopupWindow only dismisses on outside touches when it has a
        // background, hence the empty BitmapDrawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
    }

    /**
     * 加载医生信息
     */
    public void loadDoctorInfo() {
        // getUser() must return a logged-in user; the reply goes to doctorCallback.
        AppComponents.getInstance().getDatabase().getVisitTime(activity, doctorCallback, UserSession.getInstance().getUser().getDoctorId());
    }

    /**
     * 保存日期事件
     */
    public void saveVisitTime(int which) {
        // Sends the weekday (1 to 7) together with the current startHour and endHour; the result
        // goes to timeCallback.
        AppComponents.getInstance().getDatabase().updateVisitTime(activity, timeCallback,
                UserSession.getInstance().getUser().getDoctorId(), which, 1,
                startHour, endHour);
    }

    /**
     * 刷新时间视图
     */
    final void refreshTimeViews() {
        // Each label is filled by looking up one id from callTime, so a missing detail shows as an
        // empty string.
        if (callTime != null) {
            tv_special.setText(getDetailText(callTime.getEspecial()));
            mondayTime.setText(getDetailText(callTime.getWeek1()));
            teueTime.setText(getDetailText(callTime.getWeek2()));
            wedTime.setText(getDetailText(callTime.getWeek3()));
            thurTime.setText(getDetailText(callTime.getWeek4()));
            firTime.setText(getDetailText(callTime.getWeek5()));
            satTime.setText(getDetailText(callTime.getWeek6()));
            sunTime.setText(getDetailText(callTime.getWeek7()));
        }
    }

    public String getDetailText(String id) {
        if (callTime != null) {
            // Linear search over the details; the first entry whose id equals the given id wins. A
            // null id throws once the list is non-empty.
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                if (id.equals(callTime.getDetails().get(i).getId())) {
                    // Swaps ASCII colons for full-width ones: "08:00~12:00" becomes "08：00~12：00".
                    return callTime.getDetails().get(i).getPart1().replace(":", "：");
                }
            }
        }
        return "";
    }

    /**
     * 根据周几刷新相应时间
     */
    public void refreshDayTime(int which) {
        // Example: startHour "08" and endHour "17" give "08：00~17：00". A which value outside 1 to
        // 7 changes nothing.
        switch (which) {
            case 1:
                mondayTime.setText(startHour + "：00~" + endHour + "：00");
                break;
            case 2:
                teueTime.setText(startHour + "：00~" + endHour + "：00");
                break;
            case 3:
                wedTime.setText(startHour + "：00~" + endHour + "：00");
                break;
            case 4:
                thurTime.setText(startHour + "：00~" + endHour + "：00");
                break;
            case 5:
                firTime.setText(startHour + "：00~" + endHour + "：00");
                break;
            case 6:
                satTime.setText(startHour + "：00~" + endHour + "：00");
                break;
            case 7:
                sunTime.setText(startHour + "：00~" + endHour + "：00");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the view-touching methods must not run after this
        // point.
        ButterKnife.unbind(this);
    }

}
