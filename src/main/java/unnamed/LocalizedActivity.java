/*
 * Base activity that, before the superclass onCreate runs, injects its dependencies, then reads
 * the locale from the injected locale holder, saves it to shared preferences and applies it to the
 * activity and application contexts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Locale;

import org.json.JSONObject;

public abstract class LocalizedActivity extends SplashFinishedState {

    public ConfigHolder4 localeManager;

    public ValueSink presenter;

    public abstract ValueSink<?> createInjector(final AppInjectionComponent p0);

    @Override
    public void onCreate(final Bundle bundle) {
        try {
            // The injector is built once and kept, so a second onCreate on the same instance
            // reuses it.
            if (this.presenter == null) {
                this.presenter = this.createInjector(Preconditions3.INSTANCE.getInjectionComponent(this));
            }
            final ValueSink presenter = this.presenter;
            // Runs before localeManager is read; the getClass call below throws if that field is
            // still null at this point.
            presenter.accept(this);
            final ConfigHolder4 localeManager = this.localeManager;
            localeManager.getClass();
            final LocaleHost lingver = localeManager.config;
            if (lingver != null) {
                final ComponentSupplier supplier = lingver.resourceProvider;
                final Locale e = supplier.getLocale();
                NullSafety.checkNotNullValue(e, "locale");
                // Turns off following the system locale, then stores the locale as JSON, so en/US
                // gives {"language":"en","country":"US","variant":""}.
                supplier.preferences.edit().putBoolean("follow_system_locale_key", false).apply();
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("language", e.getLanguage());
                jsonObject.put("country", e.getCountry());
                jsonObject.put("variant", e.getVariant());
                supplier.preferences.edit().putString("language_key", jsonObject.toString()).apply();
                ContextUtils.applyLocale(this, e);
                final Context e2 = this.getApplicationContext();
                // The application context is updated too, so resources looked up through it use
                // the same locale; skipped when it is this same object.
                if (e2 != this) {
                    NullSafety.checkNotNullExpression(e2, "appContext");
                    ContextUtils.applyLocale(e2, e);
                }
                super.onCreate(bundle);
                return;
            }
            NullSafety.throwUninitializedProperty("lingver");
            throw null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
