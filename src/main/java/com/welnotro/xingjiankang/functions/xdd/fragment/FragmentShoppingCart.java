/*
 * Fragment whose only behavior of its own is naming fragment_shoppingcart as its layout resource
 * through getLayoutId.
 */
package com.welnotro.xingjiankang.functions.xdd.fragment;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABFragment;

public class FragmentShoppingCart extends BaseABFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingcart;
    }
}
