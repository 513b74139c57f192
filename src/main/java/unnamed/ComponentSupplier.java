package unnamed;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Where the locale configuration keeps the chosen locale: as JSON with language, country and
 * variant under "language_key" in its preferences.
 */
public final class ComponentSupplier {
    public final SharedPreferences preferences;
    public final Locale defaultLocale;

    public ComponentSupplier(SharedPreferences preferences, Locale defaultLocale) {
        this.preferences = preferences;
        this.defaultLocale = defaultLocale;
    }

    /**
     * The stored locale, or the default one while none is stored.
     */
    public final Locale getLocale() {
        String json = this.preferences.getString("language_key", null);
        if (json == null) {
            return this.defaultLocale;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Locale(jsonObject.getString("language"), jsonObject.getString("country"), jsonObject.getString("variant"));
        } catch (JSONException e) {
            return this.defaultLocale;
        }
    }
}
