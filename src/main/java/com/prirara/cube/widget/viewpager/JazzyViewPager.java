/*
 * Installs one EffectTransformer at construction. ViewPager calls it for every page on each scroll
 * step; it resets the page's transform, then applies the effect chosen by setTransitionEffect, so
 * switching effects never leaves properties of the old effect behind. Separately, a map from
 * position to page object, filled by the adapter, lets findViewFromObject find a position's child
 * view by asking the adapter which attached child belongs to that object.
 */
package com.prirara.cube.widget.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that animates its pages with the chosen TransitionEffect while they scroll. Adapters
 * register each page object with setObjectForPosition so findViewFromObject can give back the
 * page view of a position.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut,
        RotateUp, RotateDown, Accordion
    }

    private static final float TABLET_ROTATION = 30f;
    private static final float CUBE_ROTATION = 90f;
    private static final float ROTATE_ROTATION = 15f;
    private static final float ZOOM_MIN_SCALE = 0.5f;

    /**
     * Keyed by page position. A later registration for the same position replaces the earlier
     * object, and this class never removes entries.
     */
    private final HashMap<Integer, Object> objs = new HashMap<Integer, Object>();
    private TransitionEffect effect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new EffectTransformer());
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
        // Re-applies the transformation to the pages already shown.
        requestLayout();
    }

    public void setObjectForPosition(Object obj, int position) {
        objs.put(Integer.valueOf(position), obj);
    }

    /**
     * The page view registered for position, or null when none is registered or attached.
     */
    public View findViewFromObject(int position) {
        Object o = objs.get(Integer.valueOf(position));
        if (o == null) {
            return null;
        }
        PagerAdapter adapter = getAdapter();
        // Only children currently attached are searched, so a page the pager has dropped yields
        // null even if its object is still registered.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (adapter.isViewFromObject(v, o)) {
                return v;
            }
        }
        return null;
    }

    /**
     * position is the page's offset from the current page: 0 centred, -1 one page to the left,
     * 1 one page to the right.
     */
    private class EffectTransformer implements PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            int width = page.getWidth();
            int height = page.getHeight();
            // Pages are reused as they scroll, so every property that any effect touches is reset
            // first; otherwise a page would keep its last rotation or scale.
            page.setTranslationX(0);
            page.setRotation(0);
            page.setRotationX(0);
            page.setRotationY(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(1);
            page.setPivotX(width * 0.5f);
            page.setPivotY(height * 0.5f);
            page.setVisibility(View.VISIBLE);
            // Pages a full page or more away are off screen and keep the neutral state.
            if (position <= -1 || position >= 1) {
                return;
            }
            switch (effect) {
                case Standard:
                    break;
                case Tablet:
                    // Position 0.5, half off to the right, turns the page -15 degrees about its
                    // vertical axis.
                    page.setRotationY(-TABLET_ROTATION * position);
                    break;
                case CubeOut:
                    // The page pivots on the edge it shares with its neighbour, so the two faces
                    // meet like a cube's corner; a page leaving to the left pivots on its right
                    // edge.
                    page.setPivotX(position < 0 ? width : 0);
                    page.setRotationY(CUBE_ROTATION * position);
                    break;
                case CubeIn:
                    page.setPivotX(position < 0 ? width : 0);
                    page.setRotationY(-CUBE_ROTATION * position);
                    break;
                case FlipVertical:
                    // Cancelling the slide keeps both pages centred so only the flip shows; past
                    // the halfway point the page turns more than 90 degrees and is hidden, so its
                    // back face is never seen.
                    page.setTranslationX(-width * position);
                    page.setRotationX(180f * position);
                    page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
                    break;
                case FlipHorizontal:
                    page.setTranslationX(-width * position);
                    page.setRotationY(-180f * position);
                    page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
                    break;
                case Stack:
                    // The outgoing page stays in place and the next page slides over it.
                    if (position < 0) {
                        // -width*position cancels the scroll: at -0.4, a 1000-pixel page gets +400
                        // and stays put.
                        page.setTranslationX(-width * position);
                    }
                    break;
                case ZoomIn: {
                    // Shrinks toward ZOOM_MIN_SCALE while fading: position 0.5 gives scale 0.75
                    // and alpha 0.5.
                    float scale = 1 - Math.abs(position) * (1 - ZOOM_MIN_SCALE);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(1 - Math.abs(position));
                    break;
                }
                case ZoomOut: {
                    // Grows while fading: position 0.5 gives scale 1.5 and alpha 0.5.
                    float scale = 1 + Math.abs(position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(1 - Math.abs(position));
                    break;
                }
                case RotateUp:
                    // Swings about the top centre: position 0.5 rotates the page -7.5 degrees.
                    page.setPivotY(0);
                    page.setRotation(-ROTATE_ROTATION * position);
                    break;
                case RotateDown:
                    page.setPivotY(height);
                    page.setRotation(ROTATE_ROTATION * position);
                    break;
                case Accordion:
                    // Pins the page in place and squeezes it toward the edge it shares with its
                    // neighbour: at position 0.25 the page keeps 75 percent of its width.
                    page.setTranslationX(-width * position);
                    page.setPivotX(position < 0 ? 0 : width);
                    page.setScaleX(1 - Math.abs(position));
                    break;
            }
        }
    }
}
