/*
 * A BalloonOverlayShape subclass with no members of its own; it behaves as its parent.
 */
package unnamed;

import com.skydoves.balloon.overlay.BalloonOverlayShape;

public final class CustomOverlayShape extends BalloonOverlayShape {
}
