/*
 * Holds one listener registry for home URLs; the constructor rejects null.
 */
package unnamed;

public final class HomeUrlsHolder {

    public final ListenerRegistry7 homeUrls;

    public HomeUrlsHolder(final ListenerRegistry7 homeUrls) {
        NullSafety.checkParameterNotNull(homeUrls, "topModeHomeUrlsBL");
        this.homeUrls = homeUrls;
    }
}
