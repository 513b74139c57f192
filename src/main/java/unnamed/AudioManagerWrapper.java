package unnamed;

/**
 * The audio manager wrapper that the web navigation screen's composition passes on.
 */
public final class AudioManagerWrapper {
}
