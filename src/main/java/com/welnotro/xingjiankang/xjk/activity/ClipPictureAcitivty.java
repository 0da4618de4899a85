/*
 * Screen that loads the image named by the imagesPath extra into a ClipImageLayout; the layout
 * comes from getLayoutId, and the bound views are used in initView.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.widget.ClipImageLayout;

public class ClipPictureAcitivty extends BaseActivity {
    @Bind(R.id.id_clipImageLayout)
    ClipImageLayout idClipImageLayout;
    @Bind(R.id.tv)
    TextView tv;


    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_clip;
    }

    @Override
    protected void initView() {
        //imagesPath用于接收传递过来的图片的路径
        String imagesPath = getIntent().getStringExtra("imagesPath");
        // The path is handed to ClipImageLayout.setImageDrable unchanged, null included when the
        // extra is absent.
        idClipImageLayout.setImageDrable(imagesPath);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
