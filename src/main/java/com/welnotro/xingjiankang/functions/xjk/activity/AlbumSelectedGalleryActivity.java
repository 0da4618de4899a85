/*
 * Pages through the chosen pictures and lets the user delete them. initData filters the incoming
 * list and clamps the start index. initView builds AlbumDeletePagerAdapter on that same list and
 * moves to the start page. onPageSelected tracks the page in currentIndex, and the delete button
 * opens a confirmation whose buttons get listeners built from this activity. finish packs
 * selectedList into the result, so the list as it stands at close is what the caller receives.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.AlbumDeletePagerAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.functions.xjk.widget.MyViewPager;

import java.util.ArrayList;

/**
 * The pictures picked for a consult, one per page, starting at "position" of the "datas" list
 * (the callers' "add picture" placeholder, a drawable:// entry, is left out). 删除 asks before
 * removing the shown picture. However the screen closes, the remaining list goes back to the
 * caller as "datas" (FreeConsultActivity / VIPActivity, request 10041).
 */
public class AlbumSelectedGalleryActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.index_text)
    TextView indexText;
    @Bind(R.id.delete)
    TextView delete;
    @Bind(R.id.viewPager)
    MyViewPager viewPager;

    /**
     * A new list built in initData; the pager, the label and the result all use it, and the
     * caller's list is not touched.
     */
    ArrayList<ImageEntity> selectedList;
    /**
     * Index of the page now shown, updated by onPageSelected.
     */
    int currentIndex;
    AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_albums_selected_gallery;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        ArrayList<ImageEntity> datas = (ArrayList<ImageEntity>) getIntent().getSerializableExtra("datas");
        selectedList = new ArrayList<ImageEntity>();
        if (datas != null) {
            for (ImageEntity entity : datas) {
                if (entity.getPath() != null && !entity.getPath().startsWith("drawable://")) {
                    selectedList.add(entity);
                }
            }
        }
        currentIndex = getIntent().getIntExtra("position", 0);
        // An index past the filtered list falls back to the first page; position 2 with two
        // pictures left gives 0.
        if (currentIndex >= selectedList.size()) {
            currentIndex = 0;
        }
    }

    @Override
    protected void initView() {
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
        viewPager.setAdapter(new AlbumDeletePagerAdapter(this, this, selectedList));
        viewPager.setOnPageChangeListener(this);
        // The label is written here as well, so it is correct before any page change.
        viewPager.setCurrentItem(currentIndex);
        indexText.setText((currentIndex + 1) + "/" + selectedList.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.delete:
                dialog = new AlertDialog.Builder(this)
                        .setMessage("确定要删除这张图片吗？")
                        .setPositiveButton("确定", new AlbumDeleteConfirmListener(this))
                        .setNegativeButton("取消", new AlbumDismissListener(this))
                        .create();
                dialog.show();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        indexText.setText((currentIndex + 1) + "/" + selectedList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Every way out returns the remaining pictures. */
    @Override
    public void finish() {
        Intent intent = new Intent();
        // The result holds the entries left in the list, and the code is RESULT_OK even when
        // nothing changed.
        intent.putExtra("datas", selectedList);
        // setResult must come before super.finish, or the caller does not receive it.
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
