package unnamed;

/**
 * The feature that gives the profile screen its alternative header; off, the screen has the white
 * one.
 */
public final class ProfileHeaderVariantProvider {
    public final Toggle feature;

    public ProfileHeaderVariantProvider(Toggle feature) {
        this.feature = feature;
    }
}
