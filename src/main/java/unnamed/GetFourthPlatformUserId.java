package unnamed;

/**
 * The use case that gets the 4th-platform user id; ServiceFactory and UserSessionFactory only
 * receive it and check it is present.
 */
public final class GetFourthPlatformUserId {
}
