package unnamed;

/**
 * What ServiceFactory hands out for the 4th-platform user id binding; it is built without the
 * GetFourthPlatformUserId it is bound to, and no caller reads from it yet.
 */
public final class FourthPlatformUserIdProvider {
}
