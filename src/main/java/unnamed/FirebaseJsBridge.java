/*
 * Exposes WebView JavaScript calls that forward analytics events, screen names and user
 * properties. JSON parameter strings pass through parseParams into an insertion-ordered map before
 * they reach AnalyticsTracker or WebTransitionController. setScreenNameWithParams posts its work
 * onto the controller's dispatcher, while the other calls go straight through. When debugLogger is
 * set, each call also logs its raw arguments.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.elrefen.commons.log.Logger;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseJsBridge {
    public final WebTransitionController webTransitionController;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Optional and mutable; null turns off the debug echo in every bridge method.
     */
    public AppLogger debugLogger;
    public FirebaseJsBridge(AnalyticsTracker analyticsTracker, WebTransitionController webTransitionController) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(webTransitionController, "webTransitionController");
        this.analyticsTracker = analyticsTracker;
        this.webTransitionController = webTransitionController;
    }

    /**
     * Turns a JSON object string into a map of String, Integer and Double values, recursing into
     * arrays; any parse failure yields an empty map.
     */
    public static LinkedHashMap parseParams(String str) {
        LinkedHashMap arrayMap = new LinkedHashMap();
        // An empty string returns the empty map without attempting a parse.
        if (str.length() != 0) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object next = jSONObject.get(key);

                    // Values of any other type, such as a Boolean or a nested object, are logged
                    // and dropped.
                    if (!(next instanceof String) && !(next instanceof Integer) && !(next instanceof Double)) {
                        if (next instanceof JSONArray) {
                            // Only the first element is kept: {"a":[{"x":1},{"y":2}]} gives
                            // a={x=1}; an empty array gives null and the key is skipped.
                            next = ((JSONArray) next).opt(0);
                            if (next == null) {
                                continue;
                            }
                            // The element's text is parsed as an object, so ["x"] fails inside the
                            // recursive call and the key maps to an empty map.
                            LinkedHashMap params = parseParams(next.toString()); //nested JSONObjects
                            arrayMap.put(key, params);
                        } else {
                            Logger.e("FirebaseJavascriptInterface", "Value for key " + key + " not one of [String, Integer, Double nor JSONArray]");
                        }
                        continue;
                    }
                    arrayMap.put(key, next);
                }
            } catch (JSONException unused) {
                // A malformed string discards the entries already collected and returns an empty
                // map.
                Logger.sink.write("FirebaseJavascriptInterface");
                return new LinkedHashMap();
            }
        }
        return arrayMap;
    }

    @JavascriptInterface
    public final void logEvent(String name, String params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "jsonParams");
        LinkedHashMap map = parseParams(params);
        // The parsed map, not the raw string, goes to the tracker; the log below prints the raw
        // string.
        analyticsTracker.trackWebViewEvent(name, map);
        AppLogger appLogger = debugLogger;
        if (appLogger != null) {
            appLogger.log("FirebaseJavascriptInterface", "EVENT TRACKED with name: " + name + ", params: " + params);
        }
    }

    @JavascriptInterface
    public final void setScreenName(String name) {
        Intrinsics.checkNotNullParameter(name, "screenName");
        WebTransitionController.setScreenName(webTransitionController, name);
        AppLogger appLogger = debugLogger;
        if (appLogger != null) {
            appLogger.log("FirebaseJavascriptInterface", "SET SCREEN NAME with: ".concat(name));
        }
    }

    @JavascriptInterface
    public final void setScreenNameWithParams(String name, String params) {
        Intrinsics.checkNotNullParameter(name, "screenName");
        Intrinsics.checkNotNullParameter(params, "jsonParams");
        LinkedHashMap extras = parseParams(params);
        WebTransitionController webTransitionController = this.webTransitionController;
        webTransitionController.getClass();
        // The update is handed to the controller's dispatcher as a NameMapRunnable carrying the
        // parsed extras.
        webTransitionController.dispatcher.post(new NameMapRunnable(webTransitionController, name, extras));
        AppLogger appLogger = debugLogger;
        if (appLogger != null) {
            appLogger.log("FirebaseJavascriptInterface", "SET SCREEN NAME with: " + name + " and params: " + params);
        }
    }

    @JavascriptInterface
    public final void setUserProperty(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        analyticsTracker.setUserProperty(name, value);
        AppLogger appLogger = debugLogger;
        if (appLogger != null) {
            appLogger.log("FirebaseJavascriptInterface", "SET USER PROPERTY with name: " + name + ", value: " + value);
        }
    }
}
