package unnamed;

/**
 * The current section state the web navigation screens hand to their navigator; the
 * application component keeps one through cookieStoreProvider.
 */
public final class CookieStore implements SectionStateProvider {
}
