/*
 * Backs the ThesisConsultActivity checkable list. Each row shows an item title, an optional
 * subtitle and a check box. The check box state comes from the activity's checkedStates map, keyed
 * by position. Tapping a row's btnClear area runs ThesisConsultItemClickListener, which toggles
 * the box and updates both checkedStates and selectedItems. Because state is kept in the map, it
 * survives view recycling.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;

class ThesisConsultCheckAdapter extends BaseAdapter {
    final ThesisConsultActivity activity;
    /**
     * Package-visible so the item click listener can map a position back to its text.
     */
    String[] items;
    private String[] subtitles;
    private Context context;

    public ThesisConsultCheckAdapter(ThesisConsultActivity activity, Context context, String[] items, String[] subtitles) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.subtitles = subtitles;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        String item = items[position];
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.expandable_list_item, null);
        }
        final TextView title = ViewHolderUtil.get(convertView, R.id.title);
        View btnClear = ViewHolderUtil.get(convertView, R.id.btnClear);
        // Overwrites the activity's checkBox field with the box of whichever row was bound most
        // recently.
        activity.checkBox = ViewHolderUtil.get(convertView, R.id.checkBox);
        // A row never toggled has no map entry and shows unchecked; a recycled view is reset from
        // the map instead of keeping the previous row's state.
        activity.checkBox.setChecked(activity.checkedStates.get(position) == null ? false : activity.checkedStates.get(position));
        // 点击区域持有对应的复选框
        btnClear.setTag(activity.checkBox);
        // A new listener is attached on every bind, so the captured position always matches the
        // row now shown.
        btnClear.setOnClickListener(new ThesisConsultItemClickListener(this, position));
        title.setText(item);

        TextView subtitle = ViewHolderUtil.get(convertView, R.id.subtitle);
        // subtitles may be shorter than items; with two subtitles, position 2 and later hide the
        // subtitle view.
        if (position < subtitles.length) {
            subtitle.setText(subtitles[position]);
        } else {
            subtitle.setVisibility(View.GONE);
        }
        return convertView;
    }
}
