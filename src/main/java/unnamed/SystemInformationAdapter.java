package unnamed;

/**
 * Adapts a UserAgentProvider2 to SystemInformationSource. The provider must not be null.
 */
public final class SystemInformationAdapter implements SystemInformationSource
{
    public final UserAgentProvider2 systemInformationProvider;

    public SystemInformationAdapter(final UserAgentProvider2 systemInformationProvider) {
        Intrinsics.checkNotNullParameter(systemInformationProvider, "systemInformationProvider");
        this.systemInformationProvider = systemInformationProvider;
    }

}
