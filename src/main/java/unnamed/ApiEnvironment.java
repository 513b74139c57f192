/*
 * Immutable pair of an environment name and its API endpoint, with value equality, hashing and a
 * readable string built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiEnvironment {
    public final String name;
    public final String apiEndpoint;

    public ApiEnvironment(String name, String apiEndpoint) {
        super();
        // A null name or endpoint throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(apiEndpoint, "apiEndpoint");
        this.name = name;
        this.apiEndpoint = apiEndpoint;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiEnvironment)) {
            return false;
        }
        ApiEnvironment other = (ApiEnvironment) object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiEndpoint, other.apiEndpoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals because it mixes exactly the two compared fields; for
        // example, a name hash of 2 and an endpoint hash of 5 give 2 * 31 + 5 = 67.
        return this.apiEndpoint.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcatUtils.concat("ApiEnvironment(name=", this.name, ", apiEndpoint=", this.apiEndpoint, ")");
    }
}
