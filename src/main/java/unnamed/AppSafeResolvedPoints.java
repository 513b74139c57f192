package unnamed;

/**
 * The login flow's own state, made fresh for each coordinator so no two login flows share it.
 */
public final class AppSafeResolvedPoints {
}
