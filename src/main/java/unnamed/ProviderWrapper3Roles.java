package unnamed;

/**
 * ProviderWrapper3's variant 1: it gets the dependency only for its side effects and returns a new
 * service each time. Nothing builds a ProviderWrapper3 (no caller writes new
 * ProviderWrapper3(...)). Left out of the build: ProviderInput and CreatedService are not in the
 * tree.
 */
public final class ProviderWrapper3Roles {

    private ProviderWrapper3Roles() {
    }

    public static ProviderWrapper3Roles.Variant1 variant1(ProviderInput dep) {
        return new Variant1(dep);
    }

    public static final class Variant1 {
        public final ProviderInput provider;

        public Variant1(ProviderInput dep) {
            this.provider = dep;
        }

        public Object get() {
            ((ProviderInput)this.provider).get();
            return new CreatedService();
        }
    }
}
