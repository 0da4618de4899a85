/*
 * Builds and shows the comment popup for a consultation. The constructor inflates the layout,
 * wires the listeners and requests the opinion list. PopupGridCallback fills the grid from that
 * list and then shows the window at anchorView. The three satisfaction options set selectedItemId
 * and selectedTab and leave one check icon visible. CommentSendClickListener reads doctorId,
 * targetId, selectedItemId and counselId when sending, and CommentSendCallback receives the
 * result.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

class ChatMorePopup implements View.OnClickListener {
    View anchorView;
    Context context;
    String counselId;
    String doctorId;
    GridView gridView;
    private ImageView verySatisfiedCheck;
    private ImageView satisfiedCheck;
    private ImageView dissatisfiedCheck;
    final ChatActivity activity;
    ResultListener listCallback;
    PopupWindow popupWindow;
    ResultListener sendCallback;
    /**
     * Set to 3, 2 or 1 by the very satisfied, satisfied and dissatisfied options in onClick; it
     * starts at 1.
     */
    private int selectedTab;
    String selectedItemId;
    String targetId;
    private String[] itemIds;


    /**
     * anchorView anchors showAtLocation.
     */
    public ChatMorePopup(final ChatActivity activity, final Context context,
                         View anchorView, String doctorId, String counselId) {
        this.activity = activity;
        // This is the selection used if no option is tapped. It equals itemIds[1], the id the
        // satisfied option picks.
        this.selectedItemId = "8a04bc8b4fd9fd65014fee95ca0839b2";
        this.selectedTab = 1;
        // Ids are ordered very satisfied, satisfied, dissatisfied, matching the indexes 0, 1 and 2
        // used in onClick.
        this.itemIds = new String[]{
                "8a04bc8b4fd9fd65014fee95b2a239b1",
                "8a04bc8b4fd9fd65014fee95ca0839b2",
                "8a04bc8b4fd9fd65014fee95ddee39b4"};
        this.listCallback = new PopupGridCallback(this);
        this.sendCallback = new CommentSendCallback(this);
        this.context = context;
        this.anchorView = anchorView;
        this.doctorId = doctorId;
        this.counselId = counselId;
        // initPopup must run before the request, because PopupGridCallback uses gridView and
        // popupWindow when the response arrives.
        initPopup();
        AppComponents.getInstance().getNetwork().getOpinionList(context, this.listCallback);
    }

    /**
     * Clears all three check marks so that onClick can show only the chosen one.
     */
    public void hideAllIcons() {
        this.verySatisfiedCheck.setVisibility(View.INVISIBLE);
        this.satisfiedCheck.setVisibility(View.INVISIBLE);
        this.dissatisfiedCheck.setVisibility(View.INVISIBLE);
    }

    /**
     * Closes the soft keyboard using the window token of the passed view; the send listener calls
     * it before dismissing the popup.
     */
    final void hideKeyboard(View view) {
        ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void initPopup() {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.xjk_pop_question_assess, null);
        Button sendButton = (Button) popupView.findViewById(R.id.confirm);
        this.verySatisfiedCheck = ((ImageView) popupView.findViewById(R.id.hen_manyi_cb));
        this.satisfiedCheck = ((ImageView) popupView.findViewById(R.id.manyi_cb));
        TextView verySatisfiedOption = (TextView) popupView.findViewById(R.id.hen_manyi);
        TextView satisfiedOption = (TextView) popupView.findViewById(R.id.manyi);
        TextView dissatisfiedOption = (TextView) popupView.findViewById(R.id.no_manyi);
        this.dissatisfiedCheck = ((ImageView) popupView.findViewById(R.id.no_manyi_cb));
        satisfiedOption.setOnClickListener(this);
        verySatisfiedOption.setOnClickListener(this);
        dissatisfiedOption.setOnClickListener(this);
        EditText commentInput = (EditText) popupView.findViewById(R.id.et_assess);
        sendButton.setOnClickListener(new CommentSendClickListener(this, commentInput));
        this.gridView = ((GridView) popupView.findViewById(R.id.comment_grid));
        this.gridView.setOnItemClickListener(new CommentOptionClickListener(this));
        this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the comment EditText take input. The BitmapDrawable background lets
        // outside touches dismiss the window on older Android versions.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View view) {
        // Each option sets the id sent with the comment and the tab value, then shows only its own
        // check. Clicks from any other view are ignored.
        switch (view.getId()) {
            default:
                return;
            case R.id.manyi:
                this.selectedItemId = this.itemIds[1];
                this.selectedTab = 2;
                hideAllIcons();
                this.satisfiedCheck.setVisibility(View.VISIBLE);
                return;
            case R.id.hen_manyi:
                this.selectedItemId = this.itemIds[0];
                this.selectedTab = 3;
                hideAllIcons();
                this.verySatisfiedCheck.setVisibility(View.VISIBLE);
                return;
            case R.id.no_manyi:
                this.selectedItemId = this.itemIds[2];
                this.selectedTab = 1;
                hideAllIcons();
                this.dissatisfiedCheck.setVisibility(View.VISIBLE);
        }
    }
}
