/*
 * Turns touch drags into an ordered list of grid cells and draws it. onTouchEvent hit-tests each
 * point with detectCell, and addCell appends each new cell to pattern and marks it in drawLookup.
 * onDraw then joins the cell centers with a path and rings every dot. pattern and drawLookup are
 * kept in step, so a cell enters a drawing at most once. ACTION_DOWN starts a fresh drawing
 * through clearPattern and ACTION_UP hands a copy of the list to the listener, after which the
 * caller picks the look with setDisplayMode or clears the pad. Across recreation the drawing is
 * kept as one digit per cell, 0 to 8.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pattern pad. The user joins dots by dragging; each finished drawing goes to the
 * listener's onItemsSet. Cells are drawn blue while drawing and in Correct/Animate mode, red in
 * Wrong mode.
 */
public class LockPatternView extends View {

	/**
	 * One dot of the 3x3 grid. Cells are shared instances, so a cell equals only itself and lists
	 * of cells compare by position.
	 */
	public static class Cell {
		/**
		 * Filled by the static block below, and of() only ever returns these nine shared
		 * instances, since the constructor is private.
		 */
		private static final Cell[][] CELLS = new Cell[3][3];

		static {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					CELLS[i][j] = new Cell(i, j);
				}
			}
		}

		final int row;
		final int column;

		private Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}

		/**
		 * Both arguments must be 0 to 2, or the array lookup throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static Cell of(int row, int column) {
			return CELLS[row][column];
		}

		@Override
		public String toString() {
			return "(row=" + row + ",clmn=" + column + ")";
		}
	}

	public enum DisplayMode {
		Correct, Animate, Wrong
	}

	private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
	private static final int COLOR_CORRECT = Color.parseColor("#3A7FD3");
	private static final int COLOR_WRONG = Color.parseColor("#DD2424");

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	/**
	 * Cells in the order they were joined; the capacity is 9 because a drawing can hold each of
	 * the nine cells at most once.
	 */
	private final ArrayList<Cell> pattern = new ArrayList<Cell>(9);
	/**
	 * drawLookup[row][column] is true exactly when that cell is in pattern; detectCell reads it to
	 * refuse a cell a second time and onDraw reads it to fill the dot.
	 */
	private final boolean[][] drawLookup = new boolean[3][3];
	private DisplayMode displayMode = DisplayMode.Correct;
	private PickerCallback onPatternListener;
	private boolean inputEnabled = true;
	private boolean tactileFeedbackEnabled = true;
	/**
	 * True from the first hit cell until ACTION_UP or cancel; while it is set, onDraw extends the
	 * path to the finger at inProgressX and inProgressY.
	 */
	private boolean patternInProgress = false;
	private float inProgressX = -1;
	private float inProgressY = -1;

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		circlePaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStrokeJoin(Paint.Join.ROUND);
		pathPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setOnPatternListener(PickerCallback onPatternListener) {
		this.onPatternListener = onPatternListener;
	}

	public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
		this.tactileFeedbackEnabled = tactileFeedbackEnabled;
	}

	/** Shows the given pattern in the given mode, e.g. Animate for a demonstration. */
	public void setPattern(DisplayMode displayMode, List<Cell> pattern) {
		// The list is copied, so later changes to the caller's list don't reach the view, and
		// drawLookup is rebuilt from the same cells so the two stay in step; a cell given twice
		// stays twice in the list.
		this.pattern.clear();
		this.pattern.addAll(pattern);
		clearPatternDrawLookup();
		for (Cell cell : pattern) {
			drawLookup[cell.row][cell.column] = true;
		}
		setDisplayMode(displayMode);
	}

	public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
		invalidate();
	}

	public void clearPattern() {
		// The mode is reset as well, so the next drawing starts in Correct even after a Wrong
		// display; onStop fires on every clear, including the one each ACTION_DOWN triggers.
		pattern.clear();
		clearPatternDrawLookup();
		displayMode = DisplayMode.Correct;
		if (onPatternListener != null) {
			onPatternListener.onStop();
		}
		invalidate();
	}

	public void disableInput() {
		inputEnabled = false;
	}

	public void enableInput() {
		inputEnabled = true;
	}

	private void clearPatternDrawLookup() {
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				drawLookup[i][j] = false;
			}
		}
	}

	private float cellWidth() {
		// Each cell is a third of the padded width; a 300 px wide view with no padding gives 100
		// px cells.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3.0f;
	}

	private float cellHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3.0f;
	}

	private float centerXForColumn(int column) {
		// Column center is left padding plus whole cells plus half a cell: column 2 of 100 px
		// cells with 10 px padding gives 10 + 200 + 50 = 260.
		return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
	}

	private float centerYForRow(int row) {
		return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
	}

	private float radius() {
		// A quarter of the smaller cell side, so the ring spans half a cell; 100 by 100 cells give
		// radius 25.
		return Math.min(cellWidth(), cellHeight()) / 4f;
	}

	/** The cell whose dot lies under the point, or null. */
	private Cell detectCell(float x, float y) {
		// The touch target is 1.5 times the drawn radius: with radius 25, a touch within 37.5 px
		// of a center counts.
		float r = radius() * 1.5f;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float dx = x - centerXForColumn(j);
				float dy = y - centerYForRow(i);
				if (dx * dx + dy * dy <= r * r) {
					// Two target circles together span at most 0.75 of the smaller cell side, so
					// at most one dot can match a point; a dot already joined yields null, which
					// onTouchEvent treats as no hit.
					return drawLookup[i][j] ? null : Cell.of(i, j);
				}
			}
		}
		return null;
	}

	/**
	 * The listener's onItemsChanged receives the live pattern list, not a copy, so what it holds
	 * keeps changing as the drawing goes on.
	 */
	private void addCell(Cell cell) {
		drawLookup[cell.row][cell.column] = true;
		pattern.add(cell);
		if (tactileFeedbackEnabled) {
			performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
					HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		}
		if (onPatternListener != null) {
			onPatternListener.onItemsChanged(pattern);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A refused ACTION_DOWN means the rest of that gesture is not delivered to this view.
		if (!inputEnabled || !isEnabled()) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Every press wipes the previous drawing, even one landing between dots; the
				// drawing can then start later in ACTION_MOVE once the finger reaches a dot.
				clearPattern();
				Cell hit = detectCell(x, y);
				if (hit != null) {
					patternInProgress = true;
					displayMode = DisplayMode.Correct;
					if (onPatternListener != null) {
						onPatternListener.onStart();
					}
					addCell(hit);
				}
				inProgressX = x;
				inProgressY = y;
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:
				Cell moved = detectCell(x, y);
				if (moved != null) {
					if (!patternInProgress) {
						patternInProgress = true;
						displayMode = DisplayMode.Correct;
						if (onPatternListener != null) {
							onPatternListener.onStart();
						}
					}
					addCell(moved);
				}
				inProgressX = x;
				inProgressY = y;
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				// A drag that never hit a dot reports nothing; clearing patternInProgress drops
				// the trailing line to the finger once the list is handed over.
				if (!pattern.isEmpty()) {
					patternInProgress = false;
					if (onPatternListener != null) {
						// A copy goes out, so clearing or redrawing the pad afterwards doesn't
						// change what the listener holds.
						onPatternListener.onItemsSet(new ArrayList<Cell>(pattern));
					}
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				// The drawing is dropped and the listener hears onStop through clearPattern.
				patternInProgress = false;
				clearPattern();
				return true;
			default:
				return false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int activeColor = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
		float r = radius();
		// Stroke widths scale with the radius: radius 25 gives rings about 4.2 px wide and a path
		// 6.25 px wide.
		circlePaint.setStrokeWidth(r / 6f);
		pathPaint.setStrokeWidth(r / 4f);
		pathPaint.setColor(activeColor);

		if (!pattern.isEmpty()) {
			// rewind empties the reused Path while keeping its storage; the path then runs through
			// the cell centers in joining order and, mid-drawing, on to the finger.
			path.rewind();
			for (int i = 0; i < pattern.size(); i++) {
				Cell cell = pattern.get(i);
				float cx = centerXForColumn(cell.column);
				float cy = centerYForRow(cell.row);
				if (i == 0) {
					path.moveTo(cx, cy);
				} else {
					path.lineTo(cx, cy);
				}
			}
			if (patternInProgress) {
				path.lineTo(inProgressX, inProgressY);
			}
			canvas.drawPath(path, pathPaint);
		}

		// Dots are drawn after the path so they sit on top of it; a joined dot gets its ring in
		// the active color plus a filled center one third of the radius.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float cx = centerXForColumn(j);
				float cy = centerYForRow(i);
				boolean selected = drawLookup[i][j];
				// Reset on every dot because the filled center of a previous joined dot leaves
				// circlePaint in FILL.
				circlePaint.setStyle(Paint.Style.STROKE);
				circlePaint.setColor(selected ? activeColor : COLOR_NORMAL);
				canvas.drawCircle(cx, cy, r, circlePaint);
				if (selected) {
					circlePaint.setStyle(Paint.Style.FILL);
					canvas.drawCircle(cx, cy, r / 3f, circlePaint);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize takes the spec's size for EXACTLY and AT_MOST and the suggested minimum
		// only for UNSPECIFIED.
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		// Square pad: the smaller side wins.
		int size = Math.min(width, height);
		setMeasuredDimension(size, size);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// The pattern goes out as digits and the mode as its ordinal; patternInProgress and the
		// finger position are not kept.
		return new SavedState(superState, patternToIndexes(pattern), displayMode.ordinal(),
				inputEnabled, tactileFeedbackEnabled);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Expects the SavedState built by onSaveInstanceState; any other Parcelable fails this
		// cast.
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		List<Cell> restored = new ArrayList<Cell>();
		for (int i = 0; i < ss.serializedPattern.length(); i++) {
			// Each digit is row*3+column, so '5' gives index 5: row 5/3 = 1, column 5%3 = 2.
			int index = ss.serializedPattern.charAt(i) - '0';
			restored.add(Cell.of(index / 3, index % 3));
		}
		// setPattern rebuilds pattern and drawLookup, then the saved mode overwrites Correct
		// directly, with no further invalidate.
		setPattern(DisplayMode.Correct, restored);
		displayMode = DisplayMode.values()[ss.displayMode];
		inputEnabled = ss.inputEnabled;
		tactileFeedbackEnabled = ss.tactileFeedbackEnabled;
	}

	private static String patternToIndexes(List<Cell> cells) {
		StringBuilder sb = new StringBuilder();
		for (Cell cell : cells) {
			// row*3+column always lies in 0 to 8, so each cell is one digit; cell (2,1) appends 7.
			sb.append(cell.row * 3 + cell.column);
		}
		return sb.toString();
	}

	/** The pattern, mode and switches kept across a configuration change. */
	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		final String serializedPattern;
		final int displayMode;
		final boolean inputEnabled;
		final boolean tactileFeedbackEnabled;

		SavedState(Parcelable superState, String serializedPattern, int displayMode,
				boolean inputEnabled, boolean tactileFeedbackEnabled) {
			super(superState);
			this.serializedPattern = serializedPattern;
			this.displayMode = displayMode;
			this.inputEnabled = inputEnabled;
			this.tactileFeedbackEnabled = tactileFeedbackEnabled;
		}

		/**
		 * Reads the fields in exactly the order writeToParcel writes them; the two must change
		 * together.
		 */
		SavedState(Parcel in) {
			super(in);
			serializedPattern = in.readString();
			displayMode = in.readInt();
			// Booleans travel as ints, 1 for true and 0 for false.
			inputEnabled = in.readInt() != 0;
			tactileFeedbackEnabled = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeString(serializedPattern);
			dest.writeInt(displayMode);
			dest.writeInt(inputEnabled ? 1 : 0);
			dest.writeInt(tactileFeedbackEnabled ? 1 : 0);
		}
	}
}
