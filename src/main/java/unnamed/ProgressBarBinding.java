package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the loading layout of the login progress screen: its header and the rotating loading
 * message. Nothing in it is bound to a model; the screen animates the views itself.
 */
public class ProgressBarBinding extends ViewDataBinding {
    public final View headerView;
    public final TextView messageText;

    public ProgressBarBinding(View root, DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 0);
        this.headerView = root.findViewById(R.id.loading_header);
        this.messageText = root.findViewById(R.id.loading_message);
    }
}
