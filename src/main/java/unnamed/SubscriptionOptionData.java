/*
 * A value holder for one subscription option: an id, a name, a description and a list of widget
 * type names. equals, hashCode and toString cover the same four fields in the same order, so equal
 * instances hash alike. The first three fields are handled as possibly null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOptionData {
    public final Long id;
    public final String name;
    public final String description;
    public final List<String> possibleWidgetTypes;

    public SubscriptionOptionData(Long id, String name, String description, List<String> possibleWidgetTypes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.possibleWidgetTypes = possibleWidgetTypes;
    }

    /**
     * Equal when all four fields match through Intrinsics.areEqual, including a reference-equal shortcut.
     */
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise any argument that is not a
        // SubscriptionOptionData, null included, is unequal.
        if (this != obj) {
            if (!(obj instanceof SubscriptionOptionData)) {
                return false;
            }
            SubscriptionOptionData subscriptionOptionData = (SubscriptionOptionData) obj;
            if (!Intrinsics.areEqual(this.id, subscriptionOptionData.id) || !Intrinsics.areEqual(this.name, subscriptionOptionData.name) || !Intrinsics.areEqual(this.description, subscriptionOptionData.description) || !Intrinsics.areEqual(this.possibleWidgetTypes, subscriptionOptionData.possibleWidgetTypes)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        Long id = this.id;
        int i = 0;
        // Each step multiplies the running value by 31 and adds the next field's hash, counting
        // null fields as 0. For id 1, null name and description and an empty list, this gives 31,
        // then 961, then 29791 plus the empty list's hash of 1, so 29792.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        if (description != null) {
            i = description.hashCode();
        }
        return this.possibleWidgetTypes.hashCode() + ((nameHash + i) * 31);
    }

    /**
     * Output reads like SubscriptionOptionData(id=1, name=null, description=null,
     * possibleWidgetTypes=[]), with null fields printed as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionOptionData(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", possibleWidgetTypes=");
        sb.append(this.possibleWidgetTypes);
        sb.append(')');
        return sb.toString();
    }
}
