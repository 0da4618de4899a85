/*
 * Settles FragmentScientifitChild's paging after each load: the refresh listener moves page before
 * calling loadPage, and this handler either keeps that value or, on failure, steps it back.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.widget.StateView;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

/**
 * Handler of FragmentScientifitChild for ScienceListCallback. Message 1 carries one page: page 1
 * replaces the list, later pages are appended, and hasMore stays true while pages remain.
 * Message 0 ends the pull and shows the error state.
 */
class ScientifitChildHandler extends Handler {
    final FragmentScientifitChild fragment;

    ScientifitChildHandler(FragmentScientifitChild fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Stepping back lets the next pull-up ask for the failed page again: if page 3
                // fails, page becomes 2 and the next pull-up loads 3. A failed page 1 stays at 1.
                if (fragment.page > 1) fragment.page--;
                fragment.myListview.onRefreshComplete();
                fragment.state_view.setCurrentState(StateView.STATE_ERROR);
                break;
            case 1:
                Wrapper<ScienceDetail> wrapper = (Wrapper<ScienceDetail>) msg.obj;
                if (fragment.page == 1) {
                    fragment.items.clear();
                }
                fragment.items.addAll(wrapper.getDatasource());
                fragment.adapter.setItems(fragment.items);
                // Example: totalpage 5 and page 5 give false, so the next pull-up only shows the
                // no-more toast; page 4 gives true.
                fragment.hasMore = wrapper.getTotalpage() > fragment.page;
                fragment.myListview.onRefreshComplete();
                fragment.state_view.setCurrentState(0);
                break;
        }
    }
}
