package unnamed;

/**
 * Provider of the channel that tells the web navigation screen its Android handler state
 * changed; each call gives a new channel, and the component keeps one through its
 * double-checked provider.
 */
public final class AndroidHandlerStateFactory implements Provider6<UnitChannel> {
    public static final class InstanceHolder {
        /**
         * Holder class delays creating the provider until first use.
         */
        public static final AndroidHandlerStateFactory INSTANCE = new AndroidHandlerStateFactory();
    }

    @Override
    public final UnitChannel get() {
        return new UnitChannel();
    }
}
