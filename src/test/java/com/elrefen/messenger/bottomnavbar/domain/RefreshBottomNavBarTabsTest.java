/*
 * Serves two tabs for "AppTabsAgent.1.getTabs", points the app's API domain at the local backend,
 * moves the process lifecycle to started and runs the bottom-bar tabs task. It idles the main
 * looper until BottomNavBarBL's tabs value is non-empty. It then reads the first value of the
 * tabs-state flow through runBlocking. That value must hold the ids and titles in server order,
 * with the landing tab selected.
 */
package com.elrefen.messenger.bottomnavbar.domain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.TabsState;

/** The bottom bar's tabs come from the server when a session starts, as the app wires it. */
@RunWith(RobolectricTestRunner.class)
public class RefreshBottomNavBarTabsTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theSessionsTabsTaskBringsTheServersTabsToTheMainScreensTabsState() throws Exception {
        backend.start();
        // Only the second tab, "invoices", is the landing one, so the selection check cannot pass
        // by just taking the first tab.
        backend.serveRpc("AppTabsAgent.1.getTabs", "{\"tabs\":[" + tab("start", "Inicio", false) + "," + tab("invoices", "Facturas", true) + "]}");
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the backend's domain is stored before the component is
        // fetched and the highway connects.
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        // The app comes to the foreground: the highway connects.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);

        // The task is run by hand here rather than waiting for anything else to start it.
        component.getBottomNavBarTabsTaskProvider.get().execute();
        BottomNavBarBL bottomNavBar = component.bottomNavBarBLProvider.get();
        // This wait never fails by itself: after 20 s it falls through, and the assertions below
        // report what the state holds.
        for (long end = System.currentTimeMillis() + 20000; ((List<?>) bottomNavBar.tabs.getValue()).isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The main screen's tabs state: the server's tabs in its order, the landing one selected.
        TabsState state = (TabsState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(component.tabsStateProvider.get().repository.tabsState, continuation));
        // Each entry is "id:title", for example "start:Inicio", so order, ids and titles are
        // checked by one list comparison.
        List<String> titles = new ArrayList<>();
        for (Tab tab : state.tabs) {
            titles.add(tab.getId() + ":" + tab.getStyle().title);
        }
        assertEquals(java.util.Arrays.asList("start:Inicio", "invoices:Facturas"), titles);
        // The selected id is the landing tab's, although "start" comes first in the list.
        assertEquals("invoices", state.selectedTabId);
    }

    private static String tab(String id, String title, boolean landing) {
        return "{\"id\":\"" + id + "\",\"isLanding\":" + landing
                + ",\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"https://example.test/" + id + "\"},"
                + "\"deeplinks\":[],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
                + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"" + title + "\",\"showText\":true}}}";
    }
}
