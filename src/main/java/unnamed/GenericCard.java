package unnamed;

/** The content of a Direct Line attachment: each card kind extends it, unknown kinds stay plain. */
public class GenericCard {
}
