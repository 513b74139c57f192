package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a UserAgentSource to SystemInformationSource. The provider must not be null.
 */
public final class SystemInformationAdapter implements SystemInformationSource
{
    public final UserAgentSource systemInformationProvider;

    public SystemInformationAdapter(final UserAgentSource systemInformationProvider) {
        Intrinsics.checkNotNullParameter(systemInformationProvider, "systemInformationProvider");
        this.systemInformationProvider = systemInformationProvider;
    }

}
