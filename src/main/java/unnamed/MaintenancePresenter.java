/*
 * Drives the maintenance screen by carrying out call-to-action buttons and recording analytics for
 * them and for screen views. handleCta dispatches on the action type: it closes the screen,
 * subscribes to a notice when maintenance ends, or opens a URL. Both tracking methods run that
 * action before they log their event. The view, resumed flag and section state are mutable fields
 * read at call time, so view must be assigned before any path that uses it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.maintenance.data.model.CtaActionDTO;
import com.elrefen.maintenance.data.model.NavigateToFallbackSection;
import com.elrefen.maintenance.data.model.NotifyWhenMaintenanceIsFinished;
import com.elrefen.maintenance.data.model.Unknown;
import com.elrefen.maintenance.data.model.Url;
import com.elrefen.maintenance.data.storage.CallToActionDO;
import com.elrefen.maintenance.ui.MaintenanceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenancePresenter {
	public final RequestExecutor2 scope;
	public final kotlinx.coroutines.CoroutineDispatcher router;
	public final ProviderAdapter analytics;
	public final AnalyticsTrackerHolder7 analyticsTracker;
	public final PermissionChecker permissionsManager;
	public final ScreenTracker2 screenTracker;
	public final DependencyHolder5 featureFlags;
	public final PhotoViewFragmentInjector activityHolder;
	public final LoginStateChecker connectivity;
	public final RepositoryHolder7 dispatcher;
	/**
	 * Section whose name is reported by trackScreenView; a null value is reported as "general".
	 */
	public Section state;
	public Disposable2 pendingAction;
	/**
	 * Read by handleCta to choose between the external browser and the in-app deep-link handler
	 * for URL actions.
	 */
	public boolean resumed;
	/**
	 * Starts null; the fallback and permission paths of handleCta throw
	 * UninitializedPropertyAccessException if it is still null.
	 */
	public MaintenanceActivity view;
	public boolean permissionRequested;
	public boolean finished;
	/** True while the general maintenance feedback is shown, false for a section's. */
	public boolean feedbackVisible;

	public MaintenancePresenter(
		RequestExecutor2 scope,
		kotlinx.coroutines.CoroutineDispatcher router,
		ProviderAdapter analytics,
		AnalyticsTrackerHolder7 analyticsTracker,
		PermissionChecker permissionsManager,
		ScreenTracker2 screenTracker,
		DependencyHolder5 featureFlags,
		PhotoViewFragmentInjector activityHolder,
		LoginStateChecker connectivity,
		RepositoryHolder7 dispatcher,
		CoroutineIntrinsics coroutineIntrinsics
	) {
		this.scope = scope;
		this.router = router;
		this.analytics = analytics;
		this.analyticsTracker = analyticsTracker;
		this.permissionsManager = permissionsManager;
		this.screenTracker = screenTracker;
		this.featureFlags = featureFlags;
		this.activityHolder = activityHolder;
		this.connectivity = connectivity;
		this.dispatcher = dispatcher;
	}

	/**
	 * Dispatches on the action's runtime type. Unknown actions are ignored, and any type not
	 * handled here throws UnexpectedStateException.
	 */
	public final void handleCta(CtaActionDTO cta) {
		if(cta instanceof NavigateToFallbackSection) {
			MaintenanceActivity view = this.view;
			if(view != null) {
				view.finish();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("view");
				throw null;
			}
		} else {
			if(cta instanceof NotifyWhenMaintenanceIsFinished) {
				boolean permissionsGranted;
				// From API 33 (TIRAMISU), notifications need a runtime permission; on older
				// versions the permission counts as granted.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					permissionsGranted = this.permissionsManager.permissionsManager.hasAllPermissions(PermissionChecker.REQUIRED_PERMISSIONS);
				} else {
					permissionsGranted = true;
				}
				if(permissionsGranted) {
					// The NotifyWhenFinished coroutine runs on the presenter's scope, so the call
					// returns before that work finishes.
					this.scope.launch(new NotifyWhenFinished(this, null));
				} else {
					MaintenanceActivity view = this.view;
					if(view != null) {
						PermissionChecker permissions = view.permissionsManager;
						if(permissions != null) {
							// This branch is reached only on API 33 and up, because
							// permissionsGranted is always true below it; the check keeps the
							// requestPermissions call limited to those versions.
							if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
								permissions.permissionsManager.requestPermissions(
									view,
									PermissionChecker.REQUIRED_PERMISSIONS,
									com.elrefen.messenger.permissions.SystemPermissionRequestCode.MAINTENANCE_NOTIFICATION
								);
							} else {
								return;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("view");
						throw null;
					}
				}
			} else {
				if(!(cta instanceof Url)) {
					if(cta instanceof Unknown) {
						return;
					}
					throw new UnexpectedStateException();
				}
				// Only a URL shown while the presenter is not resumed and a session is available
				// goes through the deep-link handler. For example, resumed == true always opens
				// the external browser, and resumed == false with no session does too.
				boolean useExternalBrowser = !this.resumed && this.connectivity.isSessionAvailable() ? false : true;
				String uri = ((Url) cta).getUrl();
				Intrinsics.checkNotNullParameter(uri, "url");
				Uri parsed = Uri.parse(uri);
				if(useExternalBrowser) {
					// Starts an ACTION_VIEW intent from the hosting activity, so the system picks
					// the app that handles the URI.
					PhotoViewFragmentInjector context = this.activityHolder;
					((Activity) context.host).startActivity(new Intent("android.intent.action.VIEW").setData(parsed));
				} else {
					PhotoViewFragmentInjector context = this.activityHolder;
					DeepLinkHandler3.openDeepLink$default((DeepLinkHandler3) context.component, parsed, false, null, null, 62);
				}
			}
		}
	}

	/**
	 * Runs the action first and only then logs a "user_interaction" event with the label and
	 * screen, so an exception from handleCta means the event is not logged.
	 */
	public final void trackCtaClick(String screen, CallToActionDO dataObject) {
		this.handleCta(dataObject.getAction());
		String label = dataObject.getLabel();
		com.elrefen.statistics.analytics.domain.AnalyticsEvent existingEvent = EventFactory.create(
			"user_interaction",
			new UserInteractionHandler(0, label, screen)
		);
		this.analyticsTracker.tracker.track(existingEvent);
	}

	/**
	 * Like trackCtaClick, this also runs the action, but it builds its event with
	 * InteractionHandler and code 1 instead of 0.
	 */
	public final void trackCtaImpression(String screen, CallToActionDO dataObject) {
		this.handleCta(dataObject.getAction());
		String label = dataObject.getLabel();
		com.elrefen.statistics.analytics.domain.AnalyticsEvent existingEvent = EventFactory.create(
			"user_interaction",
			new InteractionHandler(1, label, screen)
		);
		this.analyticsTracker.tracker.track(existingEvent);
	}

	/**
	 * Records the maintenance screen, then logs a "user_view" event for the given screen and the
	 * current section. When there is no state, or its name is null, the section is "general".
	 */
	public final void trackScreenView(String screen) {
		this.screenTracker.trackScreen(Screen.MAINTENANCE);
		Section section = this.state;
		String section2;
		if(section == null || (section2 = section.getName()) == null) {
			section2 = "general";
		}
		com.elrefen.statistics.analytics.domain.AnalyticsEvent aux2 = EventFactory.create(
			"user_view",
			new ContactLookupFunction(2, screen, section2)
		);
		this.analyticsTracker.tracker.track(aux2);
	}
}
