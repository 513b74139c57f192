package unnamed;

/**
 * Theme attribute ids the views resolve colours from.
 */
public final class AttrIds {
    public static int colorAccent = android.R.attr.colorAccent;
}
