/*
 * Creates user-agent builders from a default user-agent string. Every builder shares the one
 * eSIM-support reader given at construction, and both that reader and the default string must be
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentProvider {
    public final ReadDeviceSupportsEsim readDeviceSupportsEsim;

    public UserAgentProvider(ReadDeviceSupportsEsim readDeviceSupportsEsim) {
        Intrinsics.checkNotNullParameter(readDeviceSupportsEsim, "readDeviceSupportsEsim");
        this.readDeviceSupportsEsim = readDeviceSupportsEsim;
    }

    public final UserAgentBuilder createUserAgent(String defaultUserAgent) {
        Intrinsics.checkNotNullParameter(defaultUserAgent, "defaultUserAgent");
        return new UserAgentBuilder(defaultUserAgent, this.readDeviceSupportsEsim);
    }
}
