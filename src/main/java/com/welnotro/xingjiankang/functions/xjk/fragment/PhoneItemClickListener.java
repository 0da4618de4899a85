/*
 * Opens PhoneDetailActivity for a tapped consultation row and passes the consultation's id in the
 * "id" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.PhoneDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Consultation;

class PhoneItemClickListener implements AdapterView.OnItemClickListener{

  final PhoneFragment fragment;

  PhoneItemClickListener(PhoneFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The item is read from the inner ListView at the given position. A tap whose item is not a
      // Consultation starts nothing.
      Object obj =
          fragment.myListView.getRefreshableView().getItemAtPosition(position);
      if (obj instanceof Consultation) {
        Consultation consultation = (Consultation) obj;
        Intent intent = new Intent(fragment.activity, PhoneDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", consultation.getId());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
      }

    }

  }
