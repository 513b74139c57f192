/*
 * Resolves only the settings_fragment layout: its tag or its layout id gives a
 * SettingsFragmentBinding, and anything else gives null or 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the settings list's layout to its binding.
 */
public final class SettingsDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == LayoutResources.settings_fragment ? new SettingsFragmentBinding(bindingComponent, view) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the exact tag "layout/settings_fragment_0" matches; any other tag, null included,
        // gives 0.
        return "layout/settings_fragment_0".equals(tag) ? LayoutResources.settings_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variable ids are named here, so every id gives null.
        return null;
    }
}
