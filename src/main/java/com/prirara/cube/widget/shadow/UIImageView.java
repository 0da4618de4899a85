/*
 * Image view that shows a pressed shade over its image, drawn as a circle or rounded rectangle in
 * the configured colour. The shade's paint has alpha 0 at rest; touch down raises it, and up or
 * cancel resets it. It reads the same attribute set as the buttons. The attributes and paint are
 * set up only when the view is built with an AttributeSet outside edit mode; otherwise the paint
 * stays null and both onDraw and onTouchEvent skip the shade.
 */
package com.prirara.cube.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.prirara.cube.ColorRes;
import com.prirara.cube.DimenRes;
import com.prirara.cube.StyleableIds;

public class UIImageView extends ImageView
{
    /**
     * ImageView的宽度
     */
    private int width;
    /**
     * ImageView的高度
     */
    private int height;
    /**
     * 按下时改变的透明度，值越大ImageView按下效果越明显
     */
    private int pressedAlpha = 48;
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 指定的颜色
     */
    private int color;
    /**
     * ImageView显示的形状
     */
    private int shapeType;
    /**
     * 圆角半径
     */
    private int cornerRadius;

    public UIImageView(Context context)
    {
        // No attributes are read here, so the paint stays null, there is no pressed shade and the
        // view is not made clickable.
        super(context);
    }

    public UIImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public UIImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs)
    {
        if(!isInEditMode()) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.styleableButtonAttrs);
            color = ta.getColor(StyleableIds.indexPressedColor, ColorRes.defaultPressedColor);
            pressedAlpha = ta.getInteger(StyleableIds.indexPressedAlpha, pressedAlpha);
            // 0 gives a circle; any other value, including the default 1, gives a rounded
            // rectangle.
            shapeType = ta.getInt(StyleableIds.indexShapeType, 1);
            cornerRadius = ta.getDimensionPixelSize(StyleableIds.indexCornerRadius, (int) (DimenRes.defaultCornerRadius * getResources().getDisplayMetrics().density));
            ta.recycle();

            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

            // Makes sure onDraw runs so the shade gets painted.
            setWillNotDraw(false);

            // Set after setColor, which replaces the alpha with the colour's own.
            paint.setAlpha(0);
            paint.setAntiAlias(true);
            setDrawingCacheEnabled(true);
            // A non-clickable image view returns false on ACTION_DOWN and stops receiving that
            // gesture, so the UP that clears the shade would never arrive.
            setClickable(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The image is drawn first and the shade on top of it.
        super.onDraw(canvas);

        if (paint != null)
        {
            if (shapeType == 0)
            {
                // For width 100 the shade circle has a radius of about 47.5, centred in the view.
                canvas.drawCircle(width / 2, height / 2, width / 2.1038f, paint);
            }
            else
            {
                RectF rect = new RectF();
                rect.set(0, 0, width, height);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {

        // 未初始化属性时（如代码中创建）画笔为空
        if (paint != null)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    paint.setAlpha(pressedAlpha);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    paint.setAlpha(0);
                    invalidate();
                    break;
            }
        }
        // Shade handling never consumes the event itself; the superclass result decides.
        return super.onTouchEvent(event);
    }

}
