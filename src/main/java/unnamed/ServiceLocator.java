package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.time.DurationUnit;

/**
 * One class shared by several roles; what source holds depends on the constructor used, and each
 * method casts it to the type it expects. Calling a method that does not match the stored type
 * throws ClassCastException.
 */
public final class ServiceLocator implements Keyframes, ValueSink {

    public final Object source;

    public ServiceLocator(HostActivity activity, ActivityScope scope) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.source = activity;
    }

    public ServiceLocator(WebLoadingOverlayLogic webLoadingOverlayBL) {
        Intrinsics.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
        this.source = webLoadingOverlayBL;
    }

    public ServiceLocator(OpenAreaConfigProvider openAreaConfigRepository) {
        Intrinsics.checkNotNullParameter(openAreaConfigRepository, "openAreaConfigRepository");
        this.source = openAreaConfigRepository;
    }

    /**
     * urlUtils is not kept; openWithTriggerEvent calls UrlUtils statically.
     */
    public ServiceLocator(UrlOpener urlOpener, UrlUtils urlUtils) {
        this.source = urlOpener;
    }

    public ServiceLocator(Object source) {
        this.source = source;
    }

    /**
     * A keyframe list counts as empty only when it holds exactly one static keyframe. Needs an
     * ArrayList source.
     */
    @Override
    public boolean isEmpty() {
        ArrayList arrayList = (ArrayList) this.source;
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic();
    }

    /**
     * A static first keyframe gives a static animation, otherwise a path animation. Throws when
     * the list is empty.
     */
    @Override
    public KeyframeAnimation getKeyframeData() {
        ArrayList arrayList = (ArrayList) this.source;
        if (((Keyframe) arrayList.get(0)).isStatic()) {
            return new StaticKeyframeAnimation(arrayList);
        }
        return new PathKeyframesAnimation(arrayList);
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) this.source;
    }

    /**
     * Fills in the widget provider's fields from the component graph, as AccountWidgetInjector
     * does for the same provider: the source must be the application component.
     */
    @Override
    public void accept(Object obj) {
        new AccountWidgetInjector(this.source).accept(obj);
    }

    /**
     * Retries while the config condition holds, with a 10-second timeout and at most 3 attempts.
     * Needs an OpenAreaConfigProvider source.
     */
    public RetryPolicy createRetryPolicy() {
        StateHolder configState = ((OpenAreaConfigProvider) this.source).configState;
        ConfigStateFlow configStateFlow = new ConfigStateFlow(configState);
        ConfigCondition configCondition = new ConfigCondition(configStateFlow);
        Object classInit = kotlin.time.Duration.Companion;
        long longDuration = ViewLifecycleUtils.toDurationLong(10L, DurationUnit.SECONDS);
        return new RetryPolicy(new RetryPolicyWrapper(new TimeoutRetry(longDuration, (RetryCondition) configCondition, null)), new AttemptLimit(3, null));
    }

    /**
     * A non-null trigger event is added as a query parameter, otherwise the URL opens as given.
     */
    public void openWithTriggerEvent(String url, String triggerEvent) {
        Intrinsics.checkNotNullParameter(url, "url");
        String target = triggerEvent != null ? UrlUtils.appendQueryParameters(url, MapUtils.mapOf(new Pair<>("triggerEvent", triggerEvent))) : url;
        ((UrlOpener) this.source).open(target);
    }
}
