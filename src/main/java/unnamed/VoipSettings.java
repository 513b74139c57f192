package unnamed;

/**
 * The voip settings that the web navigation screen's composition passes on.
 */
public final class VoipSettings {
}
