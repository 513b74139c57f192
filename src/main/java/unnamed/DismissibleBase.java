package unnamed;

/**
 * Something shown to the user that can go away; the kinds of dismissal are its subtypes.
 */
public interface DismissibleBase {
}
