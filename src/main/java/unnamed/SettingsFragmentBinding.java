package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;

/**
 * The binding of the settings list's layout: its content container, and the view model the
 * fragment binds, which the layout binds to no view.
 */
public final class SettingsFragmentBinding extends ViewDataBinding {
    public final View contentContainer;
    private SettingsViewModel viewModel;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contentContainer = root.findViewById(R.id.content_container);
        setRootTag(root);
    }

    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public SettingsViewModel getViewModel() {
        return viewModel;
    }
}
