package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the login progress greetings (login_open_id_connect_progress_greetings): the
 * container, its icon, title and message, and the included debug part. It observes the included
 * binding and the view model's four flags.
 */
public abstract class LoginOpenIdProgressBindingBase extends ViewDataBinding {
    public final GreetingsDebugBinding debugBinding;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView message;

    @Bindable
    public ProgressGreetingsViewModel viewModel;

    public LoginOpenIdProgressBindingBase(DataBindingComponent bindingComponent, View root, GreetingsDebugBinding debugBinding,
            ConstraintLayout container, ImageView icon, TextView title, TextView message) {
        super((Object) bindingComponent, root, 5);
        this.debugBinding = debugBinding;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.message = message;
    }

    public abstract void setViewModel(ProgressGreetingsViewModel viewModel);
}
