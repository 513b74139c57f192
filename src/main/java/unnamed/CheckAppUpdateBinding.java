/*
 * Declares a data-binding contract for a layout with a root constraint layout, an icon image, a
 * title and a message text view, a nested content binding and a bindable viewModel field. Concrete
 * subclasses implement setViewModel, while this constructor stores the views passed in and hands
 * the root view on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckAppUpdateBinding extends ViewDataBinding {
    public final ImageView appIconView;
    public final AppUpdateContentBinding contentBinding;
    public final TextView messageView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    @Bindable
    public LoginErrorFeedback viewModel;

    public abstract void setViewModel(LoginErrorFeedback loginErrorFeedback);

    public CheckAppUpdateBinding(DataBindingComponent dataBindingComponent, View view, AppUpdateContentBinding contentBinding, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        // The 5 given to ViewDataBinding is its count of locally observed fields.
        super((Object) dataBindingComponent, view, 5);
        this.contentBinding = contentBinding;
        this.rootLayout = constraintLayout;
        this.appIconView = imageView;
        this.titleView = textView;
        this.messageView = textView2;
    }
}
