/*
 * Keyframe animation with no keyframes whose value always comes from one fixed initial value,
 * passed through the value callback together with the current progress. Progress is simply stored,
 * the end progress is fixed at 1, and listeners are notified only when a callback is set.
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframeAnimation<K, A> extends KeyframeAnimationBase<K, A> {
    public final A initialValue;

    public ConstantKeyframeAnimation(TextKeyframeAnimation textKeyframeAnimation, A a) {
        // The keyframe list is empty because values come only from the callback.
        super(Collections.EMPTY_LIST);
        setValueCallback(textKeyframeAnimation);
        this.initialValue = a;
    }

    @Override // unnamed.KeyframeAnimationBase
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // unnamed.KeyframeAnimationBase
    public final A getValue() {
        TextKeyframeAnimation callback = this.valueCallback;
        A a = this.initialValue;
        float f = this.progress;
        // Start and end frames are both 0, and start and end values are both the initial value, so
        // only progress can change what the callback returns.
        return (A) callback.getValueInternal(0.0f, 0.0f, a, a, f, f, f);
    }

    @Override // unnamed.KeyframeAnimationBase
    public final A getValueAt(Keyframe<K> keyframe, float f) {
        return getValue();
    }

    @Override // unnamed.KeyframeAnimationBase
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override // unnamed.KeyframeAnimationBase
    public final void setProgress(float f) {
        this.progress = f;
    }
}
