package unnamed;

/**
 * SwitchingFactory's non-zero kind: nothing builds it. Left out of the build: ItemSource here names
 * a class of another version (the tree's ItemSource is a left-out kotlin-reflect copy) and
 * ItemRepository is not in the tree.
 */
public final class SwitchingFactoryRoles implements Provider5 {
    public final int kind;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;

    public SwitchingFactoryRoles(Provider6 firstProvider, Provider6 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        Object switchingProvider;
        switch (kind) {
            // Both providers must then return an ItemSource and a StringHolder.
            default:
                ItemSource first = (ItemSource) firstProvider.get();
                StringHolder second = (StringHolder) secondProvider.get();
                switchingProvider = new ItemRepository(first, second);

                break;
        }

        return switchingProvider;
    }
}
