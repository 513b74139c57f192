/*
 * Adds nothing to BalloonOverlayShape; it only gives the base class a concrete subtype.
 */
package unnamed;

import com.skydoves.balloon.overlay.BalloonOverlayShape;

public final class DefaultBalloonOverlayShape extends BalloonOverlayShape {}
