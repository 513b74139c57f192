package unnamed;

import android.content.Context;

/**
 * Provider whose product depends on kind: 0 builds a JobManagerFactory from a context and network
 * type source; any other value builds an ItemRepository.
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
            case 0:
                Context context = (Context) firstProvider.get();
                NetworkTypeProvider2 networkTypeProvider = (NetworkTypeProvider2) secondProvider.get();
                switchingProvider = new JobManagerFactory(context, networkTypeProvider);

                break;
            // Every kind other than 0 lands here, so both providers must then return an ItemSource
            // and a StringHolder.
            default:
                ItemSource first = (ItemSource) firstProvider.get();
                StringHolder second = (StringHolder) secondProvider.get();
                switchingProvider = new ItemRepository(first, second);

                break;
        }

        return switchingProvider;
    }
}
