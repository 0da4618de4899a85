/*
 * Keeps the wheel position as selectedIndex plus a pixel offset. Touch moves add the finger's
 * travel to offset and roll selectedIndex whenever offset passes half an item, so offset stays
 * within half an item height of zero. onDraw places up to seven items around the middle from those
 * two values, with indices wrapping modulo the list size. A release away from rest schedules a
 * FlingTimerTask every 10 ms on a daemon Timer, and a new press cancels it. Text sizes follow the
 * view height, set in onSizeChanged.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Vertical wheel picker over a list of strings. The list wraps around, the selected item is
 * drawn large in the middle and its neighbours smaller and fainter. Dragging moves the wheel;
 * on release it eases back to the nearest item (FlingTimerTask posts to FlingHandler, which
 * moves offset toward 0) and then reports the selected item to the listener.
 */
public class PickerView extends View {

	/** Spacing between two items, as a multiple of the small text size. */
	private static final float ITEM_SPACING = 2.8f;

	private final List<String> data = new ArrayList<String>();
	private int selectedIndex;
	/** Distance in pixels the wheel is dragged away from the selected item's resting place. */
	float offset = 0;
	/**
	 * The running settle task, or null; kept so the next press or release can cancel it.
	 */
	FlingTimerTask timerTask;
	/**
	 * A daemon timer, so it doesn't keep the process alive; one timer serves every settle task of
	 * this view.
	 */
	private final Timer timer = new Timer(true);
	private final Handler flingHandler = new FlingHandler(this);

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Defaults until onSizeChanged sets max to a quarter of the height and min to half of that.
	 */
	private float maxTextSize = 80;
	private float minTextSize = 40;
	private float lastDownY;
	private OnValueSelectedListener selectListener;

	public PickerView(Context context) {
		this(context, null);
	}

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.parseColor("#333333"));
	}

	public void setOnSelectListener(OnValueSelectedListener listener) {
		this.selectListener = listener;
	}

	/** Shows a copy of the given items and selects the middle one. */
	public void setData(List<String> items) {
		data.clear();
		data.addAll(items);
		// The middle item: 5 items select index 2 and 4 items also index 2; an empty list gives 0,
		// which is never read because onDraw, onTouchEvent and onScrollFinished all stop on an
		// empty list.
		selectedIndex = data.size() / 2;
		invalidate();
	}

	/** Selects the item at this index of the list given to setData. */
	public void setSelected(int index) {
		// Must be a valid list index, since onScrollFinished reads data.get(selectedIndex)
		// directly.
		selectedIndex = index;
		offset = 0;
		invalidate();
	}

	/** Called when the wheel has come to rest after a drag. */
	void onScrollFinished() {
		// Nothing is reported without a listener or without items.
		if (selectListener != null && !data.isEmpty()) {
			selectListener.onValueSelected(data.get(selectedIndex));
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A 400 px tall view gets 100 px text for the selected item and 50 px for the others, so
		// itemHeight is 2.8 × 50 = 140 px.
		maxTextSize = h / 4.0f;
		minTextSize = maxTextSize / 2f;
	}

	private float itemHeight() {
		return ITEM_SPACING * minTextSize;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int size = data.size();
		if (size == 0) {
			return;
		}
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		// Up to three items on each side, fewer for short lists: 5 items give range 2 and five
		// rows; 1 item gives range 0 and a single row.
		int range = Math.min(3, size / 2);
		for (int i = -range; i <= range; i++) {
			// Adding size before the second modulo keeps the index non-negative: selectedIndex 0,
			// i = -2, size 5 gives ((-2 % 5) + 5) % 5 = 3.
			int index = ((selectedIndex + i) % size + size) % size;
			float distance = i * itemHeight() + offset;
			// Size and alpha fall off with the distance from the middle.
			float scale = Math.max(0f, 1f - (distance / (getHeight() / 2f)) * (distance / (getHeight() / 2f)));
			// With height 400, an item 140 px from the middle has scale 1 − (140/200)² = 0.51,
			// giving text 50 × 0.51 + 50 = 75.5 px and alpha 200 × 0.51 + 55 = 157.
			paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
			paint.setAlpha((int) (200 * scale + 55));
			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			// Subtracting the midpoint of top and bottom centers the glyphs on the item's position
			// instead of standing them on it.
			float baseline = centerY + distance - (fm.bottom / 2f + fm.top / 2f);
			canvas.drawText(data.get(index), centerX, baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// An empty picker refuses touches, so it never scrolls or reports.
		if (data.isEmpty()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (timerTask != null) {
					timerTask.cancel();
					timerTask = null;
				}
				lastDownY = event.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// offset grows by the finger's travel since the last event, so the wheel follows
				// the finger pixel for pixel.
				offset += event.getY() - lastDownY;
				int size = data.size();
				// Dragging down brings the previous item to the middle, dragging up the next.
				while (offset > itemHeight() / 2) {
					selectedIndex = (selectedIndex - 1 + size) % size;
					// Each roll shifts offset by a whole item: with 140 px items an offset of 80
					// becomes -60 and the previous item is selected; the loops cover fast moves
					// that cross several items.
					offset -= itemHeight();
				}
				while (offset < -itemHeight() / 2) {
					selectedIndex = (selectedIndex + 1) % size;
					offset += itemHeight();
				}
				lastDownY = event.getY();
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Already at rest, so the choice is reported at once and no settle task starts.
				if (Math.abs(offset) < 0.0001f) {
					offset = 0;
					onScrollFinished();
					return true;
				}
				// An earlier task is cancelled so only one settles the wheel.
				if (timerTask != null) {
					timerTask.cancel();
				}
				timerTask = new FlingTimerTask(this, flingHandler);
				// Starts now and repeats every 10 ms until the task is cancelled, which the next
				// press does.
				timer.schedule(timerTask, 0, 10);
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}
}
