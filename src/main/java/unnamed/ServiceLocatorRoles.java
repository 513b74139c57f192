package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

/**
 * The roles of ServiceLocator that nothing builds or calls (Lottie's keyframe-list wrapper, the
 * open-area retry policy and the host-activity constructor), kept apart here so that the roles the
 * app uses compile. Left out of the build: their classes are not in the tree.
 */
public final class ServiceLocatorRoles implements Keyframes {

    public final Object source;

    public ServiceLocatorRoles(HostActivity activity, ActivityScope scope) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.source = activity;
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
}
