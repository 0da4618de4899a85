/*
 * Backs a list view with CommentOption entries, one row per option showing its name. The list
 * passed in is held by reference and there is no setter, so a caller that changes it must call
 * notifyDataSetChanged itself.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.CommentOption;

import java.util.List;

public class CommentOptionAdapter extends BaseAdapter {

    private Context context;
    private List<CommentOption> options;

    private String[] optionLabels = {
            "意见很有帮助",
            "回复很及时",
            "服务态度好",
            "经验很丰富",
            "非常不敬业",
            "回复很及时",
            "态度恶劣",
            "回复太慢",
            "敷衍了事",
            "没有帮助"
    };


    /**
     * The options list must be non-null, since getCount reads its size directly.
     */
    public CommentOptionAdapter(Context context, List<CommentOption> options) {
        this.context = context;
        this.options = options;
    }


    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentOption option = options.get(position);

        if (convertView == null) {
            // A row is inflated only when the list view has no recycled one to hand back; a reused
            // row simply gets its label overwritten.
            convertView = View.inflate(context, R.layout.item_comment_option, null);
        }

        TextView optionLabel = ViewHolderUtil.get(convertView, R.id.option_label);

        optionLabel.setText(option.getName());
        return convertView;
    }
}
