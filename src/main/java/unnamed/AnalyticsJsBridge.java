/*
 * Turns a JSON object string into an Android Bundle and exposes three methods that WebView
 * JavaScript can call. setUserProperty and setScreenName only null-check their arguments. logEvent
 * converts its JSON with jsonToBundle and calls toString on the Bundle, keeping no result.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsJsBridge {
    /**
     * Empty input and malformed JSON both give an empty Bundle. String, Integer and Double values
     * are copied with the matching type; other value types such as booleans, longs, nested objects
     * and JSON null are skipped.
     */
    public static Bundle jsonToBundle(String str) {
        if (str.length() == 0) {
            return new Bundle();
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            Bundle bundle = new Bundle();
            Iterator<String> keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String param = keys.next();
                Object obj = jsonObject.get(param);
                if (obj instanceof String) {
                    bundle.putString(param, (String) obj);
                } else if (obj instanceof Integer) {
                    bundle.putInt(param, ((Number) obj).intValue());
                } else if (obj instanceof Double) {
                    bundle.putDouble(param, ((Number) obj).doubleValue());
                } else if (obj instanceof JSONArray) {
                    // Only the first array element is read, re-parsed from its text, so
                    // {"a":[{"x":1},{"y":2}]} stores a one-element Bundle array holding x=1; an
                    // empty array leaves the key out.
                    Object opt = ((JSONArray) obj).opt(0);
                    if (opt != null) {
                        bundle.putParcelableArray(param, new Bundle[]{jsonToBundle(opt.toString())});
                    }
                }
            }
            return bundle;
        } catch (JSONException ignored) {
            return new Bundle();
        }
    }

    @JavascriptInterface
    public final void setUserProperty(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @JavascriptInterface
    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    @JavascriptInterface
    public final void logEvent(String name, String jsonParams) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(jsonParams, "jsonParams");
        jsonToBundle(jsonParams).toString();
    }
}
