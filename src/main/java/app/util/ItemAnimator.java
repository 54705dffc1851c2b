/*
 * Plays the entry animation for adapter items: one static call sets the view's start state and
 * hands it to the view's own property animator.
 */
package app.util;

import android.view.View;

/**
 * The animation that an adapter item plays as it appears.
 */
public class ItemAnimator {

    public static final int SLIDE_UP_FADE_IN = 2;
    private static final long DURATION = 300;
    private static final long STEP = 50;

    /**
     * Type 2 slides the view up into place while it fades in. A position of 0 or more delays the
     * start by that many steps; -1 starts at once.
     */
    public static void animate(View view, int position, int type) {
        // Any other type returns without touching the view, so the view keeps its current offset
        // and alpha.
        if (type != SLIDE_UP_FADE_IN) {
            return;
        }
        // The view starts 50 dp below its place, converted to pixels by screen density: density 2
        // gives 100 px.
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 50);
        view.setAlpha(0f);
        // The delay is position × 50 ms, so item 4 starts 200 ms late, and a negative position
        // starts at once; each run lasts 300 ms.
        view.animate()
                .translationY(0)
                .alpha(1f)
                .setStartDelay(position >= 0 ? position * STEP : 0)
                .setDuration(DURATION)
                .start();
    }
}
