package unnamed;

/**
 * A row of an informative list: text with an icon, not selectable.
 */
public final class InformativeRowModel {
    public final String id;
    public final String title;
    public final String description;
    public final InformativeRowIcon icon;

    public InformativeRowModel(String id, String title, String description, InformativeRowIcon icon) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}
