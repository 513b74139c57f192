/*
 * Carries a logged-in user's profile fields together with the mode the user logged in with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUserInfo {
    public final String avatar;
    public final String email;
    public final String fullName;
    public final String id;
    public final boolean isActive;
    public final boolean isVerified;
    public final String locale;
    /**
     * The login mode is the only field that isn't final, so it can change after construction while
     * every other field stays fixed.
     */
    public LoginState loginMode;
    public final String name;
    public final String phone;

    public LoginUserInfo(String id, String email, String phone, String name, String fullName, boolean isVerified, boolean isActive, String avatar, String locale, LoginState loginMode) {
        // Only id, name, fullName and loginMode are checked for null; email, phone, avatar and
        // locale may be null and are stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(loginMode, "loginMode");
        this.id = id;
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.fullName = fullName;
        this.isVerified = isVerified;
        this.isActive = isActive;
        this.avatar = avatar;
        this.locale = locale;
        this.loginMode = loginMode;
    }
}
