/*
 * Immutable settings value with a builder preset to enabled, persistent and the name ia1.
 */
package unnamed;

public final class Settings2 {

    public final boolean enabled;

    public final String name;

    public final boolean persistent;

    public Settings2(final String name, final boolean enabled, final boolean persistent) {
        this.enabled = enabled;
        this.name = name;
        this.persistent = persistent;
    }

    /**
     * The defaults are set here, not in Builder, so new Builder() used directly starts with false,
     * null and false.
     */
    public static Builder builder() {
        final Builder builder = new Builder();
        builder.enabled = true;
        builder.name = "ia1";
        builder.persistent = true;
        return builder;
    }

    public static final class Builder {

        public boolean enabled;

        public String name;

        public boolean persistent;

        public final Settings2 build() {
            return new Settings2(this.name, this.enabled, this.persistent);
        }
    }
}
