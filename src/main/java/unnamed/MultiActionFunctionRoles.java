package unnamed;
import kotlin.Unit;

import android.net.Uri;

import com.elrefen.inappmessages.domain.model.InternalInAppMessageId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * MultiActionFunction's kinds 0 and 2: nothing builds them. Left out of the build:
 * StatisticsConfigProvider, WelcomeMessageResult, InAppMessageAction, DeepLinkAction,
 * MessageScreenAction and the store's markHandled belong to an older version and are not in the
 * tree.
 */
public final class MultiActionFunctionRoles implements Function1 {
	public final int kind;
	public final Object target;

	public MultiActionFunctionRoles(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (this.kind) {
			case 0:
				String value = (String)p0;
				((StatisticsConfigProvider)this.target).statisticsConfig.getClass();
				// Always answers "false", whatever string is passed in.
				return String.valueOf(false);

			// Any kind other than 0 or 1 lands here and expects a WelcomeMessageResult.
			default:
				WelcomeMessageResult result = (WelcomeMessageResult)p0;
				InAppMessagesHolder holder = (InAppMessagesHolder)this.target;
				Intrinsics.checkNotNullParameter(result, "it");
				InternalInAppMessageId messageId = result.messageId;
				SourceAndFlowHolder scheduler = holder.scheduler;
				InAppMessageLauncher launcher = scheduler.source;
				InAppMessageAction action = result.action;
				if (action instanceof DeepLinkAction) {
					String url = ((DeepLinkAction)action).url;
					Intrinsics.checkNotNullParameter(url, "url");
					launcher.processDeepLinkWithFallbackOnWebView.process(Uri.parse(url));
					// Only deep links are marked handled here; actions of any other type throw.
					scheduler.flow.markHandled(messageId, true);
				} else if (action instanceof MessageScreenAction) {
					InAppMessageLauncher.openInAppMessage$default(launcher, messageId, 6);
				} else {
					throw new UnexpectedStateException();
				}
				return Unit.INSTANCE;
		}
	}
}
