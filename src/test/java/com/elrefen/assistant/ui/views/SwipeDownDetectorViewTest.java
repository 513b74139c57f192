/*
 * Feeds SwipeDownDetectorView synthetic down, move and up gestures and counts the onSwipeDown
 * calls that reach its listener.
 */
package com.elrefen.assistant.ui.views;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The assistant's swipe-down handle reports a swipe down only for a fling down longer than its
 * threshold: a short fling down and a long fling up are not swipes.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeDownDetectorViewTest {

    @Test
    public void onlyALongFlingDownIsASwipeDown() {
        SwipeDownDetectorView view = new SwipeDownDetectorView(RuntimeEnvironment.getApplication(), null);
        // A one-slot array, so the anonymous listener can increment the count.
        int[] swipes = {0};
        view.setListener(new GestureListener.Listener() {
            @Override
            public void onSwipeDown() {
                swipes[0]++;
            }

            @Override
            public void onScroll2() {
            }

            @Override
            public void onRawTouch(MotionEvent event) {
            }
        });

        // A 60 px fling down is too short and a 300 px fling goes up, so neither counts.
        fling(view, 60);
        fling(view, -300);
        assertEquals(0, swipes[0]);
        fling(view, 300);
        assertEquals(1, swipes[0]);
    }

    /**
     * Touches down at (100, 400), moves halfway at 10 ms and lifts at 400 plus distance at 20 ms.
     * A positive distance goes down the screen, so 300 ends at y 700.
     */
    private static void fling(View view, float distance) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 100, 400 + distance / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, 100, 400 + distance, 0));
    }
}
