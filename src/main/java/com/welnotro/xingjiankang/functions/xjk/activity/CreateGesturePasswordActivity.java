/*
 * Runs a two-pass gesture enrolment. The user draws a pattern, draws it again to confirm, and the
 * result is saved through the application's gesture lock. The current Stage drives the screen:
 * updateStage copies the stage's header text, button labels and enabled flags onto the views and
 * turns grid input on or off. GesturePatternListener reacts to drawings and onClick reacts to the
 * footer buttons. chosenPattern holds the first drawing between the two passes, and only the stage
 * ordinal survives recreation.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerCallback;

import java.util.List;

/**
 * 设置手势密码: the pattern is drawn twice. GesturePatternListener moves the screen between the
 * stages; the confirmed pattern is saved through the gesture lock (LockPatternUtils), which
 * UnlockGesturePasswordActivity compares against.
 */
public class CreateGesturePasswordActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /** Each stage gives the header text, the two footer buttons and whether drawing is allowed. */
    enum Stage {
        /**
         * Order matters. onCreate restores a stage by ordinal and treats FirstChoiceValid (3) and
         * every later constant as needing chosenPattern, so reordering constants changes both.
         */
        Introduction("绘制解锁图案", "取消", true, "继续", false, true),
        HelpScreen("滑动手指，连接至少4个点", "", false, "确定", true, false),
        ChoiceTooShort("至少需连接4个点，请重试", "重试", true, "继续", false, true),
        FirstChoiceValid("图案已记录", "重试", true, "继续", true, false),
        NeedToConfirm("再次绘制图案进行确认", "取消", true, "确认", false, true),
        ConfirmWrong("与上次绘制不一致，请重试", "取消", true, "确认", false, true),
        ChoiceConfirmed("您的新解锁图案", "取消", true, "确认", true, false);

        final String headerText;
        final String leftText;
        final boolean leftEnabled;
        final String rightText;
        final boolean rightEnabled;
        final boolean patternEnabled;

        Stage(String headerText, String leftText, boolean leftEnabled, String rightText,
              boolean rightEnabled, boolean patternEnabled) {
            this.headerText = headerText;
            this.leftText = leftText;
            this.leftEnabled = leftEnabled;
            this.rightText = rightText;
            this.rightEnabled = rightEnabled;
            this.patternEnabled = patternEnabled;
        }
    }

    LockPatternView gestureView;
    TextView headerText;
    Button footerLeftButton;
    Button footerRightButton;

    /**
     * Set again by updateStage in onCreate, which is what actually brings the views into line with
     * it.
     */
    Stage stage = Stage.Introduction;
    /**
     * Stays null until a first drawing is accepted; 重试 clears it.
     */
    List<LockPatternView.Cell> chosenPattern;

    /**
     * A single shared instance, so removeCallbacks can cancel a wipe that is still pending before
     * a new one is posted.
     */
    Runnable clearRunnable = new GesturePasswordClearRunnable(this);
    protected PickerCallback patternListener = new GesturePatternListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_create);
        // Views must exist before updateStage, so initData and initViews run first.
        initData();
        initViews();
        if (savedInstanceState == null) {
            updateStage(Stage.Introduction);
        } else {
            // getInt returns 0 when the key is absent, which is Introduction.
            Stage restored = Stage.values()[savedInstanceState.getInt("uiStage")];
            // Example: ConfirmWrong is saved as 5; after recreation chosenPattern is null and 5 >=
            // 3, so the screen restarts at Introduction.
            if (chosenPattern == null && restored.ordinal() >= Stage.FirstChoiceValid.ordinal()) {
                // The first drawing is not kept across recreation, so it has to be drawn again.
                restored = Stage.Introduction;
            }
            updateStage(restored);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the ordinal is stored, so the drawn cells are lost on recreation.
        outState.putInt("uiStage", stage.ordinal());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        gestureView = (LockPatternView) findViewById(R.id.lockPattern);
        // The listener is attached before any stage is shown, so every drawing reaches
        // GesturePatternListener.
        gestureView.setOnPatternListener(patternListener);
        gestureView.setTactileFeedbackEnabled(true);
        headerText = (TextView) findViewById(R.id.gesturepwd_create_text);
        footerLeftButton = (Button) findViewById(R.id.left_btn);
        footerRightButton = (Button) findViewById(R.id.right_btn);
        footerLeftButton.setOnClickListener(this);
        footerRightButton.setOnClickListener(this);
    }

    /**
     * Shows the stage's texts and buttons. A wrong or too short drawing stays on the grid in the
     * wrong colour for two seconds, then clearRunnable wipes it.
     */
    void updateStage(Stage newStage) {
        stage = newStage;
        headerText.setText(newStage.headerText);
        footerLeftButton.setText(newStage.leftText);
        footerLeftButton.setEnabled(newStage.leftEnabled);
        footerRightButton.setText(newStage.rightText);
        footerRightButton.setEnabled(newStage.rightEnabled);
        if (newStage.patternEnabled) {
            gestureView.enableInput();
        } else {
            gestureView.disableInput();
        }
        // Every stage first resets to the normal colour; the switch then switches to the wrong
        // colour for the two error stages.
        gestureView.setDisplayMode(LockPatternView.DisplayMode.Correct);
        // The case labels are values taken from GestureStageSwitchMap.stageMap, not ordinals; the
        // comments beside them name the matching stage. Stages with no case keep whatever is
        // drawn.
        switch (GestureStageSwitchMap.stageMap[newStage.ordinal()]) {
            case 1: // Introduction
                // A fresh first drawing starts on an empty grid.
                gestureView.clearPattern();
                break;
            case 3: // ChoiceTooShort
            case 6: // ConfirmWrong
                gestureView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                // Cancelling first means repeated wrong drawings restart the two-second timer
                // instead of queuing several wipes.
                gestureView.removeCallbacks(clearRunnable);
                gestureView.postDelayed(clearRunnable, 2000);
                break;
            case 5: // NeedToConfirm
                // Clears the first drawing from the grid before the confirmation pass;
                // chosenPattern still holds it.
                gestureView.clearPattern();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                // 重试 goes back to the first drawing; 取消 leaves without saving.
                if (stage == Stage.ChoiceTooShort || stage == Stage.FirstChoiceValid) {
                    // Dropped so that the next drawing counts as a new first choice.
                    chosenPattern = null;
                    updateStage(Stage.Introduction);
                } else {
                    // From the confirmation stages, too, this closes without saving anything.
                    finish();
                }
                break;
            case R.id.right_btn:
                // By the Stage table, the right button is enabled only in FirstChoiceValid,
                // ChoiceConfirmed and HelpScreen, which are exactly the three branches here.
                if (stage == Stage.FirstChoiceValid) {
                    updateStage(Stage.NeedToConfirm);
                } else if (stage == Stage.ChoiceConfirmed) {
                    saveChosenPatternAndFinish();
                } else if (stage == Stage.HelpScreen) {
                    updateStage(Stage.Introduction);
                }
                break;
        }
    }

    private void saveChosenPatternAndFinish() {
        // Reached only from ChoiceConfirmed, so chosenPattern holds the confirmed drawing.
        MyApplication.getContextInstance().getGestureLock().saveLockPattern(chosenPattern);
        ToastUtils.showToast(this, "手势密码设置成功");
        finish();
    }
}
