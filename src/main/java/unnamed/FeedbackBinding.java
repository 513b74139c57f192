package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the loyalty subscription flow's feedback binding (FeedbackBindingImpl): its feedback
 * container and the presenter it is bound to.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
    public final FrameLayout feedbackContainer;
    @Bindable
    public SubscriptionFlowPresenter viewModel;

    public FeedbackBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout feedbackContainer) {
        // One observed local field: the presenter's state LiveData.
        super((Object) dataBindingComponent, view, 1);
        this.feedbackContainer = feedbackContainer;
    }

    public abstract void setViewModel(SubscriptionFlowPresenter viewModel);
}
