package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * DeferredErrorHandler's feature-settings role (its non-zero kinds), moved here unchanged: nothing
 * builds it. Left out of the build: FeatureSettingsHandler, SettingChange, FeatureSettingsStore and
 * SupportFeatureFlags.convertSupportLinkToAgent belong to an older version and are not in the tree.
 */
public final class DeferredErrorHandlerRoles implements Function1 {
    public final Object f$0;

    public DeferredErrorHandlerRoles(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.f$0;
        FeatureSettingsHandler handler = (FeatureSettingsHandler) target;
        SettingChange change = (SettingChange) obj;
        Boolean bool = (Boolean) change.getValue();
        SettingsProvider provider = handler.settings;
        // A null setting value counts as disabled, since only Boolean.TRUE compares equal.
        boolean enabled = Intrinsics.areEqual(bool, Boolean.TRUE);
        ((FeatureSettingsStore) provider.store).preferences.setBoolean(SupportFeatureFlags.convertSupportLinkToAgent, enabled);
        return Unit.INSTANCE;
    }
}
