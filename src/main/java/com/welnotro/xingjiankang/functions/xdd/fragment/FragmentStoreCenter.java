/*
 * Fragment with a title bar of two UIImageViews around a TextView, plus a SwipeRefreshLayout, all
 * filled by field binding. It sets the title text and adds nothing of its own to initData.
 */
package com.welnotro.xingjiankang.functions.xdd.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.prirara.cube.widget.shadow.UIImageView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABFragment;

public class FragmentStoreCenter extends BaseABFragment {


    @Bind(R.id.title_left)
    UIImageView titleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.title_right)
    UIImageView titleRight;
    @Bind(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storecenter;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // tvTitle must already be bound when initViews runs, or this call throws
        // NullPointerException.
        tvTitle.setText("哈哈哈");
    }
}
