package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.inappmessages.domain.model.InternalInAppMessageId;
import com.elrefen.messenger.login.network.OpenAreaConfigDTO;
import com.elrefen.messenger.login.storage.OpenAreaConfigDO;
import com.elrefen.storage.tweaks.domain.TweakId;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
	public final int kind;
	public final Object target;

	public MultiActionFunction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * One Function1 serving several callbacks, chosen by kind; target must have the type that kind
	 * expects, or the cast throws.
	 */
	@Override
	public final Object invoke(Object p0) {
		switch (this.kind) {
			case 0:
				String value = (String)p0;
				((StatisticsConfigProvider)this.target).statisticsConfig.getClass();
				// Always answers "false", whatever string is passed in.
				return String.valueOf(false);

			case 1:
				OpenAreaConfigProvider o = (OpenAreaConfigProvider)this.target;
				OpenAreaConfigDTO openAreaConfig = (OpenAreaConfigDTO)((Result3)p0).getRightOrNull();
				// A failed result gives null; then nothing is stored or published, but Unit is
				// still returned.
				if (openAreaConfig != null) {
					String nonClientsUrl = openAreaConfig.getNonClientsUrl();
					FlingBehavior openAreaKeyValueStorage = o.openAreaKeyValueStorage;
					OpenAreaConfigDO openAreaConfigDO = new OpenAreaConfigDO(false, nonClientsUrl);
					KeyValueStorage settings = (KeyValueStorage)openAreaKeyValueStorage.storage;
					// The config is persisted before the state is updated, so the two agree once
					// the state changes.
					settings.putString(OpenAreaKeys.configKey, ((ApplicationContextHolder)openAreaKeyValueStorage.jsonHolder).moshi.adapter(OpenAreaConfigDO.class).toJson(openAreaConfigDO));
					StateHolder configState = o.configState;
					Optional tweak = o.tweakRepository.getTweak(TweakId.OPEN_AREA_ENABLED);
					Intrinsics.checkNotNullExpressionValue(tweak, "getTweak(...)");
					Object defaultValue = Boolean.FALSE;
					// With no tweak value, open area is treated as disabled.
					Object obj = tweak.value;
					OpenAreaState current = new OpenAreaState((boolean)((obj != null) ? obj :defaultValue), nonClientsUrl);
					configState.getClass();
					configState.updateState(null, current);
					Logger.d("OpenAreaConfigRepository", "Open area config received: " + openAreaConfig);
				}
				return Unit.INSTANCE;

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
