/*
 * Backs a local image picker: each cell shows an image loaded from a path and a check box that
 * toggles that image's selected flag. The adapter counts selections against maxCount, refuses new
 * checks once the limit is reached, and reports each change to LocalAlbumPreActivity through
 * updateSelectCount. The selected state lives on each ImageEntity, so it survives cell recycling.
 * The count and the limit flag live here and must be seeded with setSelectedCount when entities
 * arrive already selected.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.LocalAlbumPreActivity;
import com.welnotro.xingjiankang.functions.xjk.base.BaseItemAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;

import java.util.Collection;

public class ImageSelectAdapter extends BaseItemAdapter<ImageEntity> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Tracks how many entities are selected, through this adapter's toggles or the value seeded by
     * setSelectedCount.
     */
    private int selectedCount;
    /**
     * Set when selectedCount reaches maxCount; while it is set, checks on unselected images are
     * undone.
     */
    private boolean limitReached;
    private int maxCount;
    private LocalAlbumPreActivity activity;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageSelectAdapter(LocalAlbumPreActivity activity, Collection<ImageEntity> images, int maxCount) {
        super(activity, R.layout.local_image_select_item);
        this.activity = activity;

        this.maxCount = maxCount;
        this.imageLoader = ImageLoader.getInstance();
        // Same placeholder for every state, RGB_565 bitmaps and EXIF orientation applied. Caching
        // is not switched off here, so the library defaults apply.
        displayOptions = new DisplayImageOptions.Builder().showStubImage(R.mipmap.image_default_loading)
                .showImageForEmptyUri(R.mipmap.image_default_loading).showImageOnFail(R.mipmap.image_default_loading)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).build();

        setItems(images);
    }

    @Override
    protected int[] getViewIds() {
        // Index 0 is the image and 1 is the check box.
        return new int[]{R.id.image_select_check, R.id.checkBox};
    }

    @Override
    protected void bindItem(int position, ImageEntity item) {
        loadImage(item.getPath(), getImageView(0));
        CheckBox checkBox = (CheckBox) getViewById(1);
        // The tag is set before setChecked, so a callback fired during rebinding already sees the
        // new position. Those callbacks change nothing, because the entity's flag already matches
        // the box, but they still report the count.
        checkBox.setTag(position);
        checkBox.setOnCheckedChangeListener(this);
        if (item.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    protected void loadImage(String imageUri, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(imageUri, imageView, displayOptions);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = (Integer) buttonView.getTag();
        ImageEntity origin = getItem(position);
        if (isChecked) {
            // A check on an unselected image at the limit is undone at once. Unchecking re-enters
            // this method with isChecked false, which reports the unchanged count. Then 10 is
            // reported here, and the early return skips the normal report.
            if (limitReached && !origin.isSelected()) {
                buttonView.setChecked(false);
                activity.updateSelectCount(10);
                return;
            } else {
                // The selected guard keeps rebinding from counting an image twice. With maxCount
                // 3, the third new check takes selectedCount from 2 to 3 and sets limitReached.
                if (!origin.isSelected()) {
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.waringin);
                    buttonView.startAnimation(anim);
                    origin.setSelected(true);
                    selectedCount++;
                    if (selectedCount == maxCount) {
                        limitReached = true;
                    }
                }
            }
        } else {
            // Unchecking a selected image lowers the count by one and clears the limit, so another
            // image can be picked.
            if (origin.isSelected()) {
                origin.setSelected(false);
                selectedCount--;
                if (limitReached) {
                    limitReached = false;
                }
            }
        }
        activity.updateSelectCount(selectedCount);
    }

    /**
     * Seeds the count for preselected images and reports it. It sets limitReached only when the
     * count exactly equals maxCount, and never clears it.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        activity.updateSelectCount(selectedCount);
        if (selectedCount == maxCount) {
            limitReached = true;
        }
    }
}
