// Stand-in for Jetpack Compose's androidx.compose.ui.ExperimentalComposeUiApi opt-in marker.
package androidx.compose.ui

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalComposeUiApi
