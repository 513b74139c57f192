/*
 * Declares the operations of a drawable layer. They cover size, alpha, blend mode and shadow
 * properties, transforms through pivot, rotation, scale, translation or a Matrix, clipping to
 * bounds or to an outline, edge placement through setPosition, and recording between
 * startRecording and endRecording. Recorded content is replayed with drawCanvas, and the layer is
 * torn down through discardDisplayList or destroy.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.Path;

public interface CanvasLayer {
   float getElevation();

   int getAmbientShadowColor();

   int getAmbientShadowColorInt();

   float getAlpha();

   int getBlendMode();

   int getSpotShadowColor();

   int getWidth();

   int getHeight();

   boolean hasDisplayList();

   boolean isValid();

   boolean isHardwareAccelerated();

   boolean isClipToBounds();

   void setAlpha(float alpha);

   void setAmbientShadowColor(int color);

   void setAmbientShadowColorInt(int color);

   void setBlendMode(int blendMode);

   void setClipToBounds(boolean clip);

   void setClipToOutline(boolean clip);

   void setOutline(Outline outline);

   void setPivotX(float pivotX);

   void setPivotY(float pivotY);

   void setRotationZ(float rotation);

   void setScaleX(float scaleX);

   void setTranslationX(float translationX);

   void setElevation(float elevation);

   void setMatrix(Matrix matrix);

   void destroy();

   void discardDisplayList();

   /**
    * Drawing content comes in as a LayerDrawing.Block callback, together with the canvas holder
    * and a path.
    */
   void drawPath(CanvasHolder canvasHolder, Path path, LayerDrawing.Block block);

   void drawCanvas(Canvas canvas);

   void endRecording();

   void onAttached();

   void onDetached();

   void pause();

   void resume();

   void setLayerType(int layerType);

   boolean setPosition(int left, int top, int right, int bottom);

   void startRecording();
}
