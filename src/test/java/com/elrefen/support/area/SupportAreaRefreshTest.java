/*
 * Checks that opening MainActivity with a signed-in account loads the support area through the
 * "SupportArea.1.getSupportArea" RPC and stores the result in SupportAreaRepository's private
 * cache. Each test serves one answer and then calls refreshFromMainScreen, which signs in, builds
 * the main screen, reaches the cache by reflection and runs the main looper until the cache holds
 * a value or 20 seconds pass. A served answer should become a Success whose items keep the served
 * order. A 500 error should become a Failure that holds SupportAreaError.UnknownError.
 */
package com.elrefen.support.area;

import static com.elrefen.messenger.TestWaits.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.area.data.SupportAreaError;
import com.elrefen.support.area.data.SupportAreaRepository;
import com.elrefen.support.area.data.api.SearchModuleDTO;
import com.elrefen.support.area.data.api.TicketsModuleDTO;
import com.elrefen.support.area.data.api.UnknownModuleDTO;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.ApiResult;
import unnamed.AppComponent;
import unnamed.StateSubject;
import unnamed.SupportArea;

/** The main screen, on resume with an account logged in, refreshes the support area from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SupportAreaRefreshTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own backend and
     * no served answers carry over between tests.
     */
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the backend started inside a test is
        // always stopped.
        backend.stop();
    }

    @Test
    public void theMainScreenKeepsTheServersSupportModulesByType() throws Exception {
        backend.start();
        // Three sections in this order: tickets with a url, search with no other fields, and a
        // type with no matching module. The assertions below check each one by its index.
        backend.serveRpc("SupportArea.1.getSupportArea", "{\"sections\":[{\"type\":\"tickets\",\"url\":\"https://app.localhost/tickets\"},"
                + "{\"type\":\"search\"},{\"type\":\"somethingNew\",\"title\":\"x\"}]}");
        ApiResult<?, ?> result = refreshFromMainScreen();

        List<Object> modules = ((SupportArea) ((ApiResult.Success<?>) result).value).items;
        // A count of three shows that the unrecognised section is kept in the list, not dropped.
        assertEquals(3, modules.size());
        assertEquals("https://app.localhost/tickets", ((TicketsModuleDTO) modules.get(0)).getUrl());
        // assertSame, not assertEquals, because the search module and the unknown module are each
        // a single shared INSTANCE.
        assertSame(SearchModuleDTO.INSTANCE, modules.get(1));
        // A type the app doesn't know becomes the unknown module instead of failing the answer.
        assertSame(UnknownModuleDTO.INSTANCE, modules.get(2));
    }

    @Test
    public void aFailedAnswerIsKeptAsAnUnknownError() throws Exception {
        backend.start();
        backend.serveRpcError("SupportArea.1.getSupportArea", 500, "internal error");
        ApiResult<?, ?> result = refreshFromMainScreen();

        assertTrue(String.valueOf(result), result instanceof ApiResult.Failure);
        // The error is also compared by identity with its single INSTANCE.
        assertSame(SupportAreaError.UnknownError.INSTANCE, ((ApiResult.Failure<?>) result).value);
    }

    /** Logs an account in with the app in the foreground, opens the main screen and waits for the support area's cache. */
    private ApiResult<?, ?> refreshFromMainScreen() throws Exception {
        AppComponent component = signIn(backend);

        // setup drives create, start and resume, which triggers the refresh. The activity itself
        // is not needed afterwards, so it is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();

        // The repository keeps its last answer to itself; the support area's screens read it.
        SupportAreaRepository repository = component.loadSupportAreaProvider.get().repository;
        // The string "cache" must match the private field's name; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and both tests fail.
        Field field = SupportAreaRepository.class.getDeclaredField("cache");
        field.setAccessible(true);
        StateSubject<?> cache = (StateSubject<?>) field.get(repository);
        // Polls every 10 ms and runs posted main-looper work on each pass. If 20 s pass with the
        // cache still empty, the loop ends quietly and returns null, and the caller's cast or
        // instanceof assertion then fails.
        for (long end = System.currentTimeMillis() + 20000; cache.getValue() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (ApiResult<?, ?>) cache.getValue();
    }
}
