package unnamed;

/**
 * Theme attributes the PIN screen reads its colours from.
 */
public final class AttrResIds {
    public static final int colorPinScreenTextPrimary = R.attr.colorPinScreenTextPrimary;

    private AttrResIds() {
    }
}
