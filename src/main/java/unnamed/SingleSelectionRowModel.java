package unnamed;

/**
 * A row of a single-selection list; asset is the row's icon, or null for none.
 */
public final class SingleSelectionRowModel {
    public final String id;
    public final String title;
    public final String description;
    public final RowAsset asset;
    public final boolean selected;

    public SingleSelectionRowModel(String id, String title, String description, RowAsset asset, boolean selected) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.asset = asset;
        this.selected = selected;
    }
}
