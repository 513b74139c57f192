/*
 * Specializes the two-type keyframe base for animations whose keyframe and output types match.
 */
package unnamed;

import java.util.List;

public abstract class BaseKeyframeAnimation<T> extends BaseKeyframeAnimation2<T, T> {
    public BaseKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
