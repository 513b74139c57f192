/*
 * Builds ApiEndpointResolver over a TweakRepository backed by SharedPreferences. It checks the
 * token URL that getName returns and the highway URL that getDescription returns, for two
 * settings: an explicit API domain, and an environment plus a debug label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiEndpointResolverTest {

    private ApiEndpointResolver resolverOver(SharedPreferences preferences) {
        // The same repository instance goes to both constructor arguments, directly and inside the
        // holder, so both read the same preferences.
        TweakRepository tweaks = new PreferencesTweakRepository(preferences);
        return new ApiEndpointResolver(new TweakRepositoryHolder(tweaks), tweaks);
    }

    private SharedPreferences preferences() {
        // Both tests use the "tweaks" preferences file; keys are the tweak name prefixed with
        // "tweak_", as the tests write them.
        return RuntimeEnvironment.getApplication().getSharedPreferences("tweaks", Context.MODE_PRIVATE);
    }

    @Test
    public void theApiDomainSettingPointsTokenAndHighwayAtABackendOnThisMachine() {
        SharedPreferences preferences = preferences();
        // commit() writes synchronously, so the value is in place before the resolver is built.
        preferences.edit().putString("tweak_API_DOMAIN", "http://127.0.0.1:8080/").commit();

        ApiEndpointResolver resolver = resolverOver(preferences);

        // A domain ending in a slash gets "token" appended directly. For the highway, the http
        // scheme becomes ws and "highway" is appended.
        assertEquals("http://127.0.0.1:8080/token", resolver.getName());
        assertEquals("ws://127.0.0.1:8080/highway", resolver.getDescription());
    }

    @Test
    public void withoutADomainTheChosenEnvironmentGivesTheHostAndTheDebugLabelGoesOnTheHighway() {
        SharedPreferences preferences = preferences();
        // No API_DOMAIN is set here, so the QA environment decides the host and the https and wss
        // schemes are used. The label "me" appears only on the highway URL, as ?debug=me.
        preferences.edit().putString("tweak_ENVIRONMENT", "QA").putString("tweak_API_HIGHWAY_DEBUG_LABEL", "me").commit();

        ApiEndpointResolver resolver = resolverOver(preferences);

        assertEquals("https://api.brand-es-qa.svc.dev.internal.example/token", resolver.getName());
        assertEquals("wss://api.brand-es-qa.svc.dev.internal.example/highway?debug=me", resolver.getDescription());
    }
}
