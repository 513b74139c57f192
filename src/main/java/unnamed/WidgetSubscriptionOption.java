/*
 * Value type describing a widget subscription option: an id, a name, a description and the widget
 * types it supports. equals, hashCode and toString all use these four fields.
 */
package unnamed;

import com.elrefen.accountwidget.subscriptions.domain.WidgetType;
import java.util.List;

public final class WidgetSubscriptionOption {
    public final String description;
    public final long id;
    public final String name;
    public final List<WidgetType> supportedTypes;

    public WidgetSubscriptionOption(long id, String name, String description, List<WidgetType> supportedTypes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.supportedTypes = supportedTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSubscriptionOption)) {
            return false;
        }
        WidgetSubscriptionOption otherOption = (WidgetSubscriptionOption) obj;
        // Calls equals on this object's name, description and list, so these must be non-null
        // here; a null in the other object just makes the result false.
        return this.id == otherOption.id && this.name.equals(otherOption.name) && this.description.equals(otherOption.description) && this.supportedTypes.equals(otherOption.supportedTypes);
    }

    @Override
    public final int hashCode() {
        long l = this.id;
        // (int)(l ^ (l >>> 32)) folds the 64-bit id into 32 bits. The result, times 31, is
        // combined with name and then description, and the list's hash is added last. Objects that
        // are equal therefore hash alike.
        return this.supportedTypes.hashCode() + HashCombiner2.combine(HashCombiner2.combine(((int) (l ^ (l >>> 32))) * 31, 31, this.name), 31, this.description);
    }

    @Override
    public final String toString() {
        return "WidgetSubscriptionOption(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", supportedTypes=" + this.supportedTypes + ")";
    }
}
