/*
 * Handles the server reply after a calendar setting is sent. On any non-null reply it shows a
 * success toast and records the text currently shown in dateView as a note in timeMap, keyed by
 * its month. It then gives the map to the current month's adapter as notes. A null reply does
 * nothing.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class CalendarSettingCallback implements ResultListener {

    final CalendarActivity activity;

    CalendarSettingCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            if (result != null) {
                ToastUtils.showToast(activity.activity, "设置成功");
                String currentDate = activity.dateView.getText().toString();
                int monthIndex = currentDate.indexOf("月");
                // For text like "03月5日" the part before 月 is "03", and Integer.valueOf turns it
                // into key 3. A later setting in the same month therefore replaces the earlier
                // note.
                String month = currentDate.substring(0, monthIndex);
                String day = currentDate.substring(monthIndex + 1, currentDate.length() - 2);
                activity.timeMap.put(Integer.valueOf(month), currentDate);
                Logger.debug("map" + Integer.valueOf(month) + "---" + day);
                activity.curAdapter.setNotes(activity.timeMap);
            }
        } catch (Exception e) {
            // Any exception while parsing the date text, such as a non-numeric month, shows the
            // parse-error toast.
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    }
}
