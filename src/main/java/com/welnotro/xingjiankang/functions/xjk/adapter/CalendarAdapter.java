/*
 * Supplies the 42 cells (six weeks of seven days) of a month view, building every cell view in
 * code. The constructor moves the passed Calendar back to the grid's first cell and then walks it
 * forward one day per cell, so the caller's Calendar object is changed and ends one day past the
 * last cell. Each cell shows the day number above a DateLabel string. It takes the highlight
 * colour when it matches today or the selected date, and the c_dd2424 background when it matches
 * the day parsed from its month's note. Its text colour depends on whether it lies in the
 * displayed month.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingjiankang.functions.xjk.utils.DateLabel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CalendarAdapter extends BaseAdapter {
	// 日历
	private Calendar nowCalendar = Calendar.getInstance();
	// 当前的月
	private Calendar displayCalendar = Calendar.getInstance();
	// 被选择的日
	private Calendar selectedDate = Calendar.getInstance();
	// 如果是今天
	private Calendar todayCalendar = Calendar.getInstance();
	// 被显示的月份
	private int displayedMonth = 0;
	private Activity activity;
	// 日期
	ArrayList<Date> dates;
	Resources resources;

	/**
	 * Keyed by month number 1 to 12 (Calendar.MONTH plus one). Each value holds the day number
	 * between the characters 月 and 日. It stays null after the first constructor, and getView skips
	 * the note step in that case.
	 */
	private HashMap<Integer, String> notes;

	public CalendarAdapter(Activity activity, Calendar calendar) {
		nowCalendar.setTimeInMillis(System.currentTimeMillis());
		this.displayCalendar = calendar;
		this.activity = activity;
		this.resources = this.activity.getResources();
		this.dates = bulidDates();
	}

	/**
	 * Same as the other constructor, but also takes notes; a null map is replaced by an empty one.
	 */
	public CalendarAdapter(Activity activity, Calendar calendar,
			HashMap<Integer, String> noteList) {
		nowCalendar.setTimeInMillis(System.currentTimeMillis());
		this.displayCalendar = calendar;
		this.activity = activity;
		this.resources = this.activity.getResources();
		this.dates = bulidDates();
		if (noteList != null) {
			this.notes = noteList;
		} else {
			this.notes = new HashMap<Integer, String>();
		}

	}

	/**
	 * Only stores the reference and, unlike setNotes, does not notify, so the highlight moves only
	 * when cells are next rebuilt.
	 */
	public void setSelectedDate(Calendar selectedDate) {
		this.selectedDate = selectedDate;
	}

	// 移到日历网格的第一格（本月第一天所在周的周一的前一天）
	private void moveToGridStart() {
		displayCalendar.set(Calendar.DATE, 1);
		// Records the displayed month before the calendar is moved back into the previous month;
		// getView compares each cell's month with it.
		displayedMonth = displayCalendar.get(Calendar.MONTH);
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so minus 2 counts days since Monday, and
		// Sunday's -1 becomes 6. If the 1st is a Wednesday (4), we go back 2 to Monday and then 1
		// more, so the grid starts on Sunday. If the 1st is a Sunday, we go back 6 and then 1, a
		// full week earlier, so the first row is entirely the previous month.
		int startIndex = displayCalendar.get(Calendar.DAY_OF_WEEK) - 2;
		startIndex = startIndex >= 0 ? startIndex : 6;
		displayCalendar.add(Calendar.DATE, -startIndex);
		displayCalendar.add(Calendar.DATE, -1);
	}

	// 绑定日期
	private ArrayList<Date> bulidDates() {
		moveToGridStart();
		ArrayList<Date> items = new ArrayList<Date>();
		// Each cell gets a snapshot Date. With at most 7 leading days plus 31 month days, 42 cells
		// always cover the whole month.
		for (int i = 1; i <= 42; i++) // 42 = 6 行 × 7 列
		{
			items.add(displayCalendar.getTime());
			displayCalendar.add(Calendar.DATE, 1);
		}
		return items;
	}

	/**
	 * Replaces the notes and repaints; unlike the second constructor, a null map is kept as null.
	 */
	public void setNotes(HashMap<Integer, String> noteList) {
		notes = noteList;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused; a fresh cell is built on every call. Adding 5000 and 500 to
		// the position gives each cell and each day label its own id within the grid.
		final LinearLayout linearLayout = new LinearLayout(activity);
		linearLayout.setPadding(5, 5, 5, 5);
		linearLayout.setId(position + 5000);
		final LinearLayout linearLayout2 = new LinearLayout(activity);
		linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setGravity(Gravity.CENTER);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setBackgroundColor(resources
				.getColor(com.welnotro.xingjiankang.R.color.c_f3f3f3));
		Date date = (Date) getItem(position);
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int month = calendar.get(Calendar.MONTH);
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
		linearLayout.setBackgroundColor(resources
				.getColor(com.welnotro.xingjiankang.R.color.c_f3f3f3));
		if (day_of_week == Calendar.SATURDAY) {
			linearLayout
					.setBackgroundColor(resources
							.getColor(com.welnotro.xingjiankang.R.color.c_f3f3f3));
		} else if (day_of_week == Calendar.SUNDAY) {
			linearLayout
					.setBackgroundColor(resources
							.getColor(com.welnotro.xingjiankang.R.color.c_f3f3f3));
		}

		final TextView lunarText = new TextView(activity);
		lunarText.setGravity(Gravity.CENTER_HORIZONTAL);
		lunarText.setTextSize(14);

		// Both branches show the same DateLabel text; only the background differs for today.
		DateLabel lunar = new DateLabel(calendar);
		if (isSameDay(todayCalendar.getTime(), date) == true) {
			linearLayout.setBackgroundColor(resources
					.getColor(com.welnotro.xingjiankang.R.color.c_3a7fd3));
			lunarText.setText(lunar.toString());
		} else {
			lunarText.setText(lunar.toString());
		}

		// Selection and today share one highlight colour, so either match gives it.
		if (isSameDay(selectedDate.getTime(), date) == true) {
			linearLayout.setBackgroundColor(resources
					.getColor(com.welnotro.xingjiankang.R.color.c_3a7fd3));
		} else if (isSameDay(todayCalendar.getTime(), date) == true) {
			linearLayout.setBackgroundColor(resources
					.getColor(com.welnotro.xingjiankang.R.color.c_3a7fd3));
		}

		TextView dayLabel = new TextView(activity);
		dayLabel.setTextSize(18);
		dayLabel.setGravity(Gravity.CENTER_HORIZONTAL);
		// Date.getDate is the deprecated day-of-month accessor, returning 1 to 31.
		int day = date.getDate();
		dayLabel.setText(String.valueOf(day));
		dayLabel.setId(position + 500);
		// Stores the cell's Date as its tag, so code holding the cell view can read back its date.
		linearLayout.setTag(date);
		if (notes != null) {
			// Looks up the note for this cell's own month. For a note 3月15日, the text between 月
			// and 日 is "15", so in March the day-15 cell gets the c_dd2424 background, overriding
			// the highlights above. Because the lookup uses the cell's own month, leading and
			// trailing cells can match their own month's note.
			String note = notes.get(month + 1);
			if (note != null) {
				String schDay = "";
				schDay = note.substring(note.indexOf("月") + 1,
						note.indexOf("日"));
				if (note != null && (day + "").equals(schDay)) {
					linearLayout
							.setBackgroundResource(com.welnotro.xingjiankang.R.color.c_dd2424);
				}

			}
		}

		linearLayout.addView(dayLabel, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		linearLayout.addView(lunarText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// Text colour depends on whether the cell belongs to the displayed month, not on the
		// highlight.
		if (month == displayedMonth) {

			if (day_of_week == Calendar.SATURDAY
					|| day_of_week == Calendar.SUNDAY) {
				lunarText.setTextColor(resources
						.getColor(com.welnotro.xingjiankang.R.color.c_white));
				dayLabel.setTextColor(resources
						.getColor(com.welnotro.xingjiankang.R.color.c_white));

			} else {
				lunarText.setTextColor(resources
						.getColor(com.welnotro.xingjiankang.R.color.c_white));
				dayLabel.setTextColor(resources
						.getColor(com.welnotro.xingjiankang.R.color.c_white));
			}

		} else {
			dayLabel.setTextColor(resources
					.getColor(com.welnotro.xingjiankang.R.color.c_dd2424));
			lunarText.setTextColor(resources
					.getColor(com.welnotro.xingjiankang.R.color.c_dd2424));
		}

		return linearLayout;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * Compares year, month and day through the deprecated Date accessors in the default time zone,
	 * ignoring time of day.
	 */
	private Boolean isSameDay(Date date1, Date date2) {
		return (date1.getYear() == date2.getYear()
				&& date1.getMonth() == date2.getMonth() && date1.getDate() == date2
					.getDate()) ? true : false;
	}

}
