/*
 * A value object for a widget subscription, made of a numeric id and a non-null widget type.
 * Equality, hashing and the text form all use both fields.
 */
package unnamed;

import com.elrefen.accountwidget.subscriptions.domain.WidgetType;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetSubscription {

    public final long id;
    public final WidgetType widgetType;

    public WidgetSubscription(final long id, final WidgetType widgetType) {
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        this.id = id;
        this.widgetType = widgetType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetSubscription)) {
            return false;
        }
        final WidgetSubscription widgetSubscription = (WidgetSubscription)o;
        if (this.id != widgetSubscription.id) {
            return false;
        }
        // widgetType is compared by reference with !=, not with equals.
        if (this.widgetType != widgetSubscription.widgetType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(id) * 31 + hash(type), where Long.hashCode folds the 64-bit id into an
        // int. For example, id 1 hashes to 1, so the result is 31 plus the type's hash.
        return this.widgetType.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WidgetSubscription(id=");
        sb.append(this.id);
        sb.append(", widgetType=");
        sb.append(this.widgetType);
        sb.append(')');
        return sb.toString();
    }
}
