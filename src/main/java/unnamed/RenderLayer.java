/*
 * Declares the operations a drawing layer provides: recording with a density, layout direction and
 * draw block, drawing onto a LayerCanvas, and accessors for alpha, scale, rotation, translation,
 * shadow, camera distance, pivot, clip, outline, blend mode and compositing strategy.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface RenderLayer {
    /**
     * Exposes the single Companion instance as an interface constant.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * The default reports true unconditionally; implementations override it to signal otherwise.
     */
    default boolean isValid() {
        return true;
    }

    void draw(LayerCanvas canvas);

    int getCompositingStrategy();

    float getScaleX();

    float getScaleY();

    void setAmbientShadowColor(long color);

    long getAmbientShadowColor();

    float getTranslationX();

    long getSpotShadowColor();

    float getTranslationY();

    void setPosition(long offset, int width, int height);

    float getShadowElevation();

    float getRotationX();

    void setCompositingStrategy(int strategy);

    Matrix calculateMatrix();

    void record(Density density, LayoutDirection layoutDirection, LayerHandle layer, LayerDrawBlock drawBlock);

    float getRotationY();

    float getRotationZ();

    int getBlendMode();

    void setAlpha(float alpha);

    void discardDisplayList();

    void setScaleX(float scaleX);

    void applyRotation();

    void setScaleY(float scaleY);

    void release();

    float getAlpha();

    void setShadowElevation(float elevation);

    void setCameraDistance(float distance);

    void invalidate();

    void endRecording();

    void setPivotOffset(long pivot);

    void applyPivot();

    void setClip(boolean clip);

    void setSpotShadowColor(long color);

    float getCameraDistance();

    void setOutline(Outline outline, long size);

    final class Companion {
        public static final RenderLayer.Companion INSTANCE = new RenderLayer.Companion();
    }
}
