package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.apprating.ui.view.RatingBar;

/**
 * Binding of the app rating dialog: the star bar and the send button. A concrete subclass
 * implements setViewModel.
 */
public abstract class AppRatingStarsBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final Button sendButton;
    @Bindable
    protected AppRatingStarsViewModel mViewModel;

    protected AppRatingStarsBinding(DataBindingComponent component, View root, RatingBar ratingBar, Button sendButton) {
        // One observable field: the view model's send-enabled flag.
        super((Object) component, root, 1);
        this.ratingBar = ratingBar;
        this.sendButton = sendButton;
    }

    public AppRatingStarsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AppRatingStarsViewModel viewModel);
}
