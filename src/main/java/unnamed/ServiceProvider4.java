/*
 * Builds a new service object on each get: the no-argument constructor selects a CompositeProvider
 * of config and cache sources, while the wrapper constructor selects DefaultProvider and does not
 * store its argument.
 */
package unnamed;

public final class ServiceProvider4 implements Provider3 {
    public final int kind;

    public ServiceProvider4() {
        this.kind = 0;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CompositeProvider(new ConfigSource(), new CacheSource());
            default:
                return new DefaultProvider();
        }
    }

    public ServiceProvider4(NullableWrapper wrapper) {
        this.kind = 1;
    }
}
