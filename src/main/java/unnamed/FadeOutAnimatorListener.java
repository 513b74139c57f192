package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.lordalin.mistica.feedback.popover.PopOverPresenter;
import com.lordalin.mistica.feedback.popover.PopOverView;

/**
 * Once a pop-over has faded out, takes its view out of the window and forgets it, so the
 * presenter counts as not showing.
 */
public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final PopOverPresenter presenter;

    public FadeOutAnimatorListener(PopOverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PopOverView view = this.presenter.popOverView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.presenter.popOverView = null;
    }
}
