/*
 * Binds ScienceDetail items to xjk_scientific_item rows through BaseItemAdapter. getViewIds lists
 * the row's views, and bindItem fills them by index with the icon image, the title and the trimmed
 * description.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.graphics.Color;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseItemAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

import java.util.Collection;

public class ScienceDetailAdapter extends BaseItemAdapter<ScienceDetail> {

    private Context context;
    private DisplayImageOptions displayOptions = ImageOptions
            .buildDisplayOptions();
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public ScienceDetailAdapter(Context context, Collection<ScienceDetail> items) {
        super(context, R.layout.xjk_scientific_item);
        this.context = context;
        this.setItems(items);
    }

    @Override
    protected int[] getViewIds() {
        // The array order fixes the indices that bindItem uses: 0 is the icon image view, 1 the
        // title, and slot 2 receives the description text.
        return new int[]{
                R.id.ivIcon, //0
                R.id.tv_title, //1
                R.id.science_icon}; //2
    }

    @Override
    protected void bindItem(int position, ScienceDetail detail) {
        // A null item leaves the row's views unchanged. The description must be non-null, because
        // trim is called on it.
        if (detail != null) {
            imageLoader.displayImage(detail.getIcon(), getImageView(0), displayOptions);
            setText(1, detail.getTitle());
            setText(2, detail.getDescription().trim());
            // Color.alpha(0) is 0, so this gives the icon a fully transparent background.
            getImageView(0).setBackgroundColor(Color.alpha(0));
        }
    }
}
