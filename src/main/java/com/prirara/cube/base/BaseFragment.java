/*
 * Abstract fragment base declaring the same init, click and load hooks as BaseActivity.
 * getLayoutId returns a private field that nothing assigns, so it yields 0 unless overridden.
 */
package com.prirara.cube.base;

import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {

    private int layoutId;

    protected abstract void initViews(View view);

    protected abstract void initListeners();

    protected abstract void initData();

    public abstract void onClick(View v);

    protected abstract void loadData();

    protected int getLayoutId(){
        return layoutId;
    }

}
