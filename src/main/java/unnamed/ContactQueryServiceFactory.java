package unnamed;

/**
 * Builds a new NativeContactsRepository on every get() call from the current config and list map.
 */
public final class ContactQueryServiceFactory implements Provider3 {
    public final Provider6<ContactQueryConfig> configProvider;
    public final Provider6<KeyedListMap> listMapProvider;

    public ContactQueryServiceFactory(InstanceProvider configProvider, Provider6 listMapProvider) {
        this.configProvider = configProvider;
        this.listMapProvider = listMapProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are read on each call, so each service sees the values current when it
        // is built.
        ContactQueryConfig contactConfig = this.configProvider.get();
        KeyedListMap listMap = this.listMapProvider.get();
        return new NativeContactsRepository(contactConfig, listMap);
    }
}
