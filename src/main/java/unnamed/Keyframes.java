/*
 * Exposes keyframe animation data, its list of keyframes, and an emptiness check.
 */
package unnamed;

import java.util.List;

public interface Keyframes<K, A> {
    KeyframeAnimationBase<K, A> getKeyframeData();

    List<KeyframeEntry<K>> getKeyframes();

    boolean isEmpty();
}
