package unnamed;

/**
 * Whether the web screens show the new digital hub experience. It carries no state; the screens
 * only hold it.
 */
public final class IsNewDigitalHubExperienceEnabled {
}
