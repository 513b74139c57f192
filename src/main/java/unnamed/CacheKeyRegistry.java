/*
 * Holds an insertion-ordered map and defines CacheKey, a value type whose identity is its id,
 * name, button flag, icon and url. Only the icon must be non-null. CacheKey's equals and hashCode
 * read the same five fields, so keys that are equal also hash alike, as lookups in a hash map
 * require.
 */
package unnamed;

import com.elrefen.ui.common.component.topbar.TopNavBarActionIcon;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKeyRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    public static final class CacheKey {

        public final String id;

        public final String name;

        public final Boolean isButton;

        public final TopNavBarActionIcon icon;

        public final String url;

        public CacheKey(String id, String name, Boolean isButton, TopNavBarActionIcon icon, String url) {
            // The icon is the only field checked here, so hashCode can call icon.hashCode()
            // directly while the other four fields are null-checked.
            Intrinsics.checkNotNullParameter(icon, "icon");
            this.id = id;
            this.name = name;
            this.isButton = isButton;
            this.icon = icon;
            this.url = url;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CacheKey) {
                    CacheKey key = (CacheKey) other;
                    // Each field is compared with a null-safe equality, so two keys that both have
                    // a null url still match.
                    if (Intrinsics.areEqual(this.id, key.id) && Intrinsics.areEqual(this.name, key.name) && Intrinsics.areEqual(this.isButton, key.isButton) && Intrinsics.areEqual(this.icon, key.icon) && Intrinsics.areEqual(this.url, key.url))
                        return true;
                }
            } else {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            String id = this.id;
            int idHash;
            if (id != null) {
                idHash = id.hashCode();
            } else {
                idHash = 0;
            }
            String name = this.name;
            int nameHash;
            if (name != null) {
                nameHash = name.hashCode();
            } else {
                nameHash = 0;
            }
            Boolean isButton = this.isButton;
            int isButtonHash = 0;
            if (isButton != null) {
                isButtonHash = isButton.hashCode();
            }
            String url = this.url;
            int urlHash = 0;
            if (url != null) {
                urlHash = url.hashCode();
            }
            // Null fields count as 0 and the fields are combined by the usual multiply-by-31
            // scheme, in the order id, name, isButton, icon, url. For a key with only an icon, the
            // result is icon.hashCode() * 31.
            return (((idHash * 31 + nameHash) * 31 + isButtonHash) * 31 + this.icon.hashCode()) * 31 + urlHash;
        }

        @Override
        public final String toString() {
            // Produces text such as "CacheKey(id=a, name=null, isButton=true, icon=...,
            // url=null)".
            StringBuilder builder = StringConcat2.builderOf("CacheKey(id=", this.id, ", name=", this.name, ", isButton=");
            builder.append(this.isButton);
            builder.append(", icon=");
            builder.append(this.icon);
            builder.append(", url=");
            return NodeUpdater.concat(builder, this.url, ")");
        }
    }
}
