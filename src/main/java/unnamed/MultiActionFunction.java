package unnamed;

import kotlin.Unit;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.inappmessages.domain.model.InternalInAppMessageId;
import com.elrefen.messenger.login.network.OpenAreaConfigDTO;
import com.elrefen.messenger.login.storage.OpenAreaConfigDO;
import com.elrefen.storage.tweaks.domain.TweakId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionFunction implements Function1 {
	public final int kind;
	public final Object target;

	public MultiActionFunction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * One Function1 serving several callbacks, chosen by kind; target must have the type that kind
	 * expects, or the cast throws. Only kind 1 (the open-area config handler MessengerApplication
	 * subscribes) is built; kinds 0 and 2 (an older version's statistics config and welcome message)
	 * are in MultiActionFunctionRoles.
	 */
	@Override
	public final Object invoke(Object p0) {
		switch (this.kind) {
			default:
				OpenAreaConfigProvider o = (OpenAreaConfigProvider)this.target;
				OpenAreaConfigDTO openAreaConfig = (OpenAreaConfigDTO)((Result3)p0).getRightOrNull();
				// A failed result gives null; then nothing is stored or published, but Unit is
				// still returned.
				if (openAreaConfig != null) {
					String nonClientsUrl = openAreaConfig.getNonClientsUrl();
					KeyValueStorage openAreaKeyValueStorage = o.openAreaKeyValueStorage;
					OpenAreaConfigDO openAreaConfigDO = new OpenAreaConfigDO(false, nonClientsUrl);
					KeyValueStorage settings = openAreaKeyValueStorage;
					// The config is persisted before the state is updated, so the two agree once
					// the state changes.
					settings.putString(OpenAreaKeys.configKey, openAreaKeyValueStorage.moshiJson.moshi.adapter(OpenAreaConfigDO.class).toJson(openAreaConfigDO));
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

		}
	}
}
