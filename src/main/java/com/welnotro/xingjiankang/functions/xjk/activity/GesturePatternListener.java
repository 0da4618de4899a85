/*
 * Runs the two-step gesture setup in CreateGesturePasswordActivity. A first pattern of at least
 * four cells is saved in chosenPattern, and a second drawing must then match it, with each outcome
 * moving the activity on through updateStage. A drawing finished in any stage other than the entry
 * or confirm stages throws IllegalStateException. Starting a new drawing cancels any pending clear
 * of the view and resets the header text and both footer buttons.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import java.util.ArrayList;
import java.util.List;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerCallback;
import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;

class GesturePatternListener implements PickerCallback {
    final CreateGesturePasswordActivity activity;

    GesturePatternListener(CreateGesturePasswordActivity createGesturePasswordActivity) {
        this.activity = createGesturePasswordActivity;
    }

    @Override
    public void onStart() {
        // Removing the posted clear keeps a delayed wipe from erasing the pattern now being drawn.
        this.activity.gestureView.removeCallbacks(this.activity.clearRunnable);
        resetButtons();
    }

    @Override
    public void onStop() {
        this.activity.gestureView.removeCallbacks(this.activity.clearRunnable);
    }

    @Override
    public void onItemsSet(List<LockPatternView.Cell> chosenItems) {
        // A null list is ignored, and the stage stays as it is.
        if (chosenItems != null) {
            if (this.activity.stage == CreateGesturePasswordActivity.Stage.NeedToConfirm || this.activity.stage == CreateGesturePasswordActivity.Stage.ConfirmWrong) {
                if (this.activity.chosenPattern == null) {
                    throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
                }
                // List.equals compares cell by cell in order, so the same cells traced in a
                // different order count as wrong.
                if (this.activity.chosenPattern.equals(chosenItems)) {
                    this.activity.updateStage(CreateGesturePasswordActivity.Stage.ChoiceConfirmed);
                    return;
                } else {
                    this.activity.updateStage(CreateGesturePasswordActivity.Stage.ConfirmWrong);
                    return;
                }
            } else if (this.activity.stage == CreateGesturePasswordActivity.Stage.Introduction || this.activity.stage == CreateGesturePasswordActivity.Stage.ChoiceTooShort) {
                // A pattern needs at least four points.
                if (chosenItems.size() < 4) {
                    // For example, a three-cell drawing lands here, and the next drawing is judged
                    // again from ChoiceTooShort.
                    this.activity.updateStage(CreateGesturePasswordActivity.Stage.ChoiceTooShort);
                    return;
                } else {
                    // The pattern is copied, so the saved pattern is not the list object the view
                    // passed in. For example, a five-cell drawing is saved here and yields
                    // FirstChoiceValid.
                    this.activity.chosenPattern = new ArrayList(chosenItems);
                    this.activity.updateStage(CreateGesturePasswordActivity.Stage.FirstChoiceValid);
                    return;
                }
            } else {
                throw new IllegalStateException("Unexpected stage " + this.activity.stage + " when " + "entering the pattern.");
            }
        }
    }

    @Override
    public void onItemsChanged(List<LockPatternView.Cell> list) {
    }

    private void resetButtons() {
        this.activity.headerText.setText(R.string.gesture_draw_unlock);
        this.activity.footerRightButton.setEnabled(false);
        this.activity.footerLeftButton.setEnabled(false);
    }
}
