/*
 * Shows a list of strings, with one inflated row each holding a name label and a delete icon. Each
 * icon gets a DeleteClickListener that opens the owning activity's dialog. Item ids are the row
 * positions.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of plain strings, one row per string with a delete icon. activity is the owning
 * CommitServiceConsultActivity, which the delete listener reaches through this adapter.
 */
class TextItemAdapter extends BaseAdapter {
    private List<String> items;
    private Context mContext;
    final CommitServiceConsultActivity activity;

    public TextItemAdapter(CommitServiceConsultActivity commitServiceConsultActivity, Context mContext, List items) {
        this.activity = commitServiceConsultActivity;
        this.mContext = mContext;

        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = this.items.get(position);

        // Recycled rows skip the inflate, and every field below is rebound so a reused row shows
        // the current item.
        if (convertView == null) {
            convertView = View.inflate(this.mContext, R.layout.xjk_commit_service_item, null);
        }
        TextView tvItem = ViewHolderUtil.get(convertView, R.id.name);
        ImageView iv_delete = ViewHolderUtil.get(convertView, R.id.iv_delete);
        // The tag is reset on each bind because a recycled icon may still carry an older position.
        iv_delete.setTag(Integer.valueOf(position));
        iv_delete.setOnClickListener(new DeleteClickListener(this));
        tvItem.setText(item);

        return convertView;
    }
}
