/*
 * Density with callbacks: onPress, onFling, onCancel and onDragStart do nothing by default.
 * Implementers must supply the content, size, width, height, radius, alpha, scale, position and
 * visibility setters, plus reset, onEnd and onStop.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityScope extends Density {

    default void onPress() {}

    default void onFling(long value) {}

    default void onCancel() {}

    default void onDragStart(long value) {}

    void setContent(ShapeFactory shapeFactory);

    void setSize(long size);

    void setWidth(float value);

    void setHeight(float value);

    void setRadius(float value);

    void reset();

    void setAlpha(float value);

    void onEnd();

    void setScale(float value);

    void onStop();

    void setX(float value);

    void setY(float value);

    void setVisible(boolean visible);
}
