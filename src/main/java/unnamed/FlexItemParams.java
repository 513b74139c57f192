/*
 * A Parcelable contract for a flex child's layout values (grow, shrink, basis, alignment, order,
 * size limits and wrapping); only align-self and order have setters.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexItemParams extends Parcelable {
    float getFlexBasisPercent();

    int getAlignSelf();

    int getBasis();

    int getFlexDirection();

    float getFlexGrow();

    float getFlexShrink();

    int getHeight();

    int getHeightPx();

    int getMaxHeight();

    int getMinHeight();

    int getMinWidth();

    int getOrder();

    int getWidth();

    int getWrapBefore();

    boolean isWrapEnabled();

    void setAlignSelf(int i);

    void setOrder(int i);

    int getMaxWidth();
}
