/*
 * Builds a real ConfigChangeListener and pushes values into its config-changes subject by hand.
 * Once started, ConfigChangeStream stores only values keyed appIntegrityConfig in its config
 * holder. After its latestConfig subscription is disposed, later values no longer replace the
 * stored one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener;
import com.elrefen.core.adapter.apiclient.IsAccountEnabledObservableAdapter;
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

/** The app-integrity config listener that InitAppIntegrity starts at the application's start. */
@RunWith(RobolectricTestRunner.class)
public class ConfigChangeStreamTest {

    @Test
    public void keepsTheLatestAppIntegrityConfigUntilDisposed() {
        Moshi moshi = new Moshi.Builder().build();
        // Both list suppliers return new empty lists. The account-enabled adapter is built on a
        // dispatcher created with ExecutionContext.DIRECT.
        ConfigChangeListener highwayConfig = new ConfigChangeListener(new MoshiJson(moshi),
                () -> new ArrayList<>(), () -> new ArrayList<>(),
                new IsAccountEnabledObservableAdapter(new AccountStateDispatcher(
                        new DeferredFactory(com.elrefen.deferred.ExecutionContext.DIRECT))));
        ConfigChangeStream listener = new ConfigChangeStream(
                new ConfigObservableFactory(highwayConfig, new ApplicationContextHolder(moshi)));
        Map<String, Object> enabled = Collections.singletonMap("enabled", true);

        // start() subscribes; only values pushed after this call are part of the test.
        listener.start();
        // A pair with a different key must be ignored and must not become the stored config.
        highwayConfig.getConfigChangesSubject().onNext(new Pair<>("openAreaConfig", "other tag"));
        highwayConfig.getConfigChangesSubject().onNext(new Pair<>("appIntegrityConfig", enabled));
        ((Disposable2) listener.latestConfig).dispose();
        highwayConfig.getConfigChangesSubject().onNext(new Pair<>("appIntegrityConfig", "after dispose"));

        // The held value must still equal the map sent before disposal.
        assertEquals(enabled, listener.config.getValue());
    }
}
