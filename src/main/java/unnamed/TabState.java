/*
 * Models the state of a tab, identified by a string id, as either regular or highlighted with a
 * count. Both nested subclasses are value types: equals, hashCode and toString are built from
 * their fields, and the constructors reject a null tabId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TabState {

    public static final class HighlightedTab extends TabState {
        public final String tabId;
        public final int count;

        public HighlightedTab(String tabId, int count) {
            Intrinsics.checkNotNullParameter(tabId, "tabId");
            this.tabId = tabId;
            this.count = count;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            // The same instance is equal to itself at once. Otherwise the other object must be a
            // HighlightedTab with an equal tabId and the same count, so Highlighted("a", 2) and
            // Highlighted("a", 3) differ.
            if (this != obj) {
                if (!(obj instanceof HighlightedTab)) {
                    return false;
                }
                HighlightedTab highlightedTab = (HighlightedTab) obj;
                if (!Intrinsics.areEqual(this.tabId, highlightedTab.tabId)) {
                    return false;
                }
                int i = this.count;
                int i2 = highlightedTab.count;
                return i == i2;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            String str = this.tabId;
            // tabId cannot be null after the constructor check, so the id's hash is always used.
            // Integer.hashCode of count is count itself, so an id hash h with count 2 gives 31h +
            // 2.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Integer numValueOf = Integer.valueOf(this.count);
            return hashCode + (numValueOf != null ? numValueOf.hashCode() : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Highlighted(tabId=" + this.tabId + ", count=" + this.count + ")";
        }
    }

    public static final class RegularTab extends TabState {
        public final String tabId;

        public RegularTab(String tabId) {
            Intrinsics.checkNotNullParameter(tabId, "tabId");
            this.tabId = tabId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this != obj) {
                // A HighlightedTab is not a RegularTab, so the two never compare equal even when
                // they share a tabId.
                if (!(obj instanceof RegularTab)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tabId, ((RegularTab) obj).tabId)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            String str = this.tabId;
            // The result is just the id's hash, and it matches String.hashCode because tabId is
            // never null here.
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public final String toString() {
            return Strings.concatWithBuilder("Regular(tabId=", this.tabId, ")");
        }
    }
}
