/*
 * Immutable value types describing a set of actions, each variant with a non-null id checked in
 * its constructor. BottomActions holds a primary, a secondary and a link button. ListActions,
 * ListInformative and ListSingleSelection each hold an untyped ArrayList of elements. Every
 * variant implements equals, hashCode and toString over all its fields. Equality never crosses
 * variants: each equals first checks instanceof its own class, so a ListActions and a
 * ListInformative with the same id and elements are unequal even though their hash codes, built by
 * the same formula, match.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionsModel {

    /**
     * secondaryButton and linkButton may be null: hashCode counts a null one as 0, and equals
     * compares them with a null-aware check.
     */
    public static final class BottomActions extends ActionsModel {
        public final String id;
        public final ActionButton primaryButton;
        public final ActionButton secondaryButton;
        public final ActionButton linkButton;

        public BottomActions(
                String id, ActionButton primaryButton,
                ActionButton secondaryButton, ActionButton linkButton
        ) {
            super();
            // Only id is rejected when null; the three buttons are stored as given.
            Intrinsics.checkNotNullParameter(id, "id");

            this.id = id;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.linkButton = linkButton;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BottomActions)) return false;
            BottomActions bottomActions = (BottomActions)other;
            // Fields are compared in declaration order with null-aware equality, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(id, bottomActions.id)) return false;
            if (!Intrinsics.areEqual(primaryButton, bottomActions.primaryButton)) return false;
            if (!Intrinsics.areEqual(secondaryButton, bottomActions.secondaryButton)) return false;
            if (!Intrinsics.areEqual(linkButton, bottomActions.linkButton)) return false;
            return true;
        }

        public int hashCode() {
            int i;
            // This is a 31-multiplier fold over id, primary, secondary and link: ((h(id)*31 +
            // h(primary))*31 + h(secondary))*31 + h(link), where a null secondary or link adds 0.
            // For example, with both null it reduces to (h(id)*31 + h(primary))*961.
            int i2 = id.hashCode() * 31 + primaryButton.hashCode();

            ActionButton secondaryButton = this.secondaryButton;
            i = secondaryButton == null ? 0 : secondaryButton.hashCode();

            ActionButton linkButton = this.linkButton;

            return (i2 * 31 + i) * 31 + (linkButton != null ? linkButton.hashCode() : 0);
        }

        public String toString() {
            return "BottomActions(id=" + id + ", primaryButton=" + primaryButton + ", secondaryButton=" + secondaryButton + ", linkButton=" + linkButton + ")";
        }

    }

    /**
     * ListActions has the same shape as ListInformative and ListSingleSelection; only the class
     * tells them apart.
     */
    public static final class ListActions extends ActionsModel {

        public final String id;
        public final ArrayList elements;

        public ListActions(String id, ArrayList elements) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.elements = elements;
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ListActions)) return false;
            final ListActions listActions = (ListActions)other;
            // Both id and elements must match. ArrayList equality compares elements pairwise in
            // order, so the same elements in another order make two instances unequal.
            return Intrinsics.areEqual(this.id, listActions.id) && this.elements.equals(listActions.elements);
        }

        public int hashCode() {
            int n;
            if (this.id == null) {
                n = 0;
            }
            else {
                n = this.id.hashCode();
            }
            // The hash is h(id)*31 + h(elements), with a null id counting as 0. ArrayList's hash
            // depends on element order, which keeps it consistent with equals.
            return n * 31 + this.elements.hashCode();
        }

        public String toString() {
            return "ListActions(id=" + this.id + ", elements=" + this.elements + ')';
        }
    }

    public static final class ListInformative extends ActionsModel {

        public final String id;
        public final ArrayList elements;

        public ListInformative(String id, ArrayList elements) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.elements = elements;
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ListInformative)) return false;
            final ListInformative listInformative = (ListInformative)other;
            // This is the same content rule as ListActions, but the instanceof check means only
            // another ListInformative can be equal.
            return Intrinsics.areEqual(this.id, listInformative.id) && this.elements.equals(listInformative.elements);
        }

        public int hashCode() {
            int n = 0;
            if (this.id != null) {
                n = this.id.hashCode();
            }
            // The hash follows the same formula as the other list variants.
            return n * 31 + this.elements.hashCode();
        }

        public String toString() {
            return "ListInformative(id=" + this.id + ", elements=" + this.elements + ')';
        }

    }

    public static final class ListSingleSelection extends ActionsModel {
        public final String id;
        public final ArrayList elements;

        public ListSingleSelection(String id, ArrayList elements) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.elements = elements;
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ListSingleSelection)) return false;
            final ListSingleSelection listSingleSelection = (ListSingleSelection)other;
            // Only another ListSingleSelection with the same id and the same elements in the same
            // order is equal.
            return Intrinsics.areEqual(this.id, listSingleSelection.id) && this.elements.equals(listSingleSelection.elements);
        }

        public int hashCode() {
            int n = 0;
            if (this.id != null) {
                n = this.id.hashCode();
            }
            // The hash is h(id)*31 + h(elements), with a null id counting as 0.
            return n * 31 + this.elements.hashCode();
        }

        public String toString() {
            return "ListSingleSelection(id=" + this.id + ", elements=" + this.elements + ')';
        }
    }
}
