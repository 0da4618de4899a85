/*
 * Shows and edits a weekly visiting schedule for the logged-in doctor id. On view creation it
 * binds the layout and requests the current schedule through a callback built around the handler.
 * Tapping a weekday opens a full-screen popup with two hour pickers that write into startHour and
 * endHour, and confirming passes that day and those hours to the doctor service's submitVisitTime.
 * The special-time row launches CalendarActivity with the specialTimes map and visitTime, and the
 * "date" it returns is shown in tv_special. showCallTimes fills each weekday label from callTime
 * through findDetailTime.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.constant.ActivityCodes;
import com.welnotro.xingjiankang.xjk.activity.CalendarActivity;
import com.welnotro.xingjiankang.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.request.VisitTimeRequestCallback;
import com.welnotro.xingjiankang.xjk.utils.UserManager;
import com.welnotro.xingjiankang.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitTimeFragment extends Fragment {

    private View rootView;
    @Bind(R.id.content)
    LinearLayout content;
    Activity activity;
    @Bind(R.id.monday_time)
    TextView mondayTime;
    @Bind(R.id.teue_time)
    TextView teueTime;
    @Bind(R.id.wed_time)
    TextView wedTime;
    @Bind(R.id.thur_time)
    TextView thurTime;
    @Bind(R.id.fir_time)
    TextView firTime;
    @Bind(R.id.sat_time)
    TextView satTime;
    @Bind(R.id.sun_time)
    TextView sunTime;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.tv_special)
    TextView tv_special;
    /**
     * Shared by the picker listeners and submitVisitTime. showTimePicker resets both to "12" every
     * time it opens, so if no selection fires before confirm, "12" is submitted for both.
     */
    String startHour="12";
    String endHour="12";
    /**
     * Keyed by the number before the first '月' in tv_special's text. Entries build up over
     * repeated clicks, and a repeated key replaces the older text. The whole map is sent to
     * CalendarActivity as the "map" extra.
     */
    private HashMap<Integer,String> specialTimes = new HashMap<>();
    /**
     * Read by showCallTimes and findDetailTime. While it is null, showCallTimes changes nothing
     * and findDetailTime returns an empty string.
     */
    VisitTime.DatasourceEntity.CallTimeEntity callTime;
    private VisitTime visitTime;
    Handler handler = new VisitTimeHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing queued on this
        // handler runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    ResponseCallback callback = new VisitTimeResponseCallback(this);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.xjk_fragment_visit_time, container, false);
        // Binding happens before init so that content, the weekday labels and tv_special are set
        // before any response or click can use them.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        // Cached here because it is the Context for both requests, the calendar Intent and the
        // popup's inflater, so it must be set before loadVisitTime runs.
        activity = getActivity();
        loadVisitTime();

    }

    @OnClick({R.id.special_set, R.id.monday_tv, R.id.teuesday_tv, R.id.wednesday_tv, R.id.thursday_tv, R.id.firday_tv, R.id.sat_tv, R.id.sun_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.special_set:
                Intent intent = new Intent(activity, CalendarActivity.class);
                // A non-empty special text is parsed before launch. For "12月..." the '月' sits at
                // index 2, so substring(0, 2) gives "12", and the full text is stored under key
                // 12.
                String detail = tv_special.getText().toString().trim();
                if(detail!=null&&!"".equals(detail)){
                    int index = detail.indexOf("月");
                    specialTimes.put(Integer.valueOf(detail.substring(0, index)), detail);
                }

                intent.putExtra("map", specialTimes);
                intent.putExtra("time", visitTime);
                // The chosen date comes back through onActivityResult.
                startActivityForResult(intent, ActivityCodes.REQUEST_CALENDAR);
                MobclickAgent.onEvent(activity, "DOCTOR_Calender");
                break;
            case R.id.monday_tv:
                // The weekday views pass day numbers from 1 for monday_tv through 7 for sun_tv,
                // plus a label that becomes the popup's title.
                showTimePicker(1, "周一");
                break;
            case R.id.teuesday_tv:
                showTimePicker(2,"周二");
                break;
            case R.id.wednesday_tv:
                showTimePicker(3,"周三");
                break;
            case R.id.thursday_tv:
                showTimePicker(4,"周四");
                break;
            case R.id.firday_tv:
                showTimePicker(5,"周五");
                break;
            case R.id.sat_tv:
                showTimePicker(6,"周六");
                break;
            case R.id.sun_tv:
                showTimePicker(7,"周日");
                break;

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. requestCode is not checked, so any OK result that carries data
        // replaces tv_special's text with its "date" extra.
        if (data != null && resultCode == -1) {
            String stringExtra = data.getStringExtra("date");
            tv_special.setText(stringExtra);

        }
    }
    /**
     * Non-static listeners write straight into the fragment's fields, so the last value each
     * picker reports is what ConfirmClickListener submits.
     */
    class EndHourSelectListener implements PickerView.onSelectListener  {
        @Override
        public void onSelect(String text) {
            endHour =text;

        }
    }

    class StartHourSelectListener implements  PickerView.onSelectListener   {
        @Override
        public void onSelect(String text) {

            startHour=text;

        }
    }

    /**
     * Dismisses without submitting; it is attached to the popup's pop_center layout.
     */
    class ClickCloseListener implements View.OnClickListener   {
    private PopupWindow popWindow;

    public ClickCloseListener(PopupWindow popup) {
        this.popWindow = popup;
    }

    @Override
    public void onClick(View v) {
        popWindow.dismiss();
    }
}

    /**
     * Submits first, then dismisses. startHour and endHour are read at click time, not when the
     * popup was built.
     */
    class ConfirmClickListener implements     View.OnClickListener {
        private PopupWindow popWindow;
        private int dayOfWeek;

        public ConfirmClickListener(PopupWindow popup,int dayOfWeek) {
            this.popWindow = popup;
            this.dayOfWeek=dayOfWeek;
        }

        @Override
        public void onClick(View v) {
            submitVisitTime(dayOfWeek);
            popWindow.dismiss();
        }
    }

    /**
     * Builds a new popup, new pickers and new listeners on every call; none of them are reused
     * between weekdays.
     */
    public void showTimePicker(final int dayOfWeek,String week){
        View timeView = activity.getLayoutInflater().inflate(R.layout.xjk_time_pop_view, null);
        final PopupWindow popWindow = new PopupWindow(timeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        final PickerView pickerHour = (PickerView) timeView.findViewById(R.id.pickerview_1);
        final PickerView pickerEndHour = (PickerView) timeView.findViewById(R.id.pickerview_2);
        final Button bt = (Button) timeView.findViewById(R.id.bt);
        ((TextView)timeView.findViewById(R.id.week)).setText(week);

        ((LinearLayout) timeView.findViewById(R.id.pop_center)).setOnClickListener(new ClickCloseListener(popWindow));
        bt.setOnClickListener(new ConfirmClickListener(popWindow,dayOfWeek));
        List<String> hours = new ArrayList<>();
        String txt;
        // Builds 24 zero-padded entries, "00" through "23"; for example i=7 gives "07". The same
        // list feeds both pickers.
        for (int i = 0; i < 24; i++) {
            txt = i < 10 ? "0" + i : "" + i;
            hours.add(txt);
        }
        // Clears the hours picked for a previous weekday so they do not carry over into this one.
        startHour="12";
        endHour="12";
        pickerHour.setData(hours);
        pickerEndHour.setData(hours);
        pickerHour.setOnSelectListener(new StartHourSelectListener());
        pickerEndHour.setOnSelectListener(new EndHourSelectListener());

        popWindow.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        // Shown centred over the bound content layout, so content must already be bound and
        // attached.
        popWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
    }

    /**
     * onCreateView 时请求这个
     */
    public void loadVisitTime() {
        // Sends the current user's doctor id with a VisitTimeRequestCallback wrapping the handler;
        // the response is handled through that callback.
        ApiManager.getInstance().getDoctorService().requestVisitTime(activity,new VisitTimeRequestCallback(handler),UserManager.getInstance().getUser().getDoctorId());

    }
    /**
     * 上传看诊时段
     * @param dayOfWeek
     */
    public void submitVisitTime(int dayOfWeek) {
        // Sends the weekday number, the constant 1 and the two hour strings as picked, for example
        // day 3 with "08" and "17". The reply goes to the shared callback field.
        ApiManager.getInstance().getDoctorService().submitVisitTime(activity, callback, UserManager.getInstance().getUser().getDoctorId(), dayOfWeek, 1, startHour, endHour);

    }
    /**
     * 展示号诊时段
     */


    final void showCallTimes() {
        // The special row and each weekday update only when their id in callTime is non-null; the
        // other labels keep their current text.
        if (callTime != null) {
            if (callTime.getEspecial() != null){
                tv_special.setText(findDetailTime(callTime.getEspecial()));
            }
            if (callTime.getWeek1() != null){
                mondayTime.setText(findDetailTime(callTime.getWeek1()));
            }
            if (callTime.getWeek2() != null){
                teueTime.setText(findDetailTime(callTime.getWeek2()));
            }
            if (callTime.getWeek3() != null){
                wedTime.setText(findDetailTime(callTime.getWeek3()));
            }
            if (callTime.getWeek4() != null){
                thurTime.setText(findDetailTime(callTime.getWeek4()));
            }
            if (callTime.getWeek5() != null){
                firTime.setText(findDetailTime(callTime.getWeek5()));
            }
            if (callTime.getWeek6() != null){
                satTime.setText(findDetailTime(callTime.getWeek6()));
            }
            if (callTime.getWeek7() != null){
                sunTime.setText(findDetailTime(callTime.getWeek7()));
            }
        }
    }

    /**
     * 根据ID获取详细的时间
     * @param id
     * @return
     */
    public String findDetailTime(String id){
        if (callTime != null){
            // Scans details in order and returns the first entry whose id equals the given id. Its
            // part1 has each ASCII ':' replaced by a full-width '：' to match showDayTime's format,
            // so "08:30~12:00" becomes "08：30~12：00".
            for (int i =0;i<callTime.getDetails().size();i++){
                if (id.equals(callTime.getDetails().get(i).getId())){
                    return callTime.getDetails().get(i).getPart1().replace(":","：");
                }
            }
        }
        // An empty string when callTime is null or no detail id matches, which blanks the label it
        // is set on.
        return "";
    }
/**
 * 把所选时段显示到对应的星期
 *
 * @param days
 */
    public void showDayTime(int days) {
        // Formats whole hours with full-width colons, so startHour "08" and endHour "17" give
        // "08：00~17：00". A days value outside 1 to 7 changes nothing.
        switch (days) {
            case 1:
                mondayTime.setText(startHour+"：00~" + endHour+"：00");
            break;
            case 2:
                teueTime.setText(startHour+"：00~" + endHour+"：00");
                break;
            case 3:
                wedTime.setText(startHour+"：00~" + endHour+"：00");
                break;
            case 4:
                thurTime.setText(startHour+"：00~"+  endHour+"：00");
                break;
            case 5:
                firTime.setText(startHour+"：00~" + endHour+"：00");
                break;
            case 6:
                satTime.setText(startHour+"：00~" + endHour+"：00");
                break;
            case 7:
                sunTime.setText(startHour+"：00~" + endHour+"：00");

        }
    }

}
