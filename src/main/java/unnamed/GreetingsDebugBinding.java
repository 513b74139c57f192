package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the debug part of the login progress greetings
 * (login_open_id_connect_progress_greetings_debug): the text it shows and the greetings' view model.
 */
public abstract class GreetingsDebugBinding extends ViewDataBinding {
    public final TextView debugText;

    @Bindable
    public ProgressGreetingsViewModel viewModel;

    public GreetingsDebugBinding(DataBindingComponent bindingComponent, View root, TextView debugText) {
        super((Object) bindingComponent, root, 0);
        this.debugText = debugText;
    }

    public abstract void setViewModel(ProgressGreetingsViewModel viewModel);
}
