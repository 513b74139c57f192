package unnamed

/**
 * Explains why background location is needed. Exactly one of the three callbacks answers: the
 * user accepted, the rationale can't be shown any more, or the dialog was dismissed.
 */
interface BackgroundLocationRationale {
    fun showRationale(
        onOkPressed: () -> Unit,
        onRationaleDeniedEarly: () -> Unit,
        onDismissDialog: () -> Unit,
    )
}
