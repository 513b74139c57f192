/*
 * Builds and caches the outline of an animated ellipse for a Lottie drawable. The constructor
 * creates size and position animations, adds them to the layer and listens to both; any change
 * clears the cache flag and invalidates the drawable. The next getPath then rebuilds the outline
 * from four cubic curves, shifts it to the current position and hands it to the trim paths that
 * setContents gathered from earlier contents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathSource, BaseKeyframeAnimation2.Listener, ServiceContract {
    public final String name;

    public final LottieDrawable lottieDrawable;

    public final PointKeyframeAnimation size;

    public final BaseKeyframeAnimation2<?, PointF> position;

    public final ShapeRepeater ellipse;

    public final Path path = new Path();

    public final SecureStreamHelper trimPathContents = new SecureStreamHelper();

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeRepeater ellipse) {
        this.name = ellipse.name;
        this.lottieDrawable = lottieDrawable;

        BaseKeyframeAnimation2<PointF, PointF> sizeAnimation = ellipse.size.createAnimation();
        // Throws ClassCastException if the size property builds any other animation kind; size
        // value callbacks are set on this cast field.
        this.size = (PointKeyframeAnimation) sizeAnimation;

        this.position = ellipse.position.createAnimation();
        this.ellipse = ellipse;

        // Adding both animations to the layer and listening to them routes size and position
        // changes into onValueChanged.
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(this.position);
        sizeAnimation.addListener(this);
        this.position.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Only marks the path stale; the rebuild waits for the next getPath call.
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<TreeNode> contentsBefore, List<TreeNode> list2) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode treeNode = (TreeNode) contentsBefore.get(i);
            // Only trim paths of type SIMULTANEOUSLY are kept, each also getting this as listener
            // so trim changes invalidate the path.
            if ((treeNode instanceof TrimPathSegment) && ((TrimPathSegment) treeNode).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathSegment trimPath = (TrimPathSegment) treeNode;
                ((ArrayList) this.trimPathContents.value).add(trimPath);
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathSpec keyPath, int depth, ArrayList accumulator, KeyPathSpec currentPartialKeyPath) {
        PointFUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TextKeyframeAnimation callback, Object obj) {
        // Keys are matched by identity: offsetPoint goes to size, centerPoint to position, and any
        // other key is ignored.
        if (obj == DrawingDefaults.offsetPoint) {
            this.size.setValueCallback(callback);
        } else if (obj == DrawingDefaults.centerPoint) {
            this.position.setValueCallback(callback);
        }
    }

    /**
     * Starts false so the first getPath builds the path.
     */
    public boolean isPathValid;

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        Path path = this.path;
        path.reset();
        // A hidden ellipse returns the empty path, cached so later calls skip the rebuild.
        if (this.ellipse.isHidden) {
            this.isPathValid = true;
            return path;
        }

        PointF sizeValue = (PointF) this.size.getValue();
        // Size holds full width and height: size (100, 60) gives halves 50 and 30, so the curve
        // spans x -50..50 and y -30..30 before the offset.
        float halfWidth = sizeValue.x / 2.0f;
        float halfHeight = sizeValue.y / 2.0f;
        // Bezier control-point offsets that approximate each quarter of the ellipse
        float cpW = halfWidth * 0.55228f;
        // With halves 50 and 30 these offsets come to 27.614 and 16.5684.
        float cpH = halfHeight * 0.55228f;
        path.reset();

        // Both branches start at (0, -halfHeight); reversed runs through left, bottom and right,
        // the other through right, bottom and left, so only the winding direction differs.
        if (this.ellipse.isReversed) {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float leftControl = 0.0f - cpW;
            float left = -halfWidth;
            float topControl = 0.0f - cpH;
            path.cubicTo(leftControl, top, left, topControl, left, 0.0f);
            float bottomControl = cpH + 0.0f;
            path.cubicTo(left, bottomControl, leftControl, halfHeight, 0.0f, halfHeight);
            float rightControl = cpW + 0.0f;
            path.cubicTo(rightControl, halfHeight, halfWidth, bottomControl, halfWidth, 0.0f);
            path.cubicTo(halfWidth, topControl, rightControl, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float topControl = 0.0f - cpH;
            float rightControl = cpW + 0.0f;
            path.cubicTo(rightControl, top, halfWidth, topControl, halfWidth, 0.0f);
            float bottomControl = cpH + 0.0f;
            path.cubicTo(halfWidth, bottomControl, rightControl, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            float leftControl = 0.0f - cpW;
            path.cubicTo(leftControl, halfHeight, left, bottomControl, left, 0.0f);
            path.cubicTo(left, topControl, leftControl, top, 0.0f, top);
        }

        PointF value = this.position.getValue();
        // The outline is built around the origin, so the position value becomes the ellipse's
        // center.
        path.offset(value.x, value.y);
        path.close();
        this.trimPathContents.applyClipPath(path);
        this.isPathValid = true;
        return path;
    }
}
