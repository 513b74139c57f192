/*
 * Contract for a filter that tests an ImageSize and reports whether it is enabled.
 */
package unnamed;

public interface TweakFilter {
    public boolean matches(ImageSize size);

    boolean isEnabled();
}
