package unnamed;

/**
 * Theme attributes of the login screens.
 */
public final class AttrResourceIds {
    public static final int colorLoadingScreenTextPrimary = R.attr.colorLoadingScreenTextPrimary;

    private AttrResourceIds() {
    }
}
