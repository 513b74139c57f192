/*
 * Provider that builds new widget preferences over a new preferences store on every get call.
 */
package unnamed;

public final class WidgetPreferencesFactory implements Provider5 {
    public WidgetPreferencesFactory() {
        super();
    }

    @Override
    public Object get() {
        return new WidgetPreferences(new PreferencesStore());
    }
}
