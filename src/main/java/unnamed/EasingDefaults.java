/*
 * Builds easing curves once at class initialization, exposing the standard curve with parameters
 * 0.4, 0.2, 1.0 and an identity easing.
 */
package unnamed;

public final class EasingDefaults {
    public static final EasingCurve standard;

    public static final IdentityEasing identity;

    static {
        standard = new EasingCurve(0.4f, 0.2f, 1.0f);
        new EasingCurve(0.0f, 0.2f, 1.0f);
        new EasingCurve(0.4f, 1.0f, 1.0f);
        identity = new IdentityEasing();
    }
}
