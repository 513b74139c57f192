/*
 * Holds one ResourceProvider and rejects a null provider at construction through a Kotlin
 * null-parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProviderHolder {
    public final ResourceProvider resourceProvider;

    public ResourceProviderHolder(final ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

}
