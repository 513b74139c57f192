/*
 * Abstract data binding for a layout that holds a LoadErrorFeedbackView, with a bindable
 * ViewModel2 variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

public abstract class LoadErrorFeedbackBinding3 extends ViewDataBinding
{
    public final LoadErrorFeedbackView feedbackView;
    @Bindable
    public ViewModel2 viewModel;
    
    public LoadErrorFeedbackBinding3(final DataBindingComponent dataBindingComponent, final View view, final LoadErrorFeedbackView feedbackView) {
        // The 1 is the local field count passed to ViewDataBinding, the number of observable
        // fields this binding tracks.
        super((Object)dataBindingComponent, view, 1);
        this.feedbackView = feedbackView;
    }
    
    /**
     * The subclass must implement this to store the model and refresh bound views.
     */
    public abstract void setViewModel(final ViewModel2 viewModel);
}
