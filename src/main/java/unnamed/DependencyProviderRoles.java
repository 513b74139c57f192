package unnamed;

/**
 * DependencyProvider's kind 1 (correlator headers). Nothing on the start path builds a
 * DependencyProvider (no caller writes new DependencyProvider(...)), so kind 1 is never built. Left
 * out of the build: CorrelatorInfo and CorrelatorHeaders are not in the tree.
 */
public final class DependencyProviderRoles {

    private DependencyProviderRoles() {
    }

    public static Object correlatorHeaders(DependencyProvider provider) {
        // The correlator provider is created for the binding but not kept.
        new CorrelatorInfo();
        return new CorrelatorHeaders();
    }
}
