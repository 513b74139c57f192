package unnamed

/**
 * Whether the inbox feed shows its own expanded header instead of the toolbar's title. No config,
 * tweak or setting in the app turns it on, so the title stays in the toolbar.
 */
class IsInboxExpandedHeaderEnabled {
    operator fun invoke(): Boolean = false
}
