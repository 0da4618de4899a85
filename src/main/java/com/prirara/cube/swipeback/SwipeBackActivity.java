/*
 * Base activity that creates a SwipeBackLayout in onCreate and wraps the window content in it in
 * onPostCreate; subclasses reach the layout through getSwipeBackLayout to change its edges or
 * scrim.
 */
package com.prirara.cube.swipeback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity whose content can be dragged away from the left edge to finish it. The content is
 * wrapped in a SwipeBackLayout once onCreate (and its setContentView) has run.
 */
public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate, so setContentView has already filled
        // the decor view that attachToActivity moves.
        swipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * Slides the content out to the right and finishes the activity when it has left the screen.
     */
    public void scrollToFinishActivity() {
        swipeBackLayout.scrollToFinishActivity();
    }
}
