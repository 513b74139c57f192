package unnamed;

import android.content.Context;

import com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. The task itself is made from its own use cases (asking, bootstrapping and marking the
 * initial permissions), which are not among these parts, so get has none to give yet.
 */
public final class InitialPermissionsTaskFactory implements Provider5<InitialPermissionsTask> {
    public final OnboardingFactory onboardingFactory;
    public final AccessFactory accessFactory;
    public final ContextWrapperFactory scopedContextFactory;
    public final DelegateProvider rootFrameDelegate;
    public final DetailFactory backgroundDetail;
    public final ZoomFactory initialZoom;
    public final PermissionFactory permission;
    public final PowerFactory power;
    public final Provider6<Context> appContext;
    public final Object linkSource;

    public InitialPermissionsTaskFactory(OnboardingFactory onboardingFactory, AccessFactory accessFactory, ContextWrapperFactory scopedContextFactory, DelegateProvider rootFrameDelegate, DetailFactory backgroundDetail, ZoomFactory initialZoom, PermissionFactory permission, PowerFactory power, Provider6<Context> appContext, Object linkSource) {
        this.onboardingFactory = onboardingFactory;
        this.accessFactory = accessFactory;
        this.scopedContextFactory = scopedContextFactory;
        this.rootFrameDelegate = rootFrameDelegate;
        this.backgroundDetail = backgroundDetail;
        this.initialZoom = initialZoom;
        this.permission = permission;
        this.power = power;
        this.appContext = appContext;
        this.linkSource = linkSource;
    }

    @Override
    public final InitialPermissionsTask get() {
        throw new IllegalStateException("The initial permissions task needs its use cases, which the main screen's graph does not provide yet");
    }
}
