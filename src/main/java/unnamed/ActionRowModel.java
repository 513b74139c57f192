package unnamed;

import com.lordalin.mistica.sheet.RowActionStyle;

/**
 * A row of an actions list; image is the row's icon, or null for none.
 */
public final class ActionRowModel {
    public final String id;
    public final String title;
    public final String accessibilityLabel;
    public final RowActionStyle style;
    public final ImageSource.Url image;

    public ActionRowModel(String id, String title, String accessibilityLabel, RowActionStyle style, ImageSource.Url image) {
        this.id = id;
        this.title = title;
        this.accessibilityLabel = accessibilityLabel;
        this.style = style;
        this.image = image;
    }
}
