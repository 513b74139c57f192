package unnamed

/**
 * A support-area screen injected by the component it builds in createInjector, before its own
 * onCreate body runs.
 */
abstract class InjectionActivity : SupportAuthRequest()
