/*
 * Moves one animated property through a list of keyframes. The constructor picks an empty, single
 * or multi keyframe strategy, and setProgress clamps a position to the keyframes' span and
 * notifies listeners when an update is needed. getValue turns the position into a value through
 * the subclass's getValueForKeyframe. Progress, the cached value and the lazily read start and end
 * bounds are shared across these calls, and the caching shortcut relies on the strategy
 * remembering the last progress it was asked about.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;

import com.airbnb.lottie.AsyncUpdates;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation2<K, A> {
  public final ArrayList listeners;
  public final Keyframes<K> keyframes;
  public boolean isLocked;
  public float progress;
  public A cachedValue;
  /**
   * The value -1 marks the start and end bounds as not yet read from the keyframes; each is
   * fetched on first use and then kept.
   */
  public float startProgress;
  public float endProgress;
  public TextKeyframeAnimation valueCallback;

  public BaseKeyframeAnimation2(List<? extends Keyframe<K>> list) {
    this.listeners = new ArrayList<>(1);
    this.isLocked = false;
    this.progress = 0f;
    this.cachedValue = null;
    this.startProgress = -1f;
    this.endProgress = -1f;
    // List size picks the strategy: no keyframes gives EmptyKeyframes, exactly one gives
    // SingleKeyframe, and two or more give MultiKeyframes.
    if (list.isEmpty()) {
      EmptyKeyframes<K> emptyKeyframes = new EmptyKeyframes<>();
      this.keyframes = emptyKeyframes;
    } else if (list.size() == 1) {
      SingleKeyframe<K> singleKeyframe = new SingleKeyframe<>(list);
      this.keyframes = singleKeyframe;
    } else {
      MultiKeyframes<K> multiKeyframes = new MultiKeyframes<>(list);
      this.keyframes = multiKeyframes;
    }
  }

  public final void addListener(Listener listener) {
    this.listeners.add(listener);
  }

  public final Keyframe<K> getCurrentKeyframe() {
    AsyncUpdates asyncUpdates = LottieConfig.defaultAsyncUpdates;
    Keyframe<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
    return currentKeyframe;
  }

  @SuppressLint(value={"Range"})
  public float getEndProgress() {
    if (this.endProgress == -1f) {
      this.endProgress = this.keyframes.getEndProgress();
    }
    return this.endProgress;
  }

  public final float getInterpolatedProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    // Returns 0 for a missing or static keyframe or for one without an interpolator; otherwise the
    // keyframe's interpolator eases the linear fraction.
    if (keyframe != null && !keyframe.isStatic()) {
      TimeInterpolator timeInterpolator = keyframe.interpolator;
      if (timeInterpolator != null) {
        return timeInterpolator.getInterpolation(getLinearProgress());
      }
    }
    return 0f;
  }

  public final float getLinearProgress() {
    if (!this.isLocked) {
      Keyframe<K> currentKeyframe = getCurrentKeyframe();
      if (!currentKeyframe.isStatic()) {
        // Gives the fraction of the way through the current keyframe's span; for example, progress
        // 0.5 in a keyframe from 0.4 to 0.6 gives (0.5-0.4)/(0.6-0.4) = 0.5.
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
      }
    }
    return 0f;
  }

  public A getValue() {
    float linearProgress = getLinearProgress();
    // The cached value is reused only when there is no value callback and the strategy reports the
    // same progress as last time. isSameProgress also records this progress, so it is consulted
    // once per call.
    if (this.valueCallback == null && this.keyframes.isSameProgress(linearProgress) && !hasValueCallback()) {
      return this.cachedValue;
    }
    Keyframe<K> currentKeyframe = getCurrentKeyframe();
    TimeInterpolator xInterpolator = currentKeyframe.xInterpolator;
    TimeInterpolator yInterpolator = currentKeyframe.yInterpolator;
    Object value;
    // With both x and y interpolators, each axis gets its own eased fraction and
    // getValueSplitDimensions builds the value; otherwise the single interpolated progress goes to
    // getValueForKeyframe.
    if (xInterpolator != null && yInterpolator != null) {
      value = getValueSplitDimensions(currentKeyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
    } else {
      value = getValueForKeyframe(currentKeyframe, getInterpolatedProgress());
    }
    this.cachedValue = (A) value;
    return (A) value;
  }

  /**
   * Subclasses may override this; left as is, a keyframe with both x and y interpolators makes
   * getValue throw.
   */
  public A getValueSplitDimensions(Keyframe<K> keyframe, float f, float f2, float f3) {
    UnsupportedOperationException exception = new UnsupportedOperationException("This animation does not support split dimensions!");
    throw exception;
  }

  public abstract A getValueForKeyframe(Keyframe<K> keyframe, float f);

  public boolean hasValueCallback() {
    return false;
  }

  public void notifyListeners() {
    AsyncUpdates asyncUpdates = LottieConfig.defaultAsyncUpdates;
    int i = 0;
    while (true) {
      ArrayList list = this.listeners;
      // Size is re-read on each pass, so a listener added during notification is also called.
      if (i >= list.size()) {
        break;
      }
      Object obj = list.get(i);
      ((Listener) obj).onValueChanged();
      i++;
    }
    AsyncUpdates asyncUpdatesAfter = LottieConfig.defaultAsyncUpdates;
  }

  public void setProgress(float f) {
    AsyncUpdates asyncUpdates = LottieConfig.defaultAsyncUpdates;
    Keyframes<K> keyframes = this.keyframes;
    // An empty keyframe list leaves progress untouched, so the throwing methods of EmptyKeyframes
    // are not reached from here.
    if (keyframes.isEmpty()) {
      return;
    }
    if (this.startProgress == -1f) {
      this.startProgress = keyframes.getStartProgress();
    }
    float start = this.startProgress;
    // Clamps to the keyframes' span: with start 0.2 and end 0.8, f = 0.9 becomes 0.8 and f = 0.1
    // becomes 0.2.
    if (f < start) {
      if (start == -1f) {
        this.startProgress = keyframes.getStartProgress();
      }
      f = this.startProgress;
    } else if (f > getEndProgress()) {
      f = getEndProgress();
    }
    // An unchanged position returns early, so listeners are not notified twice for the same
    // progress.
    if (f == this.progress) {
      return;
    }
    this.progress = f;
    // Listeners fire only when the strategy says the new position needs a keyframe update; for
    // MultiKeyframes, that check also moves its current keyframe.
    if (keyframes.needsKeyframeUpdate(f)) {
      notifyListeners();
    }
  }

  public final void setValueCallback(TextKeyframeAnimation textKeyframeAnimation) {
    TextKeyframeAnimation keyframeAnimation = this.valueCallback;
    if (keyframeAnimation != null) {
      keyframeAnimation.getClass();
    }
    this.valueCallback = textKeyframeAnimation;
  }

  public interface Keyframes<T> {
    boolean isSameProgress(float progress);

    Keyframe<T> getCurrentKeyframe();

    boolean needsKeyframeUpdate(float progress);

    float getEndProgress();

    float getStartProgress();

    boolean isEmpty();
  }

  public interface Listener {
    void onValueChanged();
  }

  /**
   * Strategy for an animation with no keyframes: it spans 0 to 1 and never needs updates. It
   * throws when asked for a current keyframe or a progress comparison, so getValue and an unlocked
   * getLinearProgress fail on it.
   */
  public static final class EmptyKeyframes<T> implements Keyframes<T> {
    @Override
    public final boolean isSameProgress(float progress) {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public final Keyframe<T> getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean needsKeyframeUpdate(float progress) {
      return false;
    }

    @Override
    public final float getEndProgress() {
      return 1.0F;
    }

    @Override
    public final float getStartProgress() {
      return 0.0F;
    }

    @Override
    public final boolean isEmpty() {
      return true;
    }
  }

  public static final class SingleKeyframe<T> implements Keyframes<T> {
    public float cachedProgress = -1.0F;
    public final Keyframe<T> keyframe;

    public SingleKeyframe(List<? extends Keyframe<T>> list) {
      keyframe = list.get(0);
    }

    @Override
    public final boolean isSameProgress(float progress) {
      // Records each new progress so that an immediate repeat returns true, letting getValue reuse
      // its cached value.
      if (cachedProgress == progress) {
        return true;
      }
      cachedProgress = progress;
      return false;
    }

    @Override
    public final Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @Override
    public final boolean needsKeyframeUpdate(float progress) {
      return !keyframe.isStatic();
    }

    @Override
    public final float getEndProgress() {
      return keyframe.getEndProgress();
    }

    @Override
    public final float getStartProgress() {
      return keyframe.getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
      return false;
    }
  }

  public static final class MultiKeyframes<T> implements Keyframes<T> {
    /**
     * Holds the keyframe and progress seen by the last isSameProgress call; both must match for a
     * cache hit.
     */
    public Keyframe<T> cachedCurrentKeyframe = null;
    public float cachedProgress = -1.0F;
    public final List<? extends Keyframe<T>> keyframes;
    public Keyframe<T> currentKeyframe;

    public MultiKeyframes(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      currentKeyframe = findKeyframe(0.0F);
    }

    @Override
    public final boolean isSameProgress(float progress) {
      Keyframe<T> cached = cachedCurrentKeyframe;
      Keyframe<T> current = currentKeyframe;
      if (cached == current && cachedProgress == progress) {
        return true;
      }
      cachedCurrentKeyframe = current;
      cachedProgress = progress;
      return false;
    }

    @Override
    public final Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @Override
    public final boolean needsKeyframeUpdate(float progress) {
      Keyframe<T> current = currentKeyframe;
      // Inside the current keyframe's half-open span [start, end), the keyframe is kept and only a
      // non-static one needs an update. Outside it, the keyframe is looked up again and an update
      // is always reported.
      if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
        return !currentKeyframe.isStatic();
      }
      currentKeyframe = findKeyframe(progress);
      return true;
    }

    @Override
    public final float getEndProgress() {
      List<? extends Keyframe<T>> list = keyframes;
      return list.get(list.size() - 1).getEndProgress();
    }

    @Override
    public final float getStartProgress() {
      return keyframes.get(0).getStartProgress();
    }

    /**
     * Tries the last keyframe first, then scans from the second-last down to the second, skipping
     * the current keyframe, and falls back to the first. With spans [0,0.3), [0.3,0.6) and
     * [0.6,1], progress 0.45 misses the last (start 0.6) and matches index 1; progress 0.1 matches
     * nothing in the scan and returns index 0.
     */
    public final Keyframe<T> findKeyframe(float progress) {
      List<? extends Keyframe<T>> list = keyframes;
      Keyframe<T> last = list.get(list.size() - 1);
      if (progress >= last.getStartProgress()) {
        return last;
      }
      for (int i = list.size() - 2; i >= 1; i--) {
        Keyframe<T> keyframe = list.get(i);
        if (currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
          return keyframe;
        }
      }
      return list.get(0);
    }

    @Override
    public final boolean isEmpty() {
      return false;
    }
  }
}
