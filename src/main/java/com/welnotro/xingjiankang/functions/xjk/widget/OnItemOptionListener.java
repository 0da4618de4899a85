/*
 * Callback between OptionDialog and its owner; the dialog passes itself so the listener can
 * dismiss it.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

/**
 * Told which option of an OptionDialog was tapped, for the list position the dialog was opened
 * on. option is the option's view id.
 */
public interface OnItemOptionListener {
	void onItemOptionSelected(OptionDialog optionDialog, int position, int option);
}
