/*
 * Data binding base for a layout that holds one FeedbackScreenView. It exposes that view and a
 * bindable EsimInstallViewModel field, and leaves setViewModel for concrete subclasses to
 * implement.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

public abstract class FeedbackScreenBinding4 extends ViewDataBinding {
    public final FeedbackScreenView feedbackScreen;
    @Bindable
    public EsimInstallViewModel viewModel;

    public FeedbackScreenBinding4(DataBindingComponent bindingComponent, View root,
                                  FeedbackScreenView feedbackScreen) {
        // The third argument to ViewDataBinding is the number of local fields the binding
        // observes, here 1.
        super((Object) bindingComponent, root, 1);
        this.feedbackScreen = feedbackScreen;
    }

    public abstract void setViewModel(EsimInstallViewModel viewModel);
}
