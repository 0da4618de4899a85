/*
 * Text watcher for SearchDoctorActivity's search field that toggles the clear button after every
 * edit; only afterTextChanged does any work, the other two callbacks exist because the interface
 * requires them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear button shows only while there is text to clear.
 */
class SearchInputWatcher implements TextWatcher {
	final SearchDoctorActivity activity;

	SearchInputWatcher(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// GONE rather than INVISIBLE, so the button frees its space; deleting the last character
		// (length 0) hides it, and typing one character (length 1) shows it again.
		activity.btnClearSearchInput.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
