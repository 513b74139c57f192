package unnamed;

public final class DefaultLayoutSpec extends LayoutSpec{
    /**
     * Shared single instance of the default layout spec.
     */
    public static final DefaultLayoutSpec instance = new DefaultLayoutSpec();
}
