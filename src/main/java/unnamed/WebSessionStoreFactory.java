package unnamed;

/**
 * Provider of the web navigation screen's session store; each call gives a new store, and the
 * component keeps one through its double-checked provider.
 */
public final class WebSessionStoreFactory implements Provider6<WebSessionStore> {
    public static final class InstanceHolder {
        /**
         * Holder class delays creating the provider until first use.
         */
        public static final WebSessionStoreFactory INSTANCE = new WebSessionStoreFactory();
    }

    @Override
    public final WebSessionStore get() {
        return new WebSessionStore();
    }
}
