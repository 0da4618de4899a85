/*
 * Displays a grid of images from ImageEntity paths, loading each into a rounded image view through
 * the shared ImageLoader singleton. setImages replaces the whole list and triggers a redraw. The
 * constructor takes an Activity but keeps it only as a Context for inflation.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prirara.cube.utils.ViewHolderUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;

import java.util.List;

public class ImageEntityAdapter extends BaseAdapter {
    private Context context;
    private List<ImageEntity> images;
    private ImageLoader imageLoader;


    public ImageEntityAdapter(Activity context, List<ImageEntity> images) {
        this.context=context;
        this.images=images;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view==null){
            view= View.inflate(context, R.layout.comm_grid_item,null);
        }
        RoundedImageView roundedImageView = ViewHolderUtil.get(view, R.id.image_iv);
        ImageEntity imageEntity = images.get(i);
        // Each call starts a load for this row's path. When a row is recycled, the new path is
        // requested for the same view.
        imageLoader.displayImage(imageEntity.getPath(),roundedImageView);
        return view;
    }
    /**
     * The list is replaced rather than merged, and notifyDataSetChanged makes the grid call
     * getCount and getView again.
     */
    public void setImages(List<ImageEntity> images){
        this.images = images;
        notifyDataSetChanged();
    }
}
