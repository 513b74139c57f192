package unnamed;

/**
 * The kind of a contact; a contact whose kind is not known is EMPTY. metadata holds the address
 * that goes with the kind (the e-mail the account store keeps), absent for EMPTY.
 */
public enum ContactType {
    EMPTY(Optional.EMPTY);

    public final Optional<?> metadata;

    ContactType(Optional<?> metadata) {
        this.metadata = metadata;
    }
}
