/*
 * Configures a seven-column grid that fills the parent's width for a calendar. All setup runs once
 * from the constructor: spacing, a transparent selector and background, and left padding derived
 * from the screen width.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.welnotro.xingjiankang.R;

public class CalendarGridView extends GridView {
    private Context context;
    public CalendarGridView(Context context) {
        super(context);
        // The context must be stored before setupGrid runs, because setupGrid casts it to Activity
        // to read the display size; a non-Activity context fails there with ClassCastException.
        this.context = context;
        setupGrid();
    }

    private void setupGrid() {
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setNumColumns(7);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // 中间空隙
        this.setVerticalSpacing(3);
        this.setHorizontalSpacing(2);
        this.setSelector(new ColorDrawable(Color.TRANSPARENT));
        this.setBackgroundColor(getResources().getColor(R.color.calendar_bg));
        // An alpha of 0 makes the calendar background colour fully invisible, so whatever is
        // behind the grid shows through.
        this.getBackground().setAlpha(0);

        // 获得window的高宽
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int gridWidth = display.getWidth() / 7;
        // The padding centres seven equal cells by splitting the integer-division remainder. For
        // example, width 1080 gives gridWidth 154, 154*7 = 1078, and padding (1080-1078)/2 = 1.
        // The result is always between 0 and 3.
        int padding = (display.getWidth() - gridWidth * 7) / 2;
        this.setPadding(padding, 7, 0, 0);

    }
}
