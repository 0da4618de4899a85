/*
 * Renders a chat-style reply thread. A reply of type 2 uses the left layout with text only; every
 * other type uses the right layout with a doctor avatar loaded through the shared ImageLoader. In
 * both layouts the publish time is hidden when the creation date is empty. The options and loader
 * are set up once in the constructor and reused for every avatar.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.VIPReply;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class VipReplyAdapter extends BaseAdapter {
    private List<VIPReply> replies;
    private Context context;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;

    public VipReplyAdapter(Context context, List<VIPReply> replies) {
        this.context = context;
        this.replies = replies;
        imageLoader=ImageLoader. getInstance();
        // Built once here rather than per row, so every avatar load shares the same options.
        displayOptions = ImageOptions.buildDisplayOptions();
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VIPReply reply = replies.get(position);
        // rows use two different layouts, so they are always inflated fresh
        if(reply.getType()==2){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xp_reply_left_item,null);
            TextView desc = ViewHolderUtil.get(convertView,R.id.content_tv);
            desc.setText(reply.getContent());
            TextView date = ViewHolderUtil.get(convertView,R.id.publish_time_tv);
            // An empty date string removes the time view from layout with GONE; a null date
            // throws.
            if(!reply.getCreateDate().isEmpty()){
                date.setText(reply.getCreateDate());
            }else {
                date.setVisibility(View.GONE);
            }

        }else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xp_reply_right_item,null);
            TextView desc = ViewHolderUtil.get(convertView,R.id.content_tv);
            CircleImageView imageView = ViewHolderUtil.get(convertView, R.id.avatar_iv);
            desc.setText(reply.getContent());
            // Only right-side rows load an avatar, and left-side rows have no image view to fill.
            imageLoader.displayImage(reply.getDoctorAvatar(), imageView,displayOptions);
            TextView date = ViewHolderUtil.get(convertView,R.id.publish_time_tv);
            if(!reply.getCreateDate().isEmpty()){
                // Visibility is set in both branches, so the time view's state depends only on
                // this reply's date.
                date.setVisibility(View.VISIBLE);
                date.setText(reply.getCreateDate());
            }else {
                date.setVisibility(View.GONE);
            }
        }


        return convertView;
    }
}
