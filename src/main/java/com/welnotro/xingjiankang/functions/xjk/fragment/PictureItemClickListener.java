/*
 * Opens CaseConsultDetailActivity for a tapped picture-question row, passing its id as "casesId"
 * and "single" as "type".
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.CaseConsultDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.PictureBean;

class PictureItemClickListener implements AdapterView.OnItemClickListener{

  final PictureFragment fragment;

  PictureItemClickListener(PictureFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Object obj =
          fragment.myListView.getRefreshableView().getItemAtPosition(position);
      // The intent is built for every tap but started only when the tapped item is a PictureBean,
      // so other items start nothing.
      Intent intent = new Intent(fragment.activity, CaseConsultDetailActivity.class);
      if (obj instanceof PictureBean) {
        PictureBean pictureBean = (PictureBean) obj;
        Bundle bundle = new Bundle();
        bundle.putString("casesId", pictureBean.getId());
        bundle.putString("type", "single");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
      }
    }

  }
