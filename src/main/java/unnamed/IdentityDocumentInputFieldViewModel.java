/*
 * An input-field view model fixed to the identity-document field id, holding the field's starting
 * value. Equality, hashing and the string form look only at initialValue, so two instances with
 * equal values compare equal whatever state InputFieldViewModel holds.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityDocumentInputFieldViewModel extends InputFieldViewModel {

    public final String initialValue;

    /**
     * The same string goes to the superclass and is kept here for equality.
     */
    public IdentityDocumentInputFieldViewModel(String str) {
        super(PersonalDataFieldId.IDENTITY_DOCUMENT, str);
        this.initialValue = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityDocumentInputFieldViewModel)) {
            return false;
        }
        IdentityDocumentInputFieldViewModel identityDocumentInputFieldViewModel = (IdentityDocumentInputFieldViewModel) obj;
        return Intrinsics.areEqual(this.initialValue, identityDocumentInputFieldViewModel.initialValue);
    }

    @Override
    public final int hashCode() {
        return this.initialValue.hashCode();
    }

    @Override
    public final String toString() {
        return "IdentityDocumentInputFieldVieModel(initialValue=" + this.initialValue + ")";
    }
}
