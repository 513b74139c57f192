package unnamed;

/**
 * The kinds of default settings a module can be built with; DEFAULT is the one used when none is
 * chosen.
 */
public enum Spec {
    DEFAULT
}
