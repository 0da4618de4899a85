/*
 * Loads one hospital's detail by its id extra and shows it. initData sets the title and image
 * loader options. initView shows the loading layout and sends the request, whose reply goes to
 * callback. hospitalInfo stays null until the reply arrives, and onClick uses it to open
 * HospitalIntroduceActivity with the name and introduction.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Hospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * Hospital detail: image, name, introduction, address and the grid of its doctors. Started with
 * the extra "hosipatalID"; HospitalDetailCallback fills the views.
 */
public class HospitalDetailActivity extends BaseActivity {
    Activity context;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hospital_image)
    ImageView headImage;
    @Bind(R.id.hospital_name)
    TextView nameText;
    @Bind(R.id.hospital_introduce)
    TextView introduceText;
    @Bind(R.id.llyt_introduce)
    LinearLayout llytIntroduce;
    @Bind(R.id.hospital_address)
    TextView addressText;
    @Bind(R.id.myGridview)
    GridView myGridview;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    /**
     * imageLoader and displayOptions are built in initData for showing headImage.
     */
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    Hospital hospital;
    /**
     * Stays null until the detail arrives; onClick checks it before reading it.
     */
    Hospital.DatasourceEntity hospitalInfo;

    ResultListener callback = new HospitalDetailCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_hospital_detail;
    }

    @Override
    protected void initData() {
        context = this;
        title.setText("医院详情");
        imageLoader = ImageLoader.getInstance();
        // One placeholder image covers loading, an empty URI and a failure. Images are cached on
        // disk only, not in memory. RGB_565 takes two bytes per pixel instead of four.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_goods_bg)
                .showImageForEmptyUri(R.drawable.image_goods_bg)
                .showImageOnFail(R.drawable.image_goods_bg)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    protected void initView() {
        // The loading layout is shown before the request goes out, so it covers the wait.
        llyt_loading.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is absent, and the value is passed on as
        // read.
        AppComponents.getInstance().getNetwork().getHospitalDetail(context, callback,
                getIntent().getStringExtra("hosipatalID"));
    }

    @OnClick({R.id.back, R.id.llyt_introduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_introduce:
                // Nothing to show until the detail has arrived.
                if (hospitalInfo != null) {
                    Intent intent = new Intent(context, HospitalIntroduceActivity.class);
                    // Only name and introduction go to the next screen, not the whole detail.
                    intent.putExtra("name", hospitalInfo.getName());
                    intent.putExtra("introduce", hospitalInfo.getIntroduce());
                    startActivity(intent);
                }
                break;
        }
    }
}
