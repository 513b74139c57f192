package com.elrefen.apiclient.core.highway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.apiclient.core.ApiClient;
import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import com.elrefen.messenger.login.network.OpenAreaConfigDTO;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.lang.reflect.Constructor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.ConfigObservableFactory;
import unnamed.MultiActionFunction;
import unnamed.OpenAreaConfigProvider;
import unnamed.OpenAreaState;
import unnamed.StartApiClient;

/** The API client's highway, started as the application starts it, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHighwayTest {
	private final ReplacementBackend backend = new ReplacementBackend();

	@After
	public void tearDown() {
		backend.stop();
	}

	@Test
	public void openAreaConfigPushedByTheBackendReachesTheOpenAreaState() throws Exception {
		backend.start();
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
				.putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
		AppComponent component = rootGraph(app);
		StartApiClient startApiClient = new StartApiClient(component.apiClientProvider.get());
		((ApiClient) startApiClient.apiClient).getRequestSender().startObserving();
		OpenAreaConfigProvider openArea = (OpenAreaConfigProvider) component.openAreaConfigRepositoryProvider.get();
		MultiActionFunction handler = new MultiActionFunction(openArea, 1);
		((ConfigObservableFactory) openArea.configSource.observer)
				.monitorConfig(MonitoredConfigTag.OPEN_AREA_CONFIG, OpenAreaConfigDTO.class)
				.subscribe(handler::invoke);

		// No account is signed in; the app comes to the foreground: the highway connects.
		component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.<String>empty());
		LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
		process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		process.handleLifecycleEvent(Lifecycle.Event.ON_START);
		// The config listener registers the logged-out tags, the open area's among them.
		for (long end = System.currentTimeMillis() + 5000; registration() == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(registration().body.contains("\"openAreaConfig\""));
		backend.pushConfigChange(MonitoredConfigTag.OPEN_AREA_CONFIG.getTagKey(), "4",
				"{\"enabled\":true,\"nonClientsUrl\":\"https://example.test/open\"}");

		Object state = null;
		for (long end = System.currentTimeMillis() + 5000; state == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(10);
			state = openArea.configState.getValue();
		}
		assertEquals("https://example.test/open", ((OpenAreaState) state).nonClientsUrl);
	}

	private ReplacementBackend.Request registration() {
		for (ReplacementBackend.Request request : backend.requests()) {
			if (request.body.contains("\"HighwayCapabilities.1.update\"") && request.body.contains("configListener.1")) {
				return request;
			}
		}
		return null;
	}

	/** The root graph as MessengerApplication builds it: the application module, and each other module new. */
	private static AppComponent rootGraph(Application app) throws Exception {
		Constructor<?> constructor = AppComponent.class.getConstructors()[0];
		Class<?>[] types = constructor.getParameterTypes();
		Object[] modules = new Object[types.length];
		modules[0] = new ApplicationModule(app);
		for (int i = 1; i < types.length; i++) {
			Constructor<?> moduleConstructor = types[i].getConstructors()[0];
			modules[i] = moduleConstructor.getParameterCount() == 0 ? moduleConstructor.newInstance() : moduleConstructor.newInstance(0);
		}
		return (AppComponent) constructor.newInstance(modules);
	}
}
