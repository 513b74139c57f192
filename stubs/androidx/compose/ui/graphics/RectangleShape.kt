// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.Shape and RectangleShape; views
// are drawn as rectangles.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
