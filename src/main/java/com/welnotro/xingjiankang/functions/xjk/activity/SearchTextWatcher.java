/*
 * TextWatcher whose three callbacks are all empty, so edits to SearchActivity's search field
 * change no state and start no request; it only keeps the activity reference it was built with.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Attached to SearchActivity's search field. Typing triggers nothing: a search starts only from
 * the search button or a history tag.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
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
    }
}
