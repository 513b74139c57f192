package unnamed;

/**
 * The onboarding state the session receiver is given at login; it keeps it without reading it.
 */
public final class OnboardingStore {
}
