package unnamed;

/**
 * The kind of a contact; a contact whose kind is not known is EMPTY.
 */
public enum ContactType {
    EMPTY
}
