package unnamed;

import android.content.Context;

/**
 * Provider whose product depends on kind: 0 builds a JobManagerFactory from a context and network
 * type source. The other kind (an ItemRepository from an item source and a string holder) is built
 * by nothing; it is in SwitchingFactoryRoles.
 */
public final class SwitchingFactory implements Provider5 {
    public final int kind;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;

    public SwitchingFactory(Provider6 firstProvider, Provider6 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        Object switchingProvider;
        switch (kind) {
            default:
                Context context = (Context) firstProvider.get();
                NetworkTypeProvider2 networkTypeProvider = (NetworkTypeProvider2) secondProvider.get();
                switchingProvider = new JobManagerFactory(context, networkTypeProvider);

                break;
        }

        return switchingProvider;
    }
}
