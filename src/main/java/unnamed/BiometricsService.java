package unnamed;

/**
 * The biometrics service that the web navigation screen's composition passes on.
 */
public final class BiometricsService {
}
