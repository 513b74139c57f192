package unnamed;

import java.util.List;

/**
 * The application's long-running services: each is started when the application is created and
 * stopped when it terminates.
 */
public final class Services {
    public final List<Startable> services;

    public Services(List<Startable> services) {
        this.services = services;
    }
}
