/*
 * Data-binding class holding a FeedbackScreenView for the kindred finish layout. Instances come
 * from inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

public abstract class FeedbackScreenBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final FeedbackScreenView feedbackScreen;

    public FeedbackScreenBinding(DataBindingComponent dataBindingComponent, View view, FeedbackScreenView feedbackScreenView) {
        // Passes 0 as the number of local fields the binding observes.
        super((Object) dataBindingComponent, view, 0);
        this.feedbackScreen = feedbackScreenView;
    }

    /** Inflates the kindred finish layout and builds its binding. */
    public static FeedbackScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.inflateInternal(inflater, KindredLayouts.activity_kindred_finish, null, false, null);
    }
}
