/*
 * Builds touch input and expected stored values for lock-pattern tests from dot numbers. draw
 * turns dots into a timed gesture, and serialized turns the same dots into the string PatternUtils
 * produces, so a test can compare the two.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Draws on a LockPatternView the way a finger does: down on the first dot, a move over each
 * following dot, up on the last. Dots are numbered 0 to 8, row by row.
 */
final class PatternTouch {
    static void draw(LockPatternView view, int... dots) {
        long down = SystemClock.uptimeMillis();
        // Runs one step past the last dot, and that extra step reuses the last dot for ACTION_UP.
        // For dots {0, 4, 8} this gives down at 0, move at 4, move at 8, up at 8. An empty array
        // fails at once because it indexes dots[-1].
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            // Aims at the centre of the dot's cell. For dot 5 (row 1, column 2) x is 2.5 × width /
            // 3 and y is 1.5 × height / 3.
            float x = (dot % 3 + 0.5f) * view.getWidth() / 3f;
            float y = (dot / 3 + 0.5f) * view.getHeight() / 3f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time and are spaced 10 ms apart, so the view sees them as
            // one continuous gesture.
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static String serialized(int... dots) {
        ArrayList<LockPatternView.Cell> cells = new ArrayList<>();
        for (int dot : dots) {
            // Uses the same row-by-row numbering as draw, row = dot / 3 and column = dot % 3, so
            // serialized(dots) matches what draw(view, dots) enters.
            cells.add(LockPatternView.Cell.of(dot / 3, dot % 3));
        }
        return PatternUtils.serialize(cells);
    }
}
