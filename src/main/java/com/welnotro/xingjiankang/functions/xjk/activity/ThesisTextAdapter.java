/*
 * Read-only list adapter for ThesisActivity. It reuses the checkable row layout, fills title and
 * subtitle from parallel arrays and hides the check box. Rows are inflated once, then recycled,
 * with child lookups going through ViewHolderUtil.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;

class ThesisTextAdapter extends BaseAdapter {
    final ThesisActivity activity;
    private String[] items;
    private String[] subtitles;
    private Context context;

    public ThesisTextAdapter(ThesisActivity activity, Context context, String[] items, String[] subtitles) {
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
        // The position doubles as the id, so an id matches the same text only while items keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = items[position];
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.expandable_list_item, null);
        }
        TextView title = ViewHolderUtil.get(convertView,
                R.id.title);
        title.setText(item);
        TextView tvsubtitle = ViewHolderUtil.get(convertView, R.id.subtitle);
        CheckBox checkBox = ViewHolderUtil.get(convertView, R.id.checkBox);
        // The shared layout includes a check box; hiding it on every bind keeps this list
        // display-only.
        checkBox.setVisibility(View.GONE);
        // There can be fewer subtitles than items; with one subtitle, every row from position 1 on
        // hides its subtitle view.
        if (position < subtitles.length) {
            tvsubtitle.setText(subtitles[position]);
        } else {
            tvsubtitle.setVisibility(View.GONE);
        }
        return convertView;
    }
}
