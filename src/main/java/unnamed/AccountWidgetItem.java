/*
 * Holds one account widget entry: its type, title, data and an enabled flag. Only enabled can
 * change after construction, so callers can toggle an entry in place.
 */
package unnamed;

import com.elrefen.accountwidget.subscriptions.domain.WidgetType;

public final class AccountWidgetItem {
    public final WidgetType type;
    public final String title;
    public boolean enabled;
    public final WidgetData data;

    public AccountWidgetItem(final WidgetType type, final String title, final boolean enabled, final WidgetData data) {
        this.type = type;
        this.title = title;
        this.enabled = enabled;
        this.data = data;
    }
}
