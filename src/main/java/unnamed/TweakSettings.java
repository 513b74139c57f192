/*
 * Holds a key-value preference store and a tweak repository, passing each constructor argument to
 * la4.f before storing it.
 */
package unnamed;

public final class TweakSettings {
    public final KeyValueStorage preferencesStore;
    public final TweakRepository tweakRepository;

    public TweakSettings(KeyValueStorage preferences, TweakRepository tweakRepository) {
        la4.f(preferences, "preferences");
        la4.f(tweakRepository, "tweakRepository");
        this.preferencesStore = preferences;
        this.tweakRepository = tweakRepository;
    }
}
