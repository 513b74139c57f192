package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login progress screen: its loading layout (header and rotating message) bound to
 * the progress view model.
 */
public abstract class ProgressScreenBinding extends ViewDataBinding {
    public final LoadingLayout loadingLayout;
    public OpenIdConnectProgressViewModel model;

    public ProgressScreenBinding(DataBindingComponent bindingComponent, View root, LoadingLayout loadingLayout) {
        super((Object) bindingComponent, root, 0);
        this.loadingLayout = loadingLayout;
    }

    public abstract void setModel(OpenIdConnectProgressViewModel model);

    /**
     * The header and the message text of the loading layout.
     */
    public static final class LoadingLayout {
        public final View headerView;
        public final TextView messageText;

        public LoadingLayout(View headerView, TextView messageText) {
            this.headerView = headerView;
            this.messageText = messageText;
        }
    }
}
