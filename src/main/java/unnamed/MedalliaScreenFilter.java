package unnamed;

/**
 * Decides which screens are reported to Medallia.
 */
public final class MedalliaScreenFilter {
}
