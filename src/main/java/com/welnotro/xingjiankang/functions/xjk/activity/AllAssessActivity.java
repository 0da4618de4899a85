/*
 * Lists a doctor's comments, handed in through the Intent, with CommentAdapter, and closes on
 * back. BaseActivity's hooks supply the layout; initData then sets the title, and initView reads
 * the extra and fills the list.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.CommentAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * All patient comments of one doctor. DoctorDetailActivity passes them as the "data" extra
 * (an ArrayList of comment entries), so nothing is requested here.
 */
public class AllAssessActivity extends BaseActivity {
    /**
     * Set in initData and used as the adapter's context.
     */
    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.listview)
    ListView listview;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_all_assess;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("患者评价");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // The extra arrives as a Serializable and the cast is unchecked, so a list of another
        // element type fails only when the adapter reads it.
        List<DoctorDetail.DatasourceEntity.CommentEntity> comments =
                (List<DoctorDetail.DatasourceEntity.CommentEntity>) getIntent().getSerializableExtra("data");
        // A missing extra shows an empty list instead of failing.
        if (comments == null) {
            comments = new ArrayList<DoctorDetail.DatasourceEntity.CommentEntity>();
        }
        listview.setAdapter(new CommentAdapter(activity, comments));
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
