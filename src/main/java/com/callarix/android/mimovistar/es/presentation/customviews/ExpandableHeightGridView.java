package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView that, when expanded, sizes itself to all rows so it can sit inside a scrolling parent.
 */
public class ExpandableHeightGridView extends GridView {

  boolean expanded = false;

  public ExpandableHeightGridView(Context context) {
    super(context);
  }

  public ExpandableHeightGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Es expandible la grid?
   *
   * @return true si es expandible
   */
  public boolean isExpanded() {
    return expanded;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Medimos con la altura máxima para que la grid muestre todas sus filas
    if (isExpanded() == true) {
      // MEASURED_SIZE_MASK with AT_MOST is the largest height the spec allows, so every row is
      // measured.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
          MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
      ViewGroup.LayoutParams params = getLayoutParams();
      // Writes the full height into the layout params; requires params to be set, otherwise this
      // throws a NullPointerException.
      params.height = getMeasuredHeight();
    }
    else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

  }

  /**
   * Selecciona si es expandible la grid o no.
   *
   * @param expanded true si es expandible
   */
  public void setExpanded(boolean expanded) {
    // Takes effect on the next measure pass; no layout is requested here.
    this.expanded = expanded;
  }

}
