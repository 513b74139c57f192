/*
 * Ties an image request to a view's window attachment. On attach, it sets attached and enqueues
 * the delegate's request with its image loader. On detach, it cancels the delegate's job and
 * removes the delegate from its lifecycle, and also the target when that target is a
 * LifecycleObserver3. Both callbacks do nothing while bindingHelper is null.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;

public final class LifecycleViewAttachListener implements View.OnAttachStateChangeListener {
  public EmptyKeyboardController attachedView;

  public boolean attached;

  public PendingClear lifecycleOwner;

  public ViewRequestDelegate bindingHelper;

  @Override
  public final void onViewAttachedToWindow(View view) {
    ViewRequestDelegate delegate = bindingHelper;
    if (delegate == null) {
      return;
    }
    attached = true;
    delegate.imageLoader.enqueue(delegate.request);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    ViewRequestDelegate delegate = bindingHelper;
    if (delegate != null) {
      Lifecycle lifecycle = delegate.lifecycle;
      delegate.job.cancel(null);
      RequestTarget target = delegate.target;
      if (target instanceof LifecycleObserver3) {

        lifecycle.removeObserver((LifecycleObserver3) target);
      }
      lifecycle.removeObserver(delegate);
    }
  }
}
