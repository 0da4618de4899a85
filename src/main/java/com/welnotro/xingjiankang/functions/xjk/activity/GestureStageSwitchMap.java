/*
 * Holds a table, filled once when the class initialises, that gives each Stage a fixed number from
 * 1 to 7. A stage absent from the table reads 0.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

class GestureStageSwitchMap {
    // Case number of each stage, indexed by ordinal.
    static final int[] stageMap = new int[CreateGesturePasswordActivity.Stage.values().length];

    static {
        // Each entry has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError only for that entry. Its slot stays 0 while the others are still
        // filled.
        try {
            stageMap[CreateGesturePasswordActivity.Stage.Introduction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMap[CreateGesturePasswordActivity.Stage.HelpScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            stageMap[CreateGesturePasswordActivity.Stage.ChoiceTooShort.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            stageMap[CreateGesturePasswordActivity.Stage.FirstChoiceValid.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            stageMap[CreateGesturePasswordActivity.Stage.NeedToConfirm.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            stageMap[CreateGesturePasswordActivity.Stage.ConfirmWrong.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            stageMap[CreateGesturePasswordActivity.Stage.ChoiceConfirmed.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
