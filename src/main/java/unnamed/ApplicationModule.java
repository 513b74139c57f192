package unnamed;

import android.app.Application;

/**
 * Module of the root graph that holds the running application; {@link AppComponent} gives it out as
 * the application and its context.
 */
public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
