// Stand-in for androidx.lifecycle:lifecycle-viewmodel-savedstate SavedStateViewModelFactory (not
// served here): builds the model through its (Application) or no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    /**
     * owner and defaultArgs are ignored, so no SavedStateHandle is made or passed; the library can
     * build models whose constructor takes one.
     */
    public SavedStateViewModelFactory(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            if (application != null) {
                try {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException ignored) {
                    // falls back to the no-argument constructor
                }
            }
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
