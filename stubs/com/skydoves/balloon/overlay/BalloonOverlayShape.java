// Stand-in for Balloon's BalloonOverlayShape (not served): the shape of the highlighted area of a
// balloon's overlay, extended by the app's shapes.
package com.skydoves.balloon.overlay;

public abstract class BalloonOverlayShape {
}
