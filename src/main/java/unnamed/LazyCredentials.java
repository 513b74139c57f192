/*
 * Zero-argument function that, on every call, reads the current value of the owner's
 * timelineHolder and returns it cast to Timeline2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyCredentials extends LambdaBase implements Function0 {

    public final TimelineOwner owner;

    public LazyCredentials(TimelineOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Timeline2 credits = (Timeline2) this.owner.timelineHolder.value;
        return credits;
    }
}
