/*
 * Lists case entries of MyYizhenJiLu's nested CasesEntity type. Each row shows the patient's
 * avatar, age, a sex badge, the case text and its creation date. The constructor takes an Activity
 * that serves as the context. setCases swaps the list and triggers a redraw, and getView rebinds
 * all fields on each recycled row.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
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
import com.welnotro.xingjiankang.functions.xjk.bean.MyYizhenJiLu;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class MyYizhenCaseAdapter extends BaseAdapter {

    private List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases;
    private Context context;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;

    /**
     * The activity is kept only as the context field; rows are inflated from the parent's context
     * instead.
     */
    public MyYizhenCaseAdapter(Activity activity, List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases) {
        imageOptions = ImageOptions.buildDisplayOptions();
        this.cases = cases;
        this.context = activity;
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Replaces the reference, not the contents, then tells the list view to call getCount and
     * getView again.
     */
    public void setCases(List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases) {
        this.cases = cases;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cases.size();
    }

    @Override
    public Object getItem(int position) {
        return cases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyYizhenJiLu.DatasourceEntity.CasesEntity entity = cases.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yizhen_case, null);
        }

        CircleImageView avatar = ViewHolderUtil.get(convertView, R.id.avatar);
        TextView age = ViewHolderUtil.get(convertView, R.id.age);
        ImageView sexIcon = ViewHolderUtil.get(convertView, R.id.gender_icon);
        LinearLayout sex = ViewHolderUtil.get(convertView, R.id.sex);
        TextView content = ViewHolderUtil.get(convertView, R.id.case_content);
        TextView createDate = ViewHolderUtil.get(convertView, R.id.createDate);

        // Age is turned into text by concatenation, because setText with a bare int would look up
        // a string resource by that id.
        age.setText(entity.getAge() + "");
        imageLoader.displayImage(entity.getAvatar(), avatar, imageOptions);
        // When getSex is true the male badge is shown; the background and the icon change
        // together, so a reused row matches this entry.
        if (entity.getSex()) {
            sex.setBackgroundResource(R.drawable.male_round);
            sexIcon.setImageResource(R.drawable.ic_male);
        } else {
            sex.setBackgroundResource(R.drawable.female_round);
            sexIcon.setImageResource(R.drawable.ic_female);
        }
        content.setText(entity.getContent());
        // The creation date is shown exactly as the entity supplies it, with no formatting here.
        createDate.setText(entity.getCreateDate());
        return convertView;
    }
}
