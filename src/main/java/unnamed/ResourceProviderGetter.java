/*
 * Provider whose providerId picks what to build from the delegate's value: 0 wraps a Context in an
 * ActionIntentFactory, 1 a ContentView in a ContactPickerBridge, any other id a PrefsDataStore in
 * a ProviderHolder.
 */
package unnamed;

import android.content.Context;

public final class ResourceProviderGetter implements Provider5 {
    public final int providerId;
    public final Provider6 delegate;

    public ResourceProviderGetter(Provider6 delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A delegate value of the wrong type for the id fails with ClassCastException.
        switch (this.providerId) {
            case 0:
                Context context = (Context) this.delegate.get();
                return new ActionIntentFactory(context);
            case 1:
                ContentView contentView = (ContentView) this.delegate.get();
                return new ContactPickerBridge(contentView);
            default:
                PrefsDataStore prefsDataStore = (PrefsDataStore) this.delegate.get();
                return new ProviderHolder(prefsDataStore);
        }
    }
}
