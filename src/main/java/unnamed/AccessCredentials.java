/*
 * Immutable value holder for one signed-in account's username, user id, refresh token and optional
 * access token. Equality, hashing and text form are built from all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessCredentials {

    public final String username;

    public final String userId;
    public final String refreshToken;

    /**
     * The only field that may be null: the constructor skips the null check for it, and hashCode
     * counts a null as 0.
     */
    public final String accessToken;

    public AccessCredentials(String username, String userId, String refreshToken, String accessToken) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.username = username;
        this.userId = userId;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessCredentials)) {
            return false;
        }
        AccessCredentials accessCredentials = (AccessCredentials) obj;
        if (!Intrinsics.areEqual(this.username, accessCredentials.username) || !Intrinsics.areEqual(this.userId, accessCredentials.userId) || !Intrinsics.areEqual(this.refreshToken, accessCredentials.refreshToken) || !Intrinsics.areEqual(this.accessToken, accessCredentials.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds username, userId and refreshToken through HashCombiner2 with multiplier 31, then
        // adds the access token's hash, or 0 when it is null.
        int a = HashCombiner2.combine(HashCombiner2.combine(this.username.hashCode() * 31, 31, this.userId), 31, this.refreshToken);
        String str = this.accessToken;
        return a + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text includes the raw value of every field, tokens as well.
        return StringBuilders.appendAndBuild(StringConcat2.builderOf("AccessCredentials(username=", this.username, ", userId=", this.userId, ", refreshToken="), this.refreshToken, ", accessToken=", this.accessToken, ")");
    }
}
