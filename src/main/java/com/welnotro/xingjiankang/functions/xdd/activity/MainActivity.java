/*
 * Hosts five tab fragments in the content container under a toolbar, with one tab button for each.
 * Each fragment is created on its first visit and afterwards only hidden and shown, so it keeps
 * its state. currentTab and the fragment fields are the state shared by showTab, hideAllFragments
 * and the back-key handler. initViews must run before initData, because initData selects a button
 * from tabButtons and opens tab 0.
 */
package com.welnotro.xingjiankang.functions.xdd.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.functions.xdd.fragment.FragmentBBS;
import com.welnotro.xingjiankang.functions.xdd.fragment.FragmentCategory;
import com.welnotro.xingjiankang.functions.xdd.fragment.FragmentMe;
import com.welnotro.xingjiankang.functions.xdd.fragment.FragmentShoppingCart;
import com.welnotro.xingjiankang.functions.xdd.fragment.FragmentStoreCenter;
import com.welnotro.xingjiankang.functions.xjk.activity.UserInfoActivity;

public class MainActivity extends BaseABActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private FragmentStoreCenter storeFragment;
    private FragmentCategory categoryFragment;
    private FragmentBBS bbsFragment;
    private FragmentShoppingCart cartFragment;
    private FragmentMe meFragment;
    private FragmentManager fragmentManager;
    /**
     * Indexed by tab number 0 to 4, the same numbers that showTab's switch uses.
     */
    private Button[] tabButtons;
    /**
     * Index of the visible tab, which the next showTab deselects first; it starts at 0, so the
     * first call deselects and then reselects button 0.
     */
    private int currentTab = 0;
    private FragmentTransaction transaction;
    private int tabIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        fragmentManager = getSupportFragmentManager();

    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setTitle("性多多");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabButtons = new Button[5];

        tabButtons[0] = (Button) findViewById(R.id.tab0Btn);
        tabButtons[1] = (Button) findViewById(R.id.tab1Btn);
        tabButtons[2] = (Button) findViewById(R.id.tab2Btn);
        tabButtons[3] = (Button) findViewById(R.id.tab3Btn);
        tabButtons[4] = (Button) findViewById(R.id.tab4Btn);
    }

    @Override
    protected void initData() {
        super.initData();
        tabButtons[0].setSelected(true);
        showTab(0);
    }

    /**
     * Maps the clicked button id to a tab index; an id not in the switch leaves tabIndex at its
     * previous value, so that tab is shown again.
     */
    public void onTabClicked(View v) {
        switch (v.getId()) {
            case R.id.tab0Btn:
                tabIndex = 0;
                break;
            case R.id.tab1Btn:
                tabIndex = 1;
                break;
            case R.id.tab2Btn:
                tabIndex = 2;
                break;
            case R.id.tab3Btn:
                tabIndex = 3;
                break;
            case R.id.tab4Btn:
                tabIndex = 4;
                break;
        }
        showTab(tabIndex);
    }

    /**
     * index must be 0 to 4. For example, from tab 0, showTab(2) deselects button 0, selects button
     * 2, hides storeFragment and adds a new FragmentBBS. A later showTab(0) hides both and shows
     * the existing storeFragment.
     */
    public void showTab(int index) {
        tabButtons[currentTab].setSelected(false);

        currentTab = index;

        tabButtons[index].setSelected(true);

        transaction = fragmentManager.beginTransaction();
        // Hiding every created fragment first leaves only the one shown or added below visible; a
        // hide followed by a show of the same fragment in one transaction ends visible.
        hideAllFragments(transaction);

        switch (index) {
            case 0:
                if (storeFragment == null) {
                    storeFragment = new FragmentStoreCenter();
                    transaction.add(R.id.content, storeFragment);
                } else {
                    transaction.show(storeFragment);
                }
                break;

            case 1:
                if (categoryFragment == null) {
                    categoryFragment = new FragmentCategory();
                    transaction.add(R.id.content, categoryFragment);
                } else {
                    transaction.show(categoryFragment);
                }
                break;

            case 2://BBS
                if (bbsFragment == null) {
                    bbsFragment = new FragmentBBS();
                    transaction.add(R.id.content, bbsFragment);
                } else {
                    transaction.show(bbsFragment);
                }
                break;

            case 3:
                if (cartFragment == null) {
                    cartFragment = new FragmentShoppingCart();
                    transaction.add(R.id.content, cartFragment);
                } else {
                    transaction.show(cartFragment);
                }
                break;

            case 4://我
                if (meFragment == null) {
                    meFragment = new FragmentMe();
                    transaction.add(R.id.content, meFragment);
                } else {
                    transaction.show(meFragment);
                }
                break;

            default:
                break;
        }
        // Each switch adds one back-stack entry, while onKeyDown takes the back key itself rather
        // than passing it to super.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The null checks skip tabs never opened, since those fragments were never added to the
     * manager.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (storeFragment != null) {
            transaction.hide(storeFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (bbsFragment != null) {
            transaction.hide(bbsFragment);
        }
        if (cartFragment != null) {
            transaction.hide(cartFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on tab 0 closes the activity, and on any other tab it returns to tab 0 instead, so
        // leaving takes at most two presses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTab == 0) {
                finish();
            } else {
                showTab(0);
            }
            return true;
        }
        // Returns true only for back; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The personal-info item opens UserInfoActivity; other items, including the up button
        // enabled in initViews, go to the base class.
        if (item.getItemId() == R.id.action_personalinfo) {
            Intent intent = new Intent(this, UserInfoActivity.class);
            startActivity(intent);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
