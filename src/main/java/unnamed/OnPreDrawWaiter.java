/*
 * Waits until a draw source has a result. On each pre-draw pass it asks the source; once a result
 * exists, it detaches itself from the tree observer and resumes the continuation with that result.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final DrawSource<View> drawSource;
    public final ViewTreeObserver viewTreeObserver;
    public final ResumableContinuation continuation;
    public boolean resumed;

    public OnPreDrawWaiter(
            DrawSource<View> drawSource,
            ViewTreeObserver viewTreeObserver,
            ResumableContinuation continuation) {
        super();
        this.drawSource = drawSource;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        DrawSource<View> source = this.drawSource;
        DrawResult result = source.currentResult();
        if (result != null) {
            source.removeOnPreDrawListener(this.viewTreeObserver, this);
            // Prevents a second resume if another pre-draw arrives before the removal takes
            // effect.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(result);
            }
        }
        // Always lets the frame draw, whether or not a result was found.
        return true;
    }
}
