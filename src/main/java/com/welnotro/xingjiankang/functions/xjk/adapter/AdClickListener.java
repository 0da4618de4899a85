/*
 * Opens a screen when an advertisement image is tapped. The Advertisiment comes from the view's
 * tag, which AdPagerAdapter sets, and the adapter's context starts the activity.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.ScientifitDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.WebActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;

class AdClickListener implements View.OnClickListener {
    final AdPagerAdapter adapter;

    AdClickListener(AdPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Advertisiment m = (Advertisiment) v.getTag();
        // Any image URL other than this fixed one opens the article detail screen with the ad's
        // article id. A match opens WebActivity with no extras.
        if (!m.getImgUrl().equals("http://ads.example/zhuce.png")) {
            Intent intent = new Intent(adapter.context, ScientifitDetailActivity.class);
            intent.putExtra("id", m.getArticleId());
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, WebActivity.class);
            adapter.context.startActivity(intent);
        }
    }

}
