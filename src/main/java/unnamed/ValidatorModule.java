package unnamed;

/**
 * The module the PIN validator's provider belongs to; it carries no state.
 */
public final class ValidatorModule {
}
