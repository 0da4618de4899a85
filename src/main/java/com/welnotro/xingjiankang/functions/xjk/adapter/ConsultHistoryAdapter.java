/*
 * Shows consultation history rows with patient sex icon, age, doctor name and sex, consult type,
 * content, date and a status label. getView maps numeric type codes and string status codes to
 * fixed Chinese labels. It restores the status text colour on each bind so recycled rows do not
 * keep a colour from an earlier item.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ConsultHistory;

import java.util.List;

public class ConsultHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<ConsultHistory> consultHistories;

    public ConsultHistoryAdapter(Context context, List<ConsultHistory> consultHistories) {
        this.context = context;
        this.consultHistories = consultHistories;
    }

    @Override
    public int getCount() {
        return consultHistories.size();
    }

    @Override
    public Object getItem(int i) {
        return consultHistories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ConsultHistory consultHistory = consultHistories.get(i);
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comm_consult_item,null);
        }
        ImageView sex = ViewHolderUtil.get(view, R.id.sex_iv);
        TextView doctorName = ViewHolderUtil.get(view, R.id.doctor_name_tv);
        TextView status = ViewHolderUtil.get(view, R.id.status_tv);
        TextView doctorSex = ViewHolderUtil.get(view, R.id.doctor_sex_tv);
        TextView age = ViewHolderUtil.get(view, R.id.age_tv);
        TextView consultType = ViewHolderUtil.get(view, R.id.consult_type_tv);
        TextView desc = ViewHolderUtil.get(view, R.id.desc_tv);
        TextView createDate = ViewHolderUtil.get(view, R.id.create_date_tv);

        // true selects the male icon and false selects the female icon.
        if(consultHistory.isSex()){
            sex.setImageResource(R.drawable.sex_man_icon);
        }else{
            sex.setImageResource(R.drawable.sex_girl_icon);
        }
        doctorName.setText(consultHistory.getDoctorName());
        // Appending "" passes a String; a bare int would select the setText(int) overload, which
        // treats the number as a string resource id.
        age.setText(consultHistory.getAge()+"");
        // The number set here stays only for codes outside 1..3; the switch below replaces it with
        // a label for 1, 2 and 3.
        consultType.setText(consultHistory.getCounselType()+"");
        desc.setText(consultHistory.getContent());
        createDate.setText(consultHistory.getCreateDate());
        // Any value other than "男" shows the female label. A null doctor sex throws here.
        if(consultHistory.getDoctorSex().equals("男")){
            doctorSex.setText("男，");
        }else {
            doctorSex.setText("女，");
        }
        switch (consultHistory.getCounselType()){
            case 1:
                consultType.setText("免费咨询");
                break;
            case 2:
                consultType.setText("VIP咨询");
                break;
            case 3:
                consultType.setText("电话咨询");
                break;
            default:
                break;
        }
        // On a row's first bind its default text colours are saved in a tag. The next line
        // restores them each time, so a row that was green for status "2" returns to the default
        // colour when reused for another status.
        if (status.getTag(R.id.status_tv) == null) status.setTag(R.id.status_tv, status.getTextColors());
        status.setTextColor((ColorStateList) status.getTag(R.id.status_tv));
        // Switching on a String throws on null. Codes other than "0", "1", "2" and "4" leave the
        // text as the layout or an earlier binding set it.
        switch (consultHistory.getStatus()){
            case "0":{
                status.setText("待回答");
                break;
            }
            case "1":{
                status.setText("回答中");
                break;
            }
            case "2":{
                status.setText("已完成");
                // Any view's Resources works for the colour lookup; desc is simply at hand.
                status.setTextColor(desc.getResources().getColor(R.color.light_green));
                break;
            }
            case "4":{
                status.setText("未完成");
                break;
            }
            default:
                break;
        }


        return view;
    }
}
