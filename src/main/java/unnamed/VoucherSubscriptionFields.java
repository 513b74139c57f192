package unnamed;

/**
 * What a voucher subscription keeps for the next visit: the subscriber's name, surname and
 * identity document.
 */
public final class VoucherSubscriptionFields {
    public final String name;
    public final String surname;
    public final String identityDocument;

    public VoucherSubscriptionFields(String name, String surname, String identityDocument) {
        this.name = name;
        this.surname = surname;
        this.identityDocument = identityDocument;
    }
}
