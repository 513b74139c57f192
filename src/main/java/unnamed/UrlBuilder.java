package unnamed;

/**
 * Stands for the builder of a push in-app message's URL marked isPushInApp=true; AppEventsHandler
 * builds that URL in place.
 */
public final class UrlBuilder {
}
