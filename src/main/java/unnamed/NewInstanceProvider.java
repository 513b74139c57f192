/*
 * Provider that builds a new ConsentsManager on every get call.
 */
package unnamed;

public final class NewInstanceProvider implements Provider5 {

    @Override // unnamed.Provider5
    public final Object get() {
        return new ConsentsManager();
    }
}
