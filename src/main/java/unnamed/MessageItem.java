/*
 * A value object with four final fields: a title, a description, a list of strings and an image.
 * Equality and hashing use all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItem {
    public final String title;
    public final String description;
    public final List<String> listItems;
    public final ImageSpec image;

    public MessageItem(String title, String description, List<String> listItems, ImageSpec image) {
        this.title = title;
        this.description = description;
        this.listItems = listItems;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageItem)) {
            return false;
        }
        MessageItem messageItem = (MessageItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null in any field.
        if (!Intrinsics.areEqual(this.title, messageItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, messageItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listItems, messageItem.listItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, messageItem.image);
    }

    @Override
    public final int hashCode() {
        // Computed as ((h(title)*31 + h(description))*31 + h(listItems))*31 + h(image), where a
        // null description or list counts as 0. If every hash is 1, that gives (32*31 + 1)*31 + 1
        // = 30784. Title and image are dereferenced directly, so hashCode needs both to be
        // non-null.
        int hashCode = ((this.title.hashCode() * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        List<String> list = this.listItems;
        return ((hashCode + (list != null ? list.hashCode() : 0)) * 31) + this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "Card(title=" + this.title + ", description=" + this.description + ", listItems=" + this.listItems + ", image=" + this.image + ")";
    }
}
