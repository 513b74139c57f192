/*
 * Provider whose id picks what each get builds: id 0 wraps the delegate's KeyValueStorage in a
 * StorageWrapper, any other id builds a MoshiJsonHolder from its ApplicationContextHolder.
 */
package unnamed;

public final class SwitchingProvider8 implements Provider5 {
    public final int id;
    public final Provider6 dataModelStorage;

    public SwitchingProvider8(Provider6 owner, int i) {
        this.id = i;
        this.dataModelStorage = owner;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                KeyValueStorage storage = (KeyValueStorage) this.dataModelStorage.get();
                return new StorageWrapper(storage);
            default:
                ApplicationContextHolder context = (ApplicationContextHolder) this.dataModelStorage.get();
                return new MoshiJsonHolder(context);
        }
    }
}
