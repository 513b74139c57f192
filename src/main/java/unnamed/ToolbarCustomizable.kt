package unnamed

/**
 * A screen whose web content may restyle the toolbar over the given background view; disabling
 * gives the toolbar back its default look.
 */
interface ToolbarCustomizable {
    fun disableToolbarCustomization()

    fun enableToolbarCustomization(
        backgroundView: BackgroundView,
        putToolbarAboveContent: () -> Unit,
        putToolbarOverlayingContent: () -> Unit,
        defaultToolbarState: ToolbarState
    )
}
