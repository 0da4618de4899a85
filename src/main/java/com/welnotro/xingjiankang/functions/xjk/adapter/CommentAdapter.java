/*
 * Backs a list of doctor comments, one row per comment showing the commenter's name and comment
 * text. The list reference given to the constructor is kept and read on every call, so the owner
 * must call notifyDataSetChanged after changing it.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorDetail;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorDetail.DatasourceEntity.CommentEntity> comments;

    public CommentAdapter(Context context, List<DoctorDetail.DatasourceEntity.CommentEntity> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // An empty list yields no rows; a null list makes every call throw.
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DoctorDetail.DatasourceEntity.CommentEntity comment = comments.get(i);
        // A recycled row is reused as is. Inflating with a null parent means the root's layout_
        // attributes are not applied.
        if(null==view) view = View.inflate(context, R.layout.xp_doctor_user_comment_item,null);
        // Both text views are overwritten on every call, so a recycled row never shows the
        // previous comment.
        TextView name = ViewHolderUtil.get(view, R.id.l_patient_name_tv);
        TextView desc = ViewHolderUtil.get(view, R.id.l_doctor_ad_tv);
        name.setText(comment.getName());
        desc.setText(comment.getContent());
        return view;
    }
}
