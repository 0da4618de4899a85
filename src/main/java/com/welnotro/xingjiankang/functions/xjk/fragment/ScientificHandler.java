/*
 * Uses the no-argument Handler constructor, so messages run on the Looper of the thread that
 * created it; since handleMessage changes views, that must be the main thread. Codes other than 0
 * and 1 are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.ScienceCategory;

import java.util.List;

/**
 * Handler of FragmentScientific for ScienceCategoryCallback: message 1 carries the category list,
 * which becomes one FragmentScientifitChild page and tab per category; message 0 shows the
 * network-error panel.
 */
class ScientificHandler extends Handler {
    final FragmentScientific fragment;

    ScientificHandler(FragmentScientific fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Both outcomes hide the loading panel first; on failure the pager and tabs are left
            // as they were.
            case 0:
                fragment.llyt_loading.setVisibility(View.GONE);
                fragment.llyt_network_error.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment.llyt_loading.setVisibility(View.GONE);
                // The cast is unchecked: msg.obj must be a List of ScienceCategory, and a null obj
                // throws at size().
                List<ScienceCategory> categories = (List<ScienceCategory>) msg.obj;
                // titles and fragments are filled in the same loop, so index i in both refers to
                // the same category.
                fragment.titles = new String[categories.size()];
                // fragments is reused, so it is emptied to drop pages from an earlier reply, while
                // titles gets a fresh array; three categories give titles[0..2] and three child
                // pages.
                fragment.fragments.clear();
                for (int i = 0; i < categories.size(); i++) {
                    fragment.titles[i] = categories.get(i).getScienceCategory_Name();
                    FragmentScientifitChild child = new FragmentScientifitChild();
                    Bundle arguments = new Bundle();
                    arguments.putString("categoryId", categories.get(i).getScienceCategory_Id());
                    child.setArguments(arguments);
                    fragment.fragments.add(child);
                }
                // Every successful reply builds a new adapter on the child fragment manager, so
                // all pages are rebuilt from the current list.
                fragment.my_pager.setAdapter(fragment.new ScientificPagerAdapter(
                        fragment.getChildFragmentManager(), fragment.fragments));
                // Attached after the adapter, so the tabs take their text from getPageTitle.
                fragment.tabLayout.setViewPager(fragment.my_pager);
                break;
        }
    }
}
