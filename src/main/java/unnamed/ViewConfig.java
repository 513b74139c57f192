/*
 * Mutable settings holder; defaults are enabled, maxLines -1 and null widths.
 */
package unnamed;

public final class ViewConfig {

    public boolean selected;
    public boolean expanded;

    public int maxLines = -1;
    public boolean enabled = true;
    public Float minWidth;
    public Float maxWidth;

}
