/*
 * Turns touch events into an ordered list of grid cells and draws that list. onTouchEvent maps
 * each point to a cell through addCellAt, which may also insert the dot jumped over. addCell is
 * the single place that marks a dot in drawn, appends it to pattern, vibrates and notifies the
 * listener. onDraw rebuilds the line and the dots from pattern, drawn and the last finger position
 * on every invalidate, coloured by displayMode. clearPattern has to run before a new pattern
 * starts, since drawn blocks any dot already used.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 3x3 unlock grid. A touch down starts a pattern, passing over a dot adds it (and the dot
 * between it and the last one, when one lies between), and lifting the finger hands the pattern
 * to the listener.
 */
public class LockPatternView extends View {

    /**
     * A fixed row and column pair, each 0 to 2 when made by this view; of always builds a new
     * instance, and no equals is defined here, so two cells at the same place are different
     * objects.
     */
    public static final class Cell {
        public final int row;
        public final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return new Cell(row, column);
        }
    }

    /**
     * Only the colour depends on this: Wrong draws the path and the chosen dots red, Correct draws
     * them white.
     */
    public enum DisplayMode {
        Correct, Wrong
    }

    /**
     * On each touch down the listener hears onPatternCleared before onPatternStart, then
     * onPatternCellAdded once per new dot, and onPatternDetected on lift when at least one dot was
     * taken.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded();

        void onPatternDetected(ArrayList<Cell> pattern);
    }

    /**
     * Cells in the order they were taken; this same list, not a copy, is handed to
     * onPatternDetected.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>();
    /**
     * Mirrors pattern by grid position and is kept in step by addCell, so a dot can be taken only
     * once per pattern.
     */
    private final boolean[][] drawn = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private DisplayMode displayMode = DisplayMode.Correct;
    private OnPatternListener listener;
    private boolean tactileFeedback = true;
    /**
     * True between touch down and lift or cancel; while it is true, onDraw extends the line to the
     * finger.
     */
    private boolean inProgress;
    /**
     * Last touch position in view coordinates, used only for that trailing segment.
     */
    private float lastX;
    private float lastY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedback = enabled;
    }

    /**
     * Also resets displayMode to Correct, so a red result disappears on the next touch.
     */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : drawn) {
            Arrays.fill(row, false);
        }
        displayMode = DisplayMode.Correct;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                inProgress = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // A fast move batches several samples into one event; replaying the history first
                // keeps dots crossed between events from being missed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                // An empty pattern, such as a touch that lifts without ever reaching a dot,
                // produces no detection.
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(pattern);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                clearPattern();
                break;
        }
        // Stored after every action, including up and cancel; onDraw ignores it once inProgress is
        // false.
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        // Returning true for every action keeps the view receiving the rest of the gesture.
        return true;
    }

    // Adds the dot under the point when the point lies within a third of a cell from its centre.
    private void addCellAt(float x, float y) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // Example on a 300 by 300 view: cells are 100 wide, so the point (150, 250) gives row 2,
        // column 1.
        int row = (int) (y / cellHeight);
        int column = (int) (x / cellWidth);
        // The cast truncates toward zero, so an x of -10 still gives column 0; the distance test
        // below then rejects it, since it lies 60 from the centre at 50 against a radius of about
        // 33.
        if (row < 0 || row > 2 || column < 0 || column > 2 || drawn[row][column]) {
            return;
        }
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        // The hit circle's radius is a third of the smaller cell side, about 33 for 100-pixel
        // cells, which leaves gaps between dots that a finger can cross without taking any.
        float radius = Math.min(cellWidth, cellHeight) / 3f;
        if (dx * dx + dy * dy > radius * radius) {
            return;
        }
        if (!pattern.isEmpty()) {
            // A straight move over a dot, such as from one corner to the next, takes that dot too.
            Cell last = pattern.get(pattern.size() - 1);
            // Both sums even means the midpoint is itself a grid cell: (0,0) to (0,2) gives (0,1),
            // and (0,0) to (2,2) gives (1,1). (0,0) to (1,2) has an odd row sum and adds nothing.
            // Neighbouring cells always give an odd sum, so they never trigger this.
            if ((last.row + row) % 2 == 0 && (last.column + column) % 2 == 0) {
                // Added before the target so the list keeps the order the finger passed; addCell
                // skips it if it was already taken.
                addCell((last.row + row) / 2, (last.column + column) / 2);
            }
        }
        addCell(row, column);
    }

    /**
     * The only writer of drawn and pattern, so the two never disagree; haptics and
     * onPatternCellAdded fire for in-between dots as well.
     */
    private void addCell(int row, int column) {
        if (drawn[row][column]) {
            return;
        }
        drawn[row][column] = true;
        pattern.add(Cell.of(row, column));
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (listener != null) {
            listener.onPatternCellAdded();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float size = Math.min(cellWidth, cellHeight);
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.WHITE;
        // The path is rebuilt from pattern on every draw rather than kept between frames.
        path.reset();
        for (int i = 0; i < pattern.size(); i++) {
            Cell cell = pattern.get(i);
            float x = (cell.column + 0.5f) * cellWidth;
            float y = (cell.row + 0.5f) * cellHeight;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (inProgress && !pattern.isEmpty()) {
            path.lineTo(lastX, lastY);
        }
        pathPaint.setColor(color);
        // Example: a 300 by 600 view has cells 100 by 200, so size is 100, the line is about 8.3
        // wide, chosen dots have radius 12.5 and the others about 8.3.
        pathPaint.setStrokeWidth(size / 12f);
        canvas.drawPath(path, pathPaint);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                dotPaint.setColor(drawn[row][column] ? color : Color.GRAY);
                canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, size / (drawn[row][column] ? 8f : 12f), dotPaint);
            }
        }
    }
}
