/*
 * One callback class serves two observers, chosen by which. Case 0 watches toggle options for an
 * in-app message handler and dismisses it when the option is off. Any other value renders a
 * request descriptor into an in-app message activity, replacing whatever its container held. The
 * target's runtime type must match which, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.view.LayoutInflater;
import android.view.View;

import com.elrefen.inappmessages.view.InAppMessageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageObserver implements Function1 {
	/**
	 * 0 selects the handler branch; every other value selects the activity branch.
	 */
	public final int which;
	public final Object target;

	public InAppMessageObserver(Object obj, int i) {
		this.which = i;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.which;
		Object obj2 = this.target;
		switch (i) {
			case 0:
				InAppMessageHandler inAppMessageHandler = (InAppMessageHandler) obj2;
				if (!((ToggleOptions) obj).enabled) {
					inAppMessageHandler.dismissHandler.dismiss();
				}
				return Unit.INSTANCE;
			default:
				InAppMessageActivity inAppMessageActivity = (InAppMessageActivity) obj2;
				RequestDescriptor requestDescriptor = (RequestDescriptor) obj;
				// A null descriptor renders nothing and leaves the container as it was.
				if (requestDescriptor != null) {
					ViewRenderer viewRenderer = inAppMessageActivity.inAppMessageRendererFactory;
					// The renderer factory and binding are late-initialised on the activity.
					// Reaching this before they are set throws
					// UninitializedPropertyAccessException.
					if (viewRenderer == null) {
						Intrinsics.throwUninitializedPropertyAccessException("inAppMessageRendererFactory");
						throw null;
					} else if (requestDescriptor instanceof ViewRequestDescriptor) {
						// A fresh renderer is fetched from the provider for each descriptor.
						Object obj3 = viewRenderer.rendererProvider.get();
						Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
						InAppMessageRenderer inAppMessageRenderer = (InAppMessageRenderer) obj3;
						ViewRequestDescriptor viewRequestDescriptor = (ViewRequestDescriptor) requestDescriptor;
						MessageBundle messageBundle = viewRequestDescriptor.bundle;
						LayoutInflater from = LayoutInflater.from(inAppMessageActivity);
						Intrinsics.checkNotNullExpressionValue(from, "from(...)");
						View view = inAppMessageRenderer.render(messageBundle, from, viewRequestDescriptor.config);
						InAppMessageBinding inAppMessageBinding = inAppMessageActivity.binding;
						if (inAppMessageBinding != null) {
							// Clearing first keeps only the newest rendered message in the
							// container.
							inAppMessageBinding.messageContainer.removeAllViews();
							InAppMessageBinding inAppMessageBinding2 = inAppMessageActivity.binding;
							if (inAppMessageBinding2 != null) {
								inAppMessageBinding2.messageContainer.addView(view);
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					} else {
						// Only view descriptors can be rendered; any other descriptor type throws.
						throw new UnexpectedStateException();
					}
				} else {
					int staticState = InAppMessageActivity.staticState;
				}
				return Unit.INSTANCE;
		}
	}
}
