package unnamed;

/**
 * Helper the light escalation screen is given by its injector; the screen holds it without
 * calling into it.
 */
public final class EscalationHelper {
}
