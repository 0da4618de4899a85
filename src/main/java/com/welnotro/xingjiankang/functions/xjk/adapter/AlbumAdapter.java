/*
 * Binds local photo albums to grid or list rows, each showing a cover image, the album's image
 * count and its name. BaseItemAdapter receives the row layout, the three view ids and a bind step
 * for each item. Cover images are loaded through the shared Universal Image Loader singleton,
 * using one options object per adapter.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseItemAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.AlbumEntity;

import java.util.Collection;

public class AlbumAdapter extends BaseItemAdapter<AlbumEntity> {

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private DisplayImageOptions displayOptions;

    public AlbumAdapter(Context context, Collection<AlbumEntity> albums) {
        super(context, R.layout.local_image_album_item);
        // The loading, empty-URI and failure states all show the same placeholder. RGB_565 uses
        // half the bitmap memory of ARGB_8888, and with memory and disc caching both off, covers
        // are decoded again whenever rows are rebound.
        displayOptions = new DisplayImageOptions.Builder().showStubImage(R.mipmap.image_default_loading).showImageForEmptyUri(R.mipmap.image_default_loading)
                .showImageOnFail(R.mipmap.image_default_loading).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY).considerExifParams(true).cacheOnDisc(false).cacheInMemory(false).build();
        setItems(albums);
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{R.id.image, R.id.tv_imageCount, R.id.tv_albumName};
    }

    @Override
    protected void bindItem(int position, AlbumEntity item) {
        loadImage(item.getCoverUri(), getImageView(0));
        // Tags the cover view with the album name, for any code that reads the view's tag.
        getImageView(0).setTag(item.getName());
        // Appending an empty string turns the collection size into text; setText given a bare int
        // would treat it as a string resource id.
        getTextView(1).setText(item.getImages().size() + "");
        getTextView(2).setText(item.getName());
    }

    protected void loadImage(String imageUri, ImageView imageView) {
        // The field is assigned at construction, so this guard only matters if it is later nulled.
        if (imageLoader != null) {
            imageLoader.displayImage(imageUri, imageView, displayOptions);
        }
    }
}
