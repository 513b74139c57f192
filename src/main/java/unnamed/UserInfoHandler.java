/*
 * Takes an optional contact entry from a user info result and pushes it into the user info store,
 * ignoring empty results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoHandler {
    public final UserInfoStore userInfo;

    public UserInfoHandler(UserInfoStore userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
    }

    public final void onUserInfoResult(Optional<ContactEntry> optional) {
        Object value = optional.value;
        // A null value means the optional is empty, and the store is left untouched.
        if (value != null) {
            ContactEntry contactEntry = (ContactEntry) value;
            userInfo.store.update(contactEntry);
        }
    }
}
