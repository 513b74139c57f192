package unnamed;

/**
 * The ssl policy adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class SslPolicyAdapter {
    public final SslErrorPolicy sslErrorPolicy;
    public final int variant;

    public SslPolicyAdapter(SslErrorPolicy sslErrorPolicy, int variant) {
        this.sslErrorPolicy = sslErrorPolicy;
        this.variant = variant;
    }
}
