/*
 * Provider3 whose get returns a new DefaultInstance on every call.
 */
package unnamed;

public final class DefaultInstanceFactory2 implements Provider3 {

    @Override // unnamed.Provider3
    public final Object get() {
        return new DefaultInstance();
    }
}
