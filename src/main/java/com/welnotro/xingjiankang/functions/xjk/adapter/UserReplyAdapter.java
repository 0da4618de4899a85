/*
 * Lists user replies numbered from 1, with content, replier name and a formatted date. The adapter
 * is the single click listener for every row's reply button. A click focuses the shared reply
 * EditText passed in by the owner and asks the input method to show the keyboard. Clicks do not
 * record which row was tapped.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;

import java.util.List;

public class UserReplyAdapter extends BaseAdapter implements View.OnClickListener {
    private List<UserReply> userReplies;
    private Context context;
    /**
     * Owned by the hosting screen and shared by all rows; every reply button targets this one
     * field.
     */
    private EditText replyInput;

    public UserReplyAdapter(Context context, List<UserReply> userReplies,EditText replyInput) {
        this.context = context;
        this.userReplies = userReplies;
        this.replyInput = replyInput;
    }

    @Override
    public int getCount() {
        return userReplies.size();
    }

    @Override
    public Object getItem(int position) {
        return userReplies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final UserReply userReply = userReplies.get(position);
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.xp_user_reply_item,null);
        }
        // The displayed number is one-based: position 0 shows "1" and position 4 shows "5".
        int i=position+1;
        TextView reply = ViewHolderUtil.get(convertView,R.id.reply_tv);
        TextView desc = ViewHolderUtil.get(convertView,R.id.desc_tv);
        TextView number = ViewHolderUtil.get(convertView,R.id.number_tv);
        TextView name = ViewHolderUtil.get(convertView,R.id.reply_name_tv);
        TextView date = ViewHolderUtil.get(convertView,R.id.reply_date_tv);

        // The same listener is attached to every row, so onClick can tell clicks apart only by
        // view id, not by row.
        reply.setOnClickListener(this);

        desc.setText(userReply.getReplyContent());
        number.setText(i+"");
        name.setText(userReply.getReplyName());
        date.setText(DateUtils.formatDateTime(userReply.getReplyCreateDate()));
        return convertView;
    }
    /**
     * Takes a raw List, so elements are not type-checked here; a non-UserReply element fails with
     * ClassCastException when its row is bound.
     */
    public void setReplies(List replies){
        this.userReplies = replies;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // Only clicks on reply_tv do anything; clicks on any other view fall through.
        switch (view.getId()){
            case R.id.reply_tv:{
                replyInput.requestFocus();
                showSoftKeyboard(replyInput, context);
                break;
            }
            default:
                break;
        }

    }
    /**
     * Static, so any caller can use it with a context that supplies INPUT_METHOD_SERVICE. It
     * requests the keyboard for the field and then toggles soft input as a second step.
     */
    public static void showSoftKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
