/*
 * A Runnable that calls requestLayout on the FlowLayout it was built with.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

class LayoutRequester implements Runnable {

    final FlowLayout flowLayout;

    LayoutRequester(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public void run() {
        this.flowLayout.requestLayout();
    }
}
