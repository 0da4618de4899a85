/*
 * Renders questions held as PictureBean items. Each row shows an avatar loaded asynchronously by
 * the ImageLoader singleton, a sex icon and label, the name, the question text and a status label
 * mapped from a code. setQuestions swaps the list and redraws, and getView rebinds every field
 * because rows are recycled.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.PictureBean;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class QuestionAdapter extends BaseAdapter {

    private List<PictureBean> questions;
    private Context context;
    /**
     * Built once per adapter and reused for each avatar request.
     */
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;

    public QuestionAdapter(Context context, List<PictureBean> questions) {
        imageOptions = ImageOptions.buildDisplayOptions();
        this.context = context;
        this.questions = questions;
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Keeps the new list by reference; later edits to it need another notifyDataSetChanged before
     * they show.
     */
    public void setQuestions(List<PictureBean> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates from the parent's context with a null root; a new row is created only when
            // none is recycled.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, null);
        }

        PictureBean question = questions.get(position);

        CircleImageView avatar = ViewHolderUtil.get(convertView, R.id.icon);
        ImageView sexIcon = ViewHolderUtil.get(convertView, R.id.sex_icon);
        LinearLayout sex = ViewHolderUtil.get(convertView, R.id.ll_sex);
        TextView sexText = ViewHolderUtil.get(convertView, R.id.tv_sex);
        TextView name = ViewHolderUtil.get(convertView, R.id.name);
        TextView content = ViewHolderUtil.get(convertView, R.id.content);
        TextView status = ViewHolderUtil.get(convertView, R.id.status);

        imageLoader.displayImage(question.getAvatar(), avatar, imageOptions);
        // The icon and label change together in both branches, so a reused row always matches this
        // item's sex.
        if (question.isMale()) {
            sexIcon.setImageResource(R.drawable.ic_male_small);
            sexText.setText("男");
        } else {
            sexIcon.setImageResource(R.drawable.ic_female_small);
            sexText.setText("女");
        }
        name.setText(question.getName());
        content.setText(question.getContent());
        // Codes map 0 to awaiting an answer, 1 to being answered, 2 to completed and 3 to open for
        // a responder to claim; other codes leave the label as it was.
        switch (question.getStatus()) {
            case 0:
                status.setText("待回答");
                break;
            case 1:
                status.setText("回答中");
                break;
            case 2:
                status.setText("已完成");
                break;
            case 3:
                status.setText("待抢答");
                break;
        }
        return convertView;
    }
}
