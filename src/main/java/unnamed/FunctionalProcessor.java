/*
 * Adapts stored objects to the ValueProcessor contract: process invokes the processor field as a
 * two-argument function with the scope and the value, and transform invokes the transformer field
 * as a one-argument function. Both fields are typed Object and cast at each call, so a stored
 * object of the wrong type fails with ClassCastException on first use, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionalProcessor implements ValueProcessor {
    public final Object processor;
    public final Object transformer;

    public FunctionalProcessor(UserEventTracker sendUserEvent) {
        this.processor = sendUserEvent;
        // Built last, after processor is already set, and handed this instance.
        this.transformer = new OnStartCallback(new ProcessorStartAction(this));
    }

    public FunctionalProcessor(ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
                                              TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.processor = connectivityDiagnosticsRepository;
        this.transformer = timeProvider;
    }

    public FunctionalProcessor(Function2 transform,
                               Function1 process) {
        this.processor = transform;
        this.transformer = process;
    }

    @Override
    public Object process(ProcessingScope consumer, Object value) {
        return ((Function2) this.processor).invoke(consumer, value);
    }

    @Override
    public Object transform(Object o) {
        return ((Function1) this.transformer).invoke(o);
    }
}
