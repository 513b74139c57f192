/*
 * Zero-argument lambda that releases the managed resource each time it is invoked, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceCloser extends LambdaBase implements Function0 {
    public final ManagedResource resource;

    public ResourceCloser(ManagedResource resource) {
        super(0);
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        this.resource.release();
        return kotlin.Unit.INSTANCE;
    }
}
