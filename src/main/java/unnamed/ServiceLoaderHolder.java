/*
 * Chooses the AdapterFactory once, when the class loads: an instance of
 * unnamed.ServiceAdapterFactory created by reflection if that class exists and casts, otherwise a
 * plain AdapterFactory. service starts as an empty array.
 */
package unnamed;

public final class ServiceLoaderHolder {
    public static final AdapterFactory factory;
    public static final TokenSource[] service;

    static {
        AdapterFactory serviceAdapterFactory;
        try {
            // Lets the catch clause name ClassNotFoundException.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serviceAdapterFactory = (AdapterFactory) Class.forName("unnamed.ServiceAdapterFactory").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            // A failure to load, create or cast the class falls through to the default factory
            // below.
            serviceAdapterFactory = null;
        }
        if (serviceAdapterFactory == null) {
            serviceAdapterFactory = new AdapterFactory();
        }
        factory = serviceAdapterFactory;
        service = new TokenSource[0];
    }
}
