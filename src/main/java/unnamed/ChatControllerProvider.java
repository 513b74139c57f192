/*
 * Builds a new EsimFlowViewRenderer on every get call from four injected providers plus freshly
 * created NavBarComposables and SettingsHolder objects. The entry-point and session-state results
 * are cast to EsimFlow.Dependencies and EsimResolutionLauncher. If those providers yield other
 * types, get throws ClassCastException.
 */
package unnamed;

public final class ChatControllerProvider implements Provider5 {
  public final ComponentProvider2 entryPointProvider;

  public final BridgeFactory sessionStateProvider;

  /**
   * Supplies a FeedbackProvider2, which becomes the renderer's fourth constructor argument.
   */
  public final Provider6<FeedbackProvider2> chatRepositoryProvider;

  /**
   * Supplies a ResourceProvider, which becomes the renderer's last constructor argument.
   */
  public final Provider6<ResourceProvider> settingsProvider;

  public ChatControllerProvider(ComponentProvider2 entryPointProvider,
                                Provider6 chatRepositoryProvider,
                                BridgeFactory sessionStateProvider,
                                Provider6 settingsProvider) {

    this.entryPointProvider = entryPointProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new EsimFlowViewRenderer(
        (EsimFlow.Dependencies) entryPointProvider.get(),
        new NavBarComposables(),
        new SettingsHolder(),
        chatRepositoryProvider.get(),
        (EsimResolutionLauncher) sessionStateProvider.get(),
        settingsProvider.get());
  }
}
