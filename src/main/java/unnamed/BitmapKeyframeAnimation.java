/*
 * Wraps a stored value, which must be a List, and builds a list-based keyframe animation from it.
 */
package unnamed;

import java.util.List;

public final class BitmapKeyframeAnimation extends BaseWrapper {
    public BitmapKeyframeAnimation(Object obj, int i) {
        super(obj, i);
    }

    @Override // unnamed.BaseWrapper
    public final KeyframeAnimationBase createAnimation() {
        return new ListKeyframeAnimation((List) this.value);
    }
}
