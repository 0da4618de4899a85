package com.welnotro.xingjiankang.functions.xjk.activity;

import java.util.ArrayList;
import java.util.List;

import com.welnotro.xingjiankang.functions.xjk.widget.PickerCallback;
import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;

/**
 * Moves the create-pattern flow between stages based on each finished drawing.
 */
class GesturePatternListener implements PickerCallback {
    final CreateGesturePasswordActivity this$0;

    GesturePatternListener(CreateGesturePasswordActivity createGesturePasswordActivity) {
        this.this$0 = createGesturePasswordActivity;
    }

    @Override
    public void onStart() {
        // Removes a pending clear so it cannot wipe the pattern the user has just started drawing.
        this.this$0.gestureView.removeCallbacks(this.this$0.clearRunnable);
        resetButtons();
    }

    @Override
    public void onStop() {
        // Cancels any pending clear when drawing stops too.
        this.this$0.gestureView.removeCallbacks(this.this$0.clearRunnable);
    }

    @Override
    public void onItemsSet(List<LockPatternView.Cell> chosenItems) {
        // A null selection is ignored and leaves the stage unchanged.
        if (chosenItems != null) {
            // Confirm stages compare with the first pattern element by element in order. The same
            // points drawn in a different order count as ConfirmWrong.
            if (this.this$0.stage == CreateGesturePasswordActivity.Stage.NeedToConfirm || this.this$0.stage == CreateGesturePasswordActivity.Stage.ConfirmWrong) {
                if (this.this$0.chosenPattern == null) {
                    // Reaching a confirm stage with no stored first pattern means stage and
                    // pattern are out of step.
                    throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
                }
                if (this.this$0.chosenPattern.equals(chosenItems)) {
                    this.this$0.updateStage(CreateGesturePasswordActivity.Stage.ChoiceConfirmed);
                    return;
                } else {
                    this.this$0.updateStage(CreateGesturePasswordActivity.Stage.ConfirmWrong);
                    return;
                }
            } else if (this.this$0.stage == CreateGesturePasswordActivity.Stage.Introduction || this.this$0.stage == CreateGesturePasswordActivity.Stage.ChoiceTooShort) {
                // A pattern needs at least four points.
                if (chosenItems.size() < 4) {
                    this.this$0.updateStage(CreateGesturePasswordActivity.Stage.ChoiceTooShort);
                    return;
                } else {
                    // A copy is kept, so later changes to the picker's list cannot alter the
                    // stored first pattern.
                    this.this$0.chosenPattern = new ArrayList(chosenItems);
                    this.this$0.updateStage(CreateGesturePasswordActivity.Stage.FirstChoiceValid);
                    return;
                }
            } else {
                // Drawing in any other stage, such as HelpScreen or ChoiceConfirmed, is rejected
                // with an exception.
                throw new IllegalStateException("Unexpected stage " + this.this$0.stage + " when " + "entering the pattern.");
            }
        }
    }

    @Override
    public void onItemsChanged(List<LockPatternView.Cell> list) {
    }

    /**
     * Resets the header text and disables both footer buttons while a new drawing is in progress.
     */
    private void resetButtons() {
        this.this$0.headerText.setText(2131165334);
        this.this$0.footerRightButton.setEnabled(false);
        this.this$0.footerLeftButton.setEnabled(false);
    }
}
