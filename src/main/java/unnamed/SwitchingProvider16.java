/*
 * The index fixed at construction picks what get builds around the delegate's value: 0 gives a
 * HasLoggedAccountInvoker, 1 a DeviceAuthTweak, and any other index a
 * LiteAccountWidgetMembersInjector. The delegate must supply the matching type or the cast throws,
 * and each call builds a new object.
 */
package unnamed;

public final class SwitchingProvider16 implements Provider3 {
    public final Provider4 delegate;
    public final int index;

    public SwitchingProvider16(Provider4 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                LoggedAccountProvider loggedAccountProvider = (LoggedAccountProvider) this.delegate.get();
                return new HasLoggedAccountInvoker(loggedAccountProvider);
            case 1:
                TweakRepository tweakRepository = (TweakRepository) this.delegate.get();
                return new DeviceAuthTweak(tweakRepository);
            default:
                KeyValueStorage keyValueStorage = (KeyValueStorage) this.delegate.get();
                return new LiteAccountWidgetMembersInjector(keyValueStorage);
        }
    }
}
