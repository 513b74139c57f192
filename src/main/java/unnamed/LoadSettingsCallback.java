/*
 * A deferred settings load. When invoked, it builds search parameters from the base ones plus the
 * current session's annotated type and the feature flags, then asks the view model's loader to
 * load them for the stored scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LoadSettingsCallback implements Function0 {
    public final SearchParams baseParams;
    public final FeedContent featureFlags;
    public final SettingsViewModel viewModel;
    public final ResolvedType scope;
    public final ia9 sessionProvider;

    public LoadSettingsCallback(SettingsViewModel viewModel, ResolvedType sessionScope, SearchParams baseParams, ia9 sessionProvider, FeedContent featureFlags) {
        this.viewModel = viewModel;
        this.scope = sessionScope;
        this.baseParams = baseParams;
        this.sessionProvider = sessionProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object invoke() {
        SettingsLoader b = this.viewModel.loader;
        Session session = this.sessionProvider.b();
        // With no session the annotated type is null.
        AnnotatedTypeBase value = session != null ? session.annotatedType() : null;

        // Two copies are made: the first puts the session value into the base parameters, and the
        // second adds the feature flags.
        SearchParams baseSearchParams = SearchParams.copy(
                SearchParams.copy(this.baseParams, null, false, null, value, 31),
                null, this.featureFlags.getFlags(), null, null, 59
        );
        return b.load(this.scope, baseSearchParams);
    }
}
