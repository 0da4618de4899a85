/*
 * Lets the user tick pictures from one album and returns their paths. initData unpacks the image
 * list and the limit from the intent. initView then hands that same list to ImageSelectAdapter,
 * which reports counts back through updateSelectCount. Both preview and confirm rebuild the
 * selection by scanning the shared list, so each ImageEntity's selected flag is the only record of
 * what was chosen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ImageSelectAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;

/**
 * The pictures of one album with a check box each (ImageSelectAdapter, at most "maxImageCount").
 * 完成 returns the chosen paths as "imagesPath" to LocalAlbumActivity; 预览 shows the chosen
 * pictures in AlbumPreGalleryActivity.
 */
public class LocalAlbumPreActivity extends BaseActivity implements View.OnClickListener {
    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.image_grid)
    GridView imageGrid;
    @Bind(R.id.preview)
    TextView preview;
    @Bind(R.id.confirm)
    TextView confirm;

    /**
     * Shared with the adapter, and never null after initData.
     */
    ArrayList<ImageEntity> images;
    int maxImageCount;
    ImageSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_local_album_pre;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        activity = this;
        // Defaults to 9, the same default LocalAlbumActivity uses when it forwards the extra.
        maxImageCount = getIntent().getIntExtra("maxImageCount", 9);
        // The unchecked cast relies on the caller passing an ArrayList of ImageEntity under
        // "images", as LocalAlbumActivity does.
        images = (ArrayList<ImageEntity>) getIntent().getSerializableExtra("images");
        // A missing extra gives an empty grid instead of a null list.
        if (images == null) {
            images = new ArrayList<ImageEntity>();
        }
        title.setText(getIntent().getStringExtra("albumName"));
    }

    @Override
    protected void initView() {
        back.setOnClickListener(this);
        preview.setOnClickListener(this);
        confirm.setOnClickListener(this);
        adapter = new ImageSelectAdapter(this, images, maxImageCount);
        imageGrid.setAdapter(adapter);
        // Starts the adapter's count at zero, since no picture is ticked yet.
        adapter.setSelectedCount(0);
    }

    /**
     * Shows how many pictures are chosen. ImageSelectAdapter reports a count above the limit when
     * it refused a further pick.
     */
    public void updateSelectCount(int count) {
        // A count above the limit only shows the toast and leaves the label as it was. With a
        // limit of 9, a count of 10 toasts and the label stays at 完成(9/9).
        if (count > maxImageCount) {
            ToastUtils.showToast(activity, "最多只能选择" + maxImageCount + "张图片");
            return;
        }
        confirm.setText("完成(" + count + "/" + maxImageCount + ")");
        // With nothing chosen both buttons are disabled. A count of 0 shows 完成(0/9) with neither
        // button usable; a count of 3 shows 完成(3/9) and enables both.
        confirm.setEnabled(count > 0);
        preview.setEnabled(count > 0);
    }

    /**
     * Collects the ticked entries in grid order, not in the order they were ticked. Returns an
     * empty list when none are ticked.
     */
    ArrayList<ImageEntity> selectedImages() {
        ArrayList<ImageEntity> selected = new ArrayList<ImageEntity>();
        for (ImageEntity image : images) {
            if (image.isSelected()) {
                selected.add(image);
            }
        }
        return selected;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.preview:
                Intent previewIntent = new Intent(activity, AlbumPreGalleryActivity.class);
                // Only the ticked subset is passed, under the key "datas".
                previewIntent.putExtra("datas", selectedImages());
                startActivity(previewIntent);
                break;
            case R.id.confirm:
                ArrayList<String> paths = new ArrayList<String>();
                for (ImageEntity image : selectedImages()) {
                    paths.add(image.getPath());
                }
                Intent result = new Intent();
                result.putStringArrayListExtra("imagesPath", paths);
                // LocalAlbumActivity relays only RESULT_OK results that carry data. Leaving with
                // back sends neither.
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }
}
