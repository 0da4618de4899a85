/*
 * Shows the images from the "datas" extra in a paging view, with a "current/total" label. initData
 * reads the list. initView hands the list to AlbumPagerAdapter together with a toggle listener
 * built from this activity. onPageSelected keeps the label in step with the page.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.AlbumPagerAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.functions.xjk.widget.MyViewPager;

import java.util.ArrayList;

/**
 * Preview of the pictures chosen in LocalAlbumPreActivity ("datas"), one per page. A tap on the
 * picture shows or hides the top and bottom bars (AlbumPreGalleryToggleListener).
 */
public class AlbumPreGalleryActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    @Bind(R.id.top_bar)
    View topBar;
    @Bind(R.id.bottom_bar)
    View bottomBar;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.index_text)
    TextView indexText;
    @Bind(R.id.viewPager)
    MyViewPager viewPager;

    /**
     * Never null once initData has run; the adapter and the label read the same list.
     */
    ArrayList<ImageEntity> images;
    /**
     * Whether the bars are shown; starts true.
     */
    boolean controlsVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_albums;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        images = (ArrayList<ImageEntity>) getIntent().getSerializableExtra("datas");
        // A missing extra becomes an empty list, so the pager and the label still have something
        // to show.
        if (images == null) {
            images = new ArrayList<ImageEntity>();
        }
    }

    @Override
    protected void initView() {
        back.setOnClickListener(this);
        viewPager.setAdapter(new AlbumPagerAdapter(this, images, new AlbumPreGalleryToggleListener(this)));
        viewPager.setOnPageChangeListener(this);
        // The pager opens on page 0, shown as 1: three images give "1/3", and an empty list gives
        // "0/0".
        indexText.setText((images.isEmpty() ? 0 : 1) + "/" + images.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based: the third page of five shows "3/5".
        indexText.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
