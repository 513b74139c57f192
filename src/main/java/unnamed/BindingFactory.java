/*
 * Builds this activity's injector by casting the application component to ActivityComponent2 and
 * asking it for a cart component built around a NuWrapper of this activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends LocalizedActivity {

    @Override
    public final ValueSink<BindingFactory> createInjector(AppInjectionComponent applicationInjectionComponent) {
        Intrinsics.checkNotNullParameter(applicationInjectionComponent, "applicationInjectionComponent");
        return ((ActivityComponent2) applicationInjectionComponent).createCartComponent(new NuWrapper(this));
    }
}
