/*
 * Lists AnswerEntity people, each row showing a round head image, a sex icon and label, a name and
 * an age. setPersons swaps the list and redraws; getView rebinds every field on recycled rows.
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
import com.welnotro.xingjiankang.functions.xjk.bean.AnswerEntity;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class PersonAdapter extends BaseAdapter {

    private Context context;
    private List<AnswerEntity> persons;
    private ImageLoader imageLoader;
    /**
     * Shared options from ImageOptions, built once for each adapter.
     */
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();

    public PersonAdapter(Context context, List<AnswerEntity> persons) {
        this.context = context;
        this.persons = persons;
        // Universal Image Loader singleton; it must be initialised before rows are bound.
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Replaces the reference without copying and redraws at once.
     */
    public void setPersons(List<AnswerEntity> persons) {
        this.persons = persons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public Object getItem(int position) {
        return persons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerEntity person = persons.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_adapter, null);
        }
        // 头像
        CircleImageView headIcon = ViewHolderUtil.get(convertView, R.id.img_icon);

        // 男，女
        ImageView sexImg = ViewHolderUtil.get(convertView, R.id.img_sex);
        TextView sexText = ViewHolderUtil.get(convertView, R.id.person_sex);

        TextView nameText = ViewHolderUtil.get(convertView, R.id.tv_content);

        TextView ageText = ViewHolderUtil.get(convertView, R.id.tx_age);

        // The loader ties each load to its ImageView, so recycled rows do not keep an earlier
        // person's head image.
        imageLoader.displayImage(person.getHeadUrl(), headIcon, displayOptions);
        // When isMale is false the row gets 女 and the nv icon. Each branch sets both icon and
        // label, so a recycled row never keeps the previous person's values.
        if (person.isMale()) {
            sexImg.setImageResource(R.mipmap.nan);
            sexText.setText("男");
        } else {
            sexImg.setImageResource(R.mipmap.nv);
            sexText.setText("女");
        }
        nameText.setText(person.getName());
        ageText.setText(person.getAge());
        return convertView;
    }
}
