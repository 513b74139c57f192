// Stand-in for androidx.lifecycle:lifecycle-viewmodel HasDefaultViewModelProviderFactory (not served here).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
