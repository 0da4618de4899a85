/*
 * Loads pages of ScienceDetail items into FragmentScientifit's pull-to-refresh list. A response
 * with items is cached on disk under "scientifit". It then either starts the list, when firstLoad
 * is set, or is appended to it. An empty page shows an all-loaded toast. Parse and network errors
 * show a toast and step page back.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ScientifitResponseCallback implements ResultListener{
final FragmentScientifit scientifitFragment;

     ScientifitResponseCallback(FragmentScientifit scientifit) {
        scientifitFragment=scientifit;
    }

    @Override
    public void onSuccess(String s) {

        try{
            Gson gson=new Gson();
            Wrapper<ScienceDetail> wrapper=gson.fromJson(s,new ScientifitTypeToken(this).getType());
            if(wrapper!=null&&wrapper.getDatasource().size()>0){
                // Only the raw JSON of a page with items is cached, so an empty or failed page
                // never overwrites the stored copy.
                AppComponents.getInstance().getDiskCache().put("scientifit",s);
                if(scientifitFragment.firstLoad){
                    scientifitFragment.dataList=wrapper.getDatasource();
                    scientifitFragment.adapter=new ScienceDetailAdapter(scientifitFragment.activity,scientifitFragment.dataList);
                    scientifitFragment.myListview.setAdapter(scientifitFragment.adapter);
                }else {
                    // Appending keeps earlier pages: with 10 items shown and 10 received, the
                    // adapter is given all 20.
                    scientifitFragment.dataList.addAll(wrapper.getDatasource());
                    scientifitFragment.adapter.setItems(scientifitFragment.dataList);
                }
            }else {
                ToastUtils.showToast(scientifitFragment.activity,"已加载全部");
            }
        }catch (JsonSyntaxException e){
            ToastUtils.showToast(scientifitFragment.activity,scientifitFragment.getResources().getString(R.string.error_json));
            // Steps the page counter back after a failed page, but never below 1: page 3 becomes
            // 2, while page 1 stays 1.
            if(scientifitFragment.page>1) scientifitFragment.page--;
        }
        // Runs after both success and parse failure, so the pull indicator and the loading view
        // are always closed.
        scientifitFragment.myListview.onRefreshComplete();
        scientifitFragment.llyt_loading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String s) {
        ToastUtils.showToast(scientifitFragment.activity,scientifitFragment.getResources().getString(R.string.error_link_network));
        if(scientifitFragment.page>1) scientifitFragment.page--;
        scientifitFragment.myListview.onRefreshComplete();
        scientifitFragment.llyt_loading.setVisibility(View.GONE);
    }
}
