/*
 * Suspends while xl.b runs with the layer's c, 0f and alpha.
 */
package unnamed

suspend fun StateLayerInteractionContinuation(stateLayer: StateLayer, alpha: so<Float>) {
    val alphaAnimatable = stateLayer.c
    xl.b(alphaAnimatable, 0f, alpha)
}
