package unnamed;

/**
 * The size of the expanded title of a section's top bar: the server asks for "SMALL"; anything else
 * is the default size.
 */
public enum TitleSize {
    DEFAULT,
    SMALL
}
