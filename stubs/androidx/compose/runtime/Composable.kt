// Stand-in for Jetpack Compose's androidx.compose.runtime.Composable annotation. Without the
// Compose compiler plugin a composable is an ordinary function run inside a ViewComposition.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable
