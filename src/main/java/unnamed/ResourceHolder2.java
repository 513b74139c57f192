/*
 * Holds three injected dependencies for later use. Only resourceProvider is checked at
 * construction, and the other two are stored as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHolder2 {
    public final ValueHolder2 firstDependency;
    public final AccountDomainUrlResolver secondDependency;
    public final ResourceProvider resourceProvider;

    public ResourceHolder2(ValueHolder2 valueHolder2, AccountDomainUrlResolver accountDomainUrlResolver, ResourceProvider resourceProvider) {
        // Kotlin's checkNotNullParameter throws a NullPointerException naming "resourceProvider"
        // when it is null, before any field is set.
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.firstDependency = valueHolder2;
        this.secondDependency = accountDomainUrlResolver;
        this.resourceProvider = resourceProvider;
    }
}
