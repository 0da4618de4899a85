/*
 * Button that adds a pressed overlay on top of the base shape, drawing the same shape again with a
 * second paint. That paint's alpha is 0 at rest and is set to the configured pressed alpha while a
 * touch is down. Touch down, up and cancel only change that alpha and request a redraw; the
 * drawing itself happens in onDraw.
 */
package com.prirara.cube.widget.shadow;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prirara.cube.ColorRes;
import com.prirara.cube.StyleableIds;

public class UIButton extends UIBaseButton
{
    /**
     * 按钮按下时改变的透明度，值越大，按钮阴影越明显
     */
    private int pressedAlpha;
    /**
     * 带透明度的画笔
     */
    private Paint pressedPaint;
    /**
     * 按钮按下时的颜色
     */
    private int color;

    public UIButton(Context context)
    {
        super(context);
    }

    public UIButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public UIButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    @TargetApi(21)
    public UIButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs)
    {
        // The base attributes are read first; unlike the base reading, the part below also runs in
        // edit mode.
        super.initAttributes(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.styleableButtonAttrs);
        // 在父类构造中调用，字段初始化尚未执行，默认值直接写在这里
        pressedAlpha = ta.getInteger(StyleableIds.indexPressedAlpha, 48);
        color = ta.getColor(StyleableIds.indexPressedColor, ColorRes.defaultPressedColor);
        ta.recycle();

        pressedPaint = new Paint();
        pressedPaint.setStyle(Paint.Style.FILL);
        pressedPaint.setColor(color);
        // setColor has already taken the colour's own alpha, so it is zeroed afterwards to keep
        // the overlay invisible until ACTION_DOWN.
        pressedPaint.setAlpha(0);
        pressedPaint.setAntiAlias(true);
    }
    @Override
    protected void onDraw(Canvas canvas)
    {
        // The overlay is drawn after the base shape and text, so it shades the text as well.
        super.onDraw(canvas);
        if (shapeType == 0)
        {
            // The divisor 2.1038 makes the overlay circle slightly smaller than the base circle:
            // for width 100 the radius is about 47.5 instead of 50.
            canvas.drawCircle(width / 2, height / 2, width / 2.1038f, pressedPaint);
        }
        else
        {
            RectF rect = new RectF();
            rect.set(0, 0, width, height);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, pressedPaint);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // With the default of 48 out of 255, the overlay is a light tint.
                pressedPaint.setAlpha(pressedAlpha);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedPaint.setAlpha(0);
                invalidate();
                break;
        }
        // The superclass still handles the event, so clicks work as usual; only UP or CANCEL
        // clears the overlay, and a move outside the button does not.
        return super.onTouchEvent(event);
    }
}
