package unnamed;

import android.content.Context;

/**
 * One factory class serving two bindings, chosen by variant. Variant 2 builds the processor of the
 * connectivity diagnostics from the diagnostics repository its provider gives; any other variant
 * builds the task entry of the main screen's component catalog from the context its provider
 * gives, as MainComponent.uiComposer builds it inline.
 */
public final class TaskFactory implements Provider5 {
    public final Provider6 provider;
    public final int variant;

    public TaskFactory(Provider6 provider, int variant) {
        this.provider = provider;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 2:
                return new FunctionalProcessor((ConnectivityDiagnosticsRepository) provider.get(), new TimeProvider());
            default:
                return new TaskItem((Context) provider.get());
        }
    }
}
