package unnamed;

/**
 * Maps a login context holder to an injector.
 */
public interface RequestHandler
{
    PinNfeActivityInjector handle(LoginContextHolder p0);
}
