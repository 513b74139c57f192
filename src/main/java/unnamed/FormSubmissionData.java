/*
 * Holds the fields of a submitted form and defines value equality and a matching hash over all
 * twelve of them. Every field is public and mutable. Changing one after the object is used as a
 * hash key changes its hash.
 */
package unnamed;

public final class FormSubmissionData {
    public boolean consent;
    public OptionalField<String> extras;
    public String name;
    public OutgoingMessage message;
    public String phone;
    public String postalCode;
    public String reference;
    public String subject;
    public String surname;
    public String token;
    public OptionalField<String> tags;
    public String email;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            if (FormSubmissionData.class == objClass) {
                FormSubmissionData formSubmissionData = (FormSubmissionData) obj;
                // tags and extras are called on directly, so they must be non-null here and in
                // hashCode. The nullable strings and message are compared through Equality.equal.
                if (this.consent == formSubmissionData.consent
                        && Equality.equal(this.name, formSubmissionData.name)
                        && Equality.equal(this.surname, formSubmissionData.surname)
                        && Equality.equal(this.email, formSubmissionData.email)
                        && Equality.equal(this.phone, formSubmissionData.phone)
                        && Equality.equal(this.postalCode, formSubmissionData.postalCode)
                        && Equality.equal(this.subject, formSubmissionData.subject)
                        && this.tags.equals(formSubmissionData.tags)
                        && this.extras.equals(formSubmissionData.extras)
                        && Equality.equal(this.message, formSubmissionData.message)) {
                    String token = this.token;
                    if (Equality.equal(token, formSubmissionData.token)) {
                        String reference = this.reference;
                        // Unlike the other strings, reference must be non-null on this side. Two
                        // distinct objects whose reference is null never compare equal.
                        if (reference != null && reference.equals(formSubmissionData.reference)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        OutgoingMessage outgoingMessage = this.message;
        // Fields are folded in a different order than equals checks them. That is fine, since
        // hashes only have to agree for equal objects. A null message or subject contributes 0.
        int hashCode = (outgoingMessage != null ? outgoingMessage.hashCode() : 0) * 31;
        String subject = this.subject;
        int combined = HashCombiner2.combine(HashCombiner2.combine(HashCombiner2.combine(HashCombiner2.combine(
                HashCombiner2.combine((hashCode + (subject != null ? subject.hashCode() : 0)) * 31, 31, this.name),
                31, this.surname), 31, this.email), 31, this.phone), 31, this.postalCode);
        int withConsent = ((this.tags.hashCode() + combined) * 31 + (this.consent ? 1 : 0)) * 31;
        int withToken = HashCombiner2.combine((this.extras.hashCode() + withConsent) * 31, 31, this.token);
        // reference.hashCode() is called directly, so a null reference throws here.
        return this.reference.hashCode() + withToken;
    }
}
