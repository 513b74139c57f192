package unnamed;

/**
 * The title, subtitle and description at the top of a sheet; each may be missing.
 */
public final class SheetHeader {
    public final String title;
    public final String subtitle;
    public final String description;

    public SheetHeader(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
