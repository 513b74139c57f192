/*
 * Fills LiteAccountWidgetProvider instances and builds widget collaborators from one stored
 * component. Most calls delegate to a new WidgetProviderInjector built over that component, while
 * createTracker reads the context provider directly.
 */
package unnamed;

import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider;
import kotlin.jvm.internal.Intrinsics;

public final class LiteAccountWidgetMembersInjector implements ValueSink<LiteAccountWidgetProvider> {
    public final Object component;

    public LiteAccountWidgetMembersInjector(Object component) {
        this.component = component;
    }

    public LiteAccountWidgetMembersInjector(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyvaluestorage");
        // The storage itself becomes the component every factory method below works from.
        this.component = keyValueStorage;
    }

    /**
     * The lite widgets are filled by the same graph as WidgetProviderInjector: every field is
     * built fresh on each call from the app component.
     */
    @Override
    public final void accept(LiteAccountWidgetProvider object) {
        new WidgetProviderInjector(this.component).accept(object);
    }

    public final GetWidgetSubscriptions createRouter() {
        return new WidgetProviderInjector(this.component).createSubscriptionUseCase();
    }

    public final WidgetSubscriptionStorageHolder createPresenter() {
        return new WidgetProviderInjector(this.component).createWidgetViewModel();
    }

    public final NativeWidgetTypeResolver createTracker() {
        // Requires the component to be an AppComponent; any other object makes this cast throw
        // ClassCastException.
        return new NativeWidgetTypeResolver(((AppComponent) this.component).contextProvider.get());
    }
}
