/*
 * Maps consultation history entries to rows of three text fields. getView reuses a recycled row
 * when one is given. It then looks up the doctor-name, description and date views through
 * ViewHolderUtil and fills them from the entry at that position.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ConsultHistory;

import java.util.List;

/**
 * Service-history rows of HistoryFragment: doctor, question and date. A null list shows no rows.
 */
public class HistoryAdapter extends BaseAdapter {

    private Context context;
    private List<ConsultHistory> histories;

    public HistoryAdapter(Context context, List<ConsultHistory> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        return histories == null ? 0 : histories.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list without a null check, so it holds only for positions below getCount.
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsultHistory history = histories.get(position);
        if (convertView == null) {
            // A recycled row is reused as it is; all three fields are overwritten below, so no
            // text from an earlier entry remains.
            convertView = View.inflate(context, R.layout.xjk_service_history_item, null);
        }
        TextView doctorName = ViewHolderUtil.get(convertView, R.id.doctor_name_tv);
        TextView content = ViewHolderUtil.get(convertView, R.id.desc_tv);
        TextView createDate = ViewHolderUtil.get(convertView, R.id.create_date_tv);
        // Each value is written exactly as the entry holds it, and the date string is not
        // formatted here.
        doctorName.setText(history.getDoctorName());
        content.setText(history.getContent());
        createDate.setText(history.getCreateDate());
        return convertView;
    }
}
