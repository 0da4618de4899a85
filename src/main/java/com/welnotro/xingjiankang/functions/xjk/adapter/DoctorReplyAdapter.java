/*
 * Binds DoctorReply records to list rows. Each row shows the replying doctor's head image, name,
 * area, popularity and certification badge, plus the reply time and answer text. getView inflates
 * a layout only when no recycled view is given and rewrites every field. The head image loads
 * asynchronously with options from ImageOptions. setData swaps the list and redraws.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class DoctorReplyAdapter extends BaseAdapter implements View.OnClickListener {

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private Context context;
    private List<DoctorReply> replies;

    public DoctorReplyAdapter(Context context, List<DoctorReply> replies) {
        super();
        this.context = context;
        this.replies = replies;
        imageLoader = ImageLoader.getInstance();
        // Display options come from the shared ImageOptions builder rather than being configured
        // here.
        displayOptions = ImageOptions.buildDisplayOptions();
    }

    @Override
    public int getCount() {
        // The list must be non-null for getCount, getItem and getView.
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
        // Read before any view work, so an out-of-range position throws before anything is
        // inflated.
        DoctorReply reply = replies.get(position);
        if (convertView == null) {
            // Inflating with no parent drops the root's layout parameters from the XML. A recycled
            // convertView skips this step.
            convertView = LayoutInflater.from(context).inflate(R.layout.xjk_doctor_reply_item, null);
        }
        CircleImageView mUserHeadImage = ViewHolderUtil.get(convertView, R.id.icon);
        TextView mUserNameTv = ViewHolderUtil.get(convertView, R.id.doctor_name);

        TextView mUserAreaTv = ViewHolderUtil.get(convertView, R.id.address);
        TextView mUserPopularity = ViewHolderUtil.get(convertView, R.id.doctor_popularity);
        TextView mdate = ViewHolderUtil.get(convertView, R.id.reply_date);
        TextView mAnswer = ViewHolderUtil.get(convertView, R.id.reply_answer);
        ImageView certifiedImg = ViewHolderUtil.get(convertView, R.id.doctor_autho);

        mdate.setText(DateUtils.formatDateTime(reply.getReplyCreateDate()));
        imageLoader.displayImage(reply.getDoctorHead(), mUserHeadImage, displayOptions);
        mUserNameTv.setText(reply.getDoctorName());
        // Both branches set the visibility, so a recycled row never keeps the previous doctor's
        // badge state.
        if (!reply.getDoctorIsCertification()) {
            certifiedImg.setVisibility(View.GONE);
        } else {
            certifiedImg.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" makes the value a String. A numeric argument would otherwise pick
        // the setText overload that takes a resource id.
        mUserPopularity.setText(reply.getDoctorPopularity() + "");
        mUserAreaTv.setText(reply.getDoctorArea());
        mAnswer.setText(reply.getReplyContent());
        return convertView;
    }

    /**
     * Takes a raw List, so the element type is not checked here. A list of anything other than
     * DoctorReply fails with ClassCastException in getView.
     */
    public void setData(List replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            default:
                break;
        }
    }

}
