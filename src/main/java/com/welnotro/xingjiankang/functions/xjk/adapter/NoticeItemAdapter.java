/*
 * Shows notices as rows with a title and a formatted time, both taken from NamedTimestamp items.
 * The list is fixed at construction, since there is no setter.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.NamedTimestamp;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;

import java.util.List;

public class NoticeItemAdapter extends BaseAdapter {

    private List<NamedTimestamp> items;
    private Context context;

    public NoticeItemAdapter(Context context, List<NamedTimestamp> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NamedTimestamp item = items.get(position);
        // View.inflate with a null root is used only when no recycled row is available.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_notice, null);
        }
        TextView titleView = ViewHolderUtil.get(convertView, R.id.name);
        // The content view holds the time, not body text; DateUtils.formatDateTime turns the
        // item's raw time into the displayed string.
        TextView timeView = ViewHolderUtil.get(convertView, R.id.content);
        titleView.setText(item.getName());
        timeView.setText(DateUtils.formatDateTime(item.getTime()));
        return convertView;
    }
}
