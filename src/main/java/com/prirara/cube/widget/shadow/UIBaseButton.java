/*
 * Base button that reads shape, corner radius and fill colour from styled attributes and paints
 * that shape itself beneath the usual button text. onSizeChanged caches the size that onDraw uses.
 * The constructors call initAttributes, which subclasses override to read their own attributes,
 * and subclasses extend onDraw to draw over the base fill.
 */
package com.prirara.cube.widget.shadow;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

import com.prirara.cube.DimenRes;
import com.prirara.cube.StyleableIds;

/**
 * 自定义按钮的基类,所有特效按钮可以继承它
 *
 */
public class UIBaseButton extends Button
{
    /**
     * 按钮的默认样式类型
     */
    protected int shapeType;
    /**
     * 圆角按钮时的圆角半径
     */
    protected int cornerRadius;
    /**
     * 按钮的默认背景颜色
     */
    protected int unpressedColor;
    /**
     * 按钮的宽度
     */
    protected int width;
    /**
     * 按钮的高度
     */
    protected int height;

    protected Paint paint;

    public UIBaseButton(Context context)
    {
        this(context, null);
    }

    public UIBaseButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public UIBaseButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }
    @TargetApi(21)
    public UIBaseButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    protected void initAttributes(Context context, AttributeSet attrs)
    {
        // In the layout editor nothing is read, so the fields keep Java defaults: shape 0
        // (circle), radius 0 and colour 0.
        if(!isInEditMode())
        {
            TypedArray ta = context.obtainStyledAttributes(attrs,StyleableIds.styleableButtonAttrs);
            // Shape 0 draws a circle; any other value, including the default 1, draws a rounded
            // rectangle.
            shapeType = ta.getInt(StyleableIds.indexShapeType,1);
            // The default radius is DimenRes.defaultCornerRadius scaled by screen density and
            // truncated, e.g. 5 at density 2.0 gives 10 px.
            cornerRadius = ta.getDimensionPixelSize(StyleableIds.indexCornerRadius,(int) (DimenRes.defaultCornerRadius * getResources().getDisplayMetrics().density));
            // The default colour 0 is transparent, so onDraw leaves the existing background in
            // place.
            unpressedColor = ta.getColor(StyleableIds.indexUnpressedColor,0);
            ta.recycle();

        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; these stay 0 until the first layout, so the shape has no size before
        // then.
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The paint is rebuilt from unpressedColor on every draw, so a colour change shows on the
        // next redraw.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(Color.alpha(unpressedColor));
        paint.setColor(unpressedColor);
        paint.setAntiAlias(true);
        setWillNotDraw(false);
        setDrawingCacheEnabled(true);
        setClickable(true);
        //当指定了静态颜色时，设置背景为透明，使画笔绘制的图形显示
        if (unpressedColor != Color.TRANSPARENT)
        {
            setBackgroundColor(Color.TRANSPARENT);
        }
        if (paint == null)
        {
            super.onDraw(canvas);
        }
        else
        {
            if (shapeType == 0)
            {
                // The radius comes from the width alone; a 120×80 button gets a circle centred at
                // (60,40) with radius 60.
                canvas.drawCircle(width / 2, height / 2, width / 2, paint);
            }
            else
            {
                RectF rect = new RectF();
                rect.set(0, 0, width, height);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
            // The superclass draws text and drawables after the shape, so they appear on top of
            // it.
            super.onDraw(canvas);
        }
    }
    public int getUnpressedColor() {
        return unpressedColor;
    }

    /**
     * @param unpressedColor 按钮背景颜色
     */
    public void setUnpressedColor(int unpressedColor) {
        // Triggers onDraw, which rebuilds the paint from the new colour.
        this.unpressedColor = unpressedColor;
        invalidate();
    }
  }
