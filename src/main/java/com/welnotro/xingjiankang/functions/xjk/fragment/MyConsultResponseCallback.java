/*
 * Turns the consult list response into MyConsultFragment's two lists. On success the JSON is
 * parsed into a Wrapper of MyConsult. A non-empty datasource replaces the consult adapter and
 * fills the disease category list with the first consult's categories. Malformed JSON and network
 * failures each show an error toast and leave both lists unchanged.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class MyConsultResponseCallback implements ResultListener{
final MyConsultFragment consultFragment;

     MyConsultResponseCallback(MyConsultFragment fragment) {
        consultFragment=fragment;
    }

    @Override
    public void onSuccess(String result) {
        try{
            Gson gson=new Gson();
            Wrapper<MyConsult> wrapper=gson.fromJson(result,new MyConsultTypeToken(this).getType());
            // An empty or missing datasource keeps whatever adapters were already set.
            if(wrapper.getDatasource()!=null&&wrapper.getDatasource().size()>0){
                consultFragment.consultAdapter=new MyConsultAdapter(consultFragment.activity,wrapper.getDatasource());
                consultFragment.myListView.setAdapter(consultFragment.consultAdapter);
                // consults must be assigned before the next line, which reads its first element.
                // MyConsultItemClickListener later indexes the same list.
                consultFragment.consults=wrapper.getDatasource();
                consultFragment.diseaseAdapter=new DiseaseCategoryAdapter(consultFragment.activity,consultFragment.consults.get(0).getDiseaseCategory());
                consultFragment.diseaseListView.setAdapter(consultFragment.diseaseAdapter);
            }
        }catch (JsonSyntaxException e){
            ToastUtils.showToast(consultFragment.activity,consultFragment.getResources().getString(R.string.error_json));
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(consultFragment.activity,consultFragment.getResources().getString(R.string.error_link_network));
    }
}
