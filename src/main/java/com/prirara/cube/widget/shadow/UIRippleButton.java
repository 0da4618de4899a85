/*
 * Button that draws a ripple. On touch down it records the touch point and starts a Timer that
 * posts a message through the handler every 30 ms; each message invalidates the view. Each onDraw
 * grows the ripple radius and draws a circle at the touch point, clipped to the button shape. Once
 * the radius exceeds the largest distance from the touch point to an edge, the timer stops and the
 * radius resets. Touch handling, drawing and onDetachedFromWindow share the timer, handler, radius
 * and touch point.
 */
package com.prirara.cube.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prirara.cube.ColorRes;
import com.prirara.cube.DimenRes;
import com.prirara.cube.StyleableIds;

import java.util.Timer;
import java.util.TimerTask;

public class UIRippleButton extends UIBaseButton
{
    /**
     * 在主线程触发重绘的Handler
     */
    Handler handler = new RippleInvalidateHandler(this);
    /**
     * 按钮按下时波纹的颜色
     */
    private int color;
    /**
     * 波纹画笔的透明度
     */
    private int alpha;
    /**
     * 动画的执行时间
     */
    private int duration;
    /**
     * 动画持续重绘的Timer
     */
    private Timer timer;
    /**
     * 动画持续重绘的任务
     */
    private TimerTask timerTask;
    /**
     * 圆角按钮时的圆角半径
     */
    private int cornerRadius2;
    /**
     * 波纹触摸点的X轴坐标
     */
    private float touchX;
    /**
     * 波纹触摸点的Y轴坐标
     */
    private float touchY;
    /**
     * 波纹半径
     */
    private int rippleRadius;
    /**
     * 波纹画笔
     */
    private Paint ripplePaint;
    /**
     * 圆角矩形类
     */
    private RectF rect;
    /**
     * clipPath需要的路径类
     */
    private Path path;

    /**
     * The base constructor already runs this override once; this second call reads the attributes
     * again and rebuilds the paint, path and rect.
     */
    public UIRippleButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public UIRippleButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs)
    {
        super.initAttributes(context, attrs);
        // In edit mode ripplePaint stays null, so onDraw never draws ripples.
        if (!isInEditMode())
        {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.styleableButtonAttrs);
            color = ta.getColor(StyleableIds.indexRippleColor, ColorRes.defaultRippleColor);
            alpha = ta.getInteger(StyleableIds.indexRippleAlpha, 47);
            duration = ta.getInteger(StyleableIds.indexRippleDuration, 1000);
            // Re-reads the same shape attribute, with the same default, that the base already
            // read.
            shapeType = ta.getInt(StyleableIds.indexShapeType, 1);
            cornerRadius2 = ta.getDimensionPixelSize(StyleableIds.indexCornerRadius, (int) (DimenRes.defaultCornerRadius * getResources().getDisplayMetrics().density));
            ta.recycle();

            ripplePaint = new Paint();
            ripplePaint.setColor(color);
            ripplePaint.setAlpha(alpha);
            ripplePaint.setStyle(Paint.Style.FILL);
            ripplePaint.setAntiAlias(true);

            path = new Path();
            rect = new RectF();

            touchX = -1;
            touchY = -1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (ripplePaint != null)
        {
            drawRipple(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Only ACTION_DOWN is handled, so a ripple keeps growing after release until it covers the
        // button.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                startRipple();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 绘制波纹效果
     * @param canvas Canvas
     */
    private void drawRipple(Canvas canvas)
    {
        if (canvas != null && touchX >= 0 && touchY >= 0)
        {
            int dw = canvas.getWidth();
            int dh = canvas.getHeight();
            // Largest distance to an edge: on a 200×100 canvas with a touch at (50,30), the
            // candidates are 50, 30, 150 and 70, giving 150.
            float maxWidth = Math.max(Math.max(touchX, touchY), Math.abs(dw
                    - touchX));
            maxWidth = Math.max(Math.abs(dh - touchY), maxWidth);
            if (rippleRadius > maxWidth)
            {
                // The frame that stops the ripple draws nothing, so the ripple disappears at once.
                stopRipple();
            }
            else
            {
                // 根据动画持续时间duration扩大波纹半径rippleRadius
                rippleRadius = (int) (rippleRadius
                        + Math.max(1, (maxWidth / duration) * 35));
                // Growth per frame is maxWidth/duration*35, at least 1. With maxWidth 150 and
                // duration 1000 the step is 5.25, and the int cast makes the radius 5, 10, 15, and
                // so on.
                int tempX = 0;
                int tempY = 0;
                // save and restore keep the clip from affecting anything drawn later.
                canvas.save();
                path.reset();
                if (shapeType == 0)
                {
                    tempX = dw / 2;
                    tempY = dh / 2;
                    // The clip circle is centred on the canvas but takes its radius from the
                    // width, matching the base circle.
                    path.addCircle(tempX, tempY, width / 2, Path.Direction.CCW);
                }
                else
                {
                    rect.set(0, 0, width, height);
                    // Uses cornerRadius2, read from the same attribute as the base corner radius.
                    path.addRoundRect(rect, cornerRadius2, cornerRadius2,
                            Path.Direction.CCW);
                }
                //裁剪为按钮形状，在触摸点绘制扩展的圆
                canvas.clipPath(path);
                canvas.drawCircle(touchX, touchY, rippleRadius, ripplePaint);
                canvas.restore();
            }
        }
    }

    /**
     * 开始绘制波纹效果
     */
    private void startRipple()
    {
        // Stopping first means a new touch restarts from radius 0 and never leaves two timers
        // running.
        stopRipple();
        timerTask = new RippleTimerTask(this);
        // A fresh Timer is needed because a cancelled Timer cannot schedule new tasks.
        timer = new Timer();
        // The first tick fires immediately, then one every 30 ms.
        timer.schedule(timerTask, 0, 30);
    }
    /**
     * 停止绘制波纹效果
     */
    private void stopRipple()
    {
        // Drops ticks already queued so no redraw from this ripple runs after it stops.
        handler.removeMessages(101);
        if (timer != null)
        {
            if (timerTask != null)
            {
                timerTask.cancel();
            }
            timer.cancel();
        }
        // Reset so the next ripple starts from zero.
        rippleRadius = 0;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Stops the timer so it no longer posts redraws for a view that has left the window.
        stopRipple();
        super.onDetachedFromWindow();
    }
}
