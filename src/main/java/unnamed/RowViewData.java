/*
 * Declares three nested row view-data types: an action row with click listener, style and optional
 * image; an informative row with an icon; and a checkbox row with a selected flag. Each is an
 * immutable value whose equals, hashCode and toString cover all its fields, so rows compare by
 * content rather than identity. hashCode handles null only for the fields equals compares with
 * Intrinsics.areEqual on nullable values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RowViewData {

    /**
     * Action row. The constructor checks id, title and contentDescription for null.
     * onClickListener and rowActionStyle are not checked, yet equals and hashCode call methods on
     * them, so in practice they must be non-null; asset may be null.
     */
    public static final class RowActionViewData
    extends RowViewData {
        public final ImageAsset asset;
        public final String contentDescription;
        public final String id;
        public final RowClickListener onClickListener;
        public final RowActionStyle rowActionStyle;
        public final String title;

        public RowActionViewData(String id, RowClickListener onClickListener, String title, String contentDescription, RowActionStyle rowActionStyle, ImageAsset asset) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.id = id;
            this.onClickListener = onClickListener;
            this.title = title;
            this.contentDescription = contentDescription;
            this.rowActionStyle = rowActionStyle;
            this.asset = asset;
        }

        @Override
        public final boolean equals(Object object) {
            // Inverted form of the usual checks: the same reference falls through to true, another
            // type returns false, and otherwise all six fields must match.
            if (this != object) {
                if (object instanceof RowActionViewData) {
                    RowActionViewData other = (RowActionViewData)object;
                    // rowActionStyle is compared by reference with ==, and asset through areEqual,
                    // so two null assets count as equal.
                    if (!(Intrinsics.areEqual(this.id, other.id) && this.onClickListener.equals(other.onClickListener) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.contentDescription, other.contentDescription) && this.rowActionStyle == other.rowActionStyle && Intrinsics.areEqual(this.asset, other.asset))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in constructor order with factor 31. For example, hashes 1, 2, 3,
            // 4, 5 and a null asset give ((1*31+2)*31+3)*31 = 31806, then (31806+4)*31 = 986110,
            // then (986110+5)*31 = 30569565, then + 0 = 30569565. Large hashes wrap around in int
            // arithmetic.
            int result = ((this.id.hashCode() * 31 + this.onClickListener.hashCode()) * 31 + this.title.hashCode()) * 31;
            result = (result + this.contentDescription.hashCode()) * 31;
            result = (result + this.rowActionStyle.hashCode()) * 31;
            ImageAsset imageAsset = this.asset;
            // A null asset adds 0, matching equals, which treats two null assets as equal.
            return result + (imageAsset == null ? 0 : imageAsset.hashCode());
        }

        @Override
        public final String toString() {
            // Lists the fields in constructor order, printing null for a missing asset.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("RowActionViewData(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", onClickListener=");
            stringBuilder.append(this.onClickListener);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", contentDescription=");
            stringBuilder.append(this.contentDescription);
            stringBuilder.append(", rowActionStyle=");
            stringBuilder.append(this.rowActionStyle);
            stringBuilder.append(", asset=");
            stringBuilder.append(this.asset);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Informative row. Only icon is checked non-null at construction. hashCode calls id and title
     * directly, so they must also be non-null for hashing, while description may be null.
     */
    public static final class RowInformativeViewData
    extends RowViewData {
        public final String description;
        public final ListItemIcon icon;
        public final String id;
        public final String title;

        public RowInformativeViewData(String id, String title, String description, ListItemIcon icon) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            this.id = id;
            this.title = title;
            this.description = description;
            this.icon = icon;
        }

        @Override
        public final boolean equals(Object object) {
            // Fields are compared in order (id, title, description, icon), and the first mismatch
            // returns false.
            if (this == object) {
                return true;
            }
            if (!(object instanceof RowInformativeViewData)) {
                return false;
            }
            RowInformativeViewData other = (RowInformativeViewData)object;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }
            return Intrinsics.areEqual(this.icon, other.icon);
        }

        @Override
        public final int hashCode() {
            // For example, id hash 1, title hash 2, null description and icon hash 3 give
            // (1*31+2)*31 = 1023, then (1023+0)*31 = 31713, then 31713 + 3 = 31716.
            int result = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
            String description = this.description;
            result = (result + (description == null ? 0 : description.hashCode())) * 31;
            // The icon hash is added last without a further multiply, the same closing step as the
            // other rows.
            return this.icon.hashCode() + result;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("RowInformativeViewData(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", description=");
            stringBuilder.append(this.description);
            stringBuilder.append(", icon=");
            stringBuilder.append(this.icon);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Checkbox row, where selected carries the checked state. The constructor checks nothing, but
     * equals and hashCode call methods on id, onClickListener and title, so those must be
     * non-null; description and asset may be null.
     */
    public static final class RowWithCheckBoxViewData
    extends RowViewData {
        public final RowAsset asset;
        public final String description;
        public final String id;
        public final AccountValueStore onClickListener;
        public final boolean selected;
        public final String title;

        public RowWithCheckBoxViewData(String id, AccountValueStore onClickListener, String title, String description, RowAsset asset, boolean selected) {
            this.id = id;
            this.onClickListener = onClickListener;
            this.title = title;
            this.description = description;
            this.asset = asset;
            this.selected = selected;
        }

        @Override
        public final boolean equals(Object object) {
            // The same reference returns true. For a same-type object, the five reference fields
            // must all match before selected decides the result, and every other path reaches
            // false.
            if (this != object) {
                if (object instanceof RowWithCheckBoxViewData) {
                    RowWithCheckBoxViewData other = (RowWithCheckBoxViewData)object;
                    // id, onClickListener and title use plain equals on this side, while the
                    // nullable description and asset go through areEqual.
                    if (this.id.equals(other.id) && this.onClickListener.equals(other.onClickListener) && this.title.equals(other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.asset, other.asset)) {
                        return this.selected == other.selected;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For example, hashes 1, 2, 3, null description, null asset and selected true give
            // 31806, then (31806+0)*31 = 985986, then (985986+0)*31 = 30565566, then + 1231 =
            // 30566797.
            int result = ((this.id.hashCode() * 31 + this.onClickListener.hashCode()) * 31 + this.title.hashCode()) * 31;
            String description = this.description;
            result = (result + (description == null ? 0 : description.hashCode())) * 31;
            RowAsset rowAsset = this.asset;
            result = (result + (rowAsset != null ? rowAsset.hashCode() : 0)) * 31;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so rows differing only in
            // selected hash differently.
            return Boolean.hashCode(this.selected) + result;
        }

        @Override
        public final String toString() {
            // Prints selected as true or false after the other fields, in constructor order.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("RowWithCheckBoxViewData(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", onClickListener=");
            stringBuilder.append(this.onClickListener);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", description=");
            stringBuilder.append(this.description);
            stringBuilder.append(", asset=");
            stringBuilder.append(this.asset);
            stringBuilder.append(", selected=");
            stringBuilder.append(this.selected);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
