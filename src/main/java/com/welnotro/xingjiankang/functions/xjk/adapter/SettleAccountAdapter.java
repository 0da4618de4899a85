/*
 * Lists withdrawal records, showing each record's creation date, bank card number and a status
 * label with a status colour. Status codes 0, 1 and 2 map to fixed text and colours; other codes
 * change neither.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.SettleAccount;

import java.util.List;

public class SettleAccountAdapter extends BaseAdapter {
    private Context context;
    private List<SettleAccount> settleAccounts;

    public SettleAccountAdapter(Context context,List<SettleAccount> settleAccounts) {
        this.context = context;
        this.settleAccounts = settleAccounts;
    }

    @Override
    public int getCount() {
        return settleAccounts.size();
    }

    @Override
    public Object getItem(int i) {
        return settleAccounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SettleAccount settleAccount = settleAccounts.get(i);

        if(null == view){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settle_account_item,null);
        }

        TextView createDate = ViewHolderUtil.get(view, R.id.create_date_tv);
        TextView status = ViewHolderUtil.get(view, R.id.status_tv);
        // The view named money is bound to desc_tv and shows the bank card number, not an amount.
        TextView money = ViewHolderUtil.get(view, R.id.desc_tv);

        createDate.setText(settleAccount.getCreateDate());

        money.setText(settleAccount.getBankCardNo());

        // Code 0 shows the success label in light green. Codes 1 and 2 show the same failure
        // label, in white and grey. For any other code, a recycled row keeps the previous item's
        // label and colour, because neither is reset here.
        switch (settleAccount.getStatus()){
            case 0:{
                status.setText("申请成功");
                // Colours are looked up on every bind through the row's Resources.
                status.setTextColor(money.getResources().getColor(R.color.light_green));
                break;
            }
            case 1:{
                status.setText("提现失败");
                status.setTextColor(money.getResources().getColor(R.color.white));
                break;
            }
            case 2:{
                status.setText("提现失败");
                status.setTextColor(money.getResources().getColor(R.color.grey));
                break;
            }
            default:
                break;
        }

        return view;
    }
}
