/*
 * Value holder for a name, surname and identity document, built on ContextData, with equality and
 * a text form covering all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherSubscriptionContextData extends ContextData {
    public final String name;

    public final String surname;

    public final String identityDocument;

    /**
     * No null checks are made here, and equals uses areEqual, which compares nulls without
     * throwing.
     */
    public VoucherSubscriptionContextData(String name, String surname, String identityDocument) {
            super();
            this.name = name;
            this.surname = surname;
            this.identityDocument = identityDocument;
        }

    @Override public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            else if (!(o instanceof VoucherSubscriptionContextData)) {
                return false;
            }

            VoucherSubscriptionContextData data = (VoucherSubscriptionContextData) o;
            // Fields are compared in order and the first difference returns false.
            if (!Intrinsics.areEqual(name, data.name)) {
                return false;
            }
            else if (!Intrinsics.areEqual(surname, data.surname)) {
                return false;
            }
            else if (!Intrinsics.areEqual(identityDocument, data.identityDocument)) {
                return false;
            }

            return true;
        }

    @Override public final int hashCode() {
            // The surname is mixed into the name hash times 31 through the helper, and the
            // identity document hash is added on top.
            return identityDocument.hashCode() + HashCombiner2.combine(name.hashCode() * 31, 31, surname);
        }

    @Override public final String toString() {
            // The text form reads VoucherSubscriptionContextData(name=…, surname=…,
            // identityDocument=…), with the helper appending the last value and the closing
            // parenthesis.
            StringBuilder builder = StringConcat2.join("VoucherSubscriptionContextData(name=", name, ", surname=", surname, ", identityDocument=");
            return NodeUpdater.finish(builder, identityDocument, ")");
        }
}
