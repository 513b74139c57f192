package com.callarix.android.mimovistar.es.presentation.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.callarix.android.mimovistar.es.presentation.adapters.TabFragmentAdapter;

/**
 * ViewPager whose swipe can be switched off and whose height follows the current page's view.
 */
public class CustomPager2 extends ViewPager {

    /* Which children to consider when calculating the size. Should it choose
    between size of view of visible child or maximum child height?*/

    private boolean swipeEnabled = true;

    private boolean measureByChildEnabled = true;


    public CustomPager2(Context context) {
        super(context);
    }

    public CustomPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sobreescribimos los métodos que consideramos necesarios para intervenir el deslizamiento o no
    // dependiendo si el control del viewpager esta activo o inactivo.

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, neither intercepting nor handling touches leaves the events to other
        // views, so pages cannot be swiped.
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // Si retornamos false, la vista no intercepta ningún evento.
        else {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Si retornamos false, la vista no reclama el evento táctil dado.
        else {
            return false;
        }
    }

    // Ajusta la altura del viewpager a la de su vista hija.

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // First pass lays out the children so the current page's view can be found among them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // En el editor del IDE no se recalcula la altura.
        if (isInEditMode()) {
            return;
        }

        // Si no hay adaptador o no tiene elementos, no realizamos el proceso.
        if (getAdapter() == null || getAdapter().getCount() <= 0) {
            return;
        }

        int maxChildHeight = 0;

        // Obtenemos la vista para dibujar
        View view = ((TabFragmentAdapter) getAdapter()).getItem(getCurrentItem()).getView();

        if(view != null) {

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                // Precedence is view == child || (!measureByChildEnabled && child != null): with
                // the flag off, all children count and the tallest wins.
                if (view == child || !measureByChildEnabled && child != null) {

                    // UNSPECIFIED height lets the child report its full natural height.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > maxChildHeight) {
                        maxChildHeight = h;
                    }
                }
            }

            // EXACTLY forces the pager to the tallest measured child; 0 if none matched.
            int newMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, newMeasureSpec);

        }

    }



    /**
     * Returns 0 when the fragment has no view or the view is not currently a child of the pager.
     */
    public int measureFragmentHeight(Fragment page) {


        View view = page.getView();

        if (view == null) return 0;

        // Medimos la vista del fragmento si es hija del viewpager.

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (view == child) {

                // Measures the child at exactly the pager's measured width.
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                return child.getMeasuredHeight();
            }
        }
        return 0;
    }

    public int measureViewHeight(View item_view) {
        if (item_view == null) return 0;
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (item_view == child)
            {

                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                return child.getMeasuredHeight();
            }
        }
        return 0;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setMeasureByChildEnabled(boolean measureByChildEnabled) {
        this.measureByChildEnabled = measureByChildEnabled;
    }
}


//Extension de la clase ViewPager con la funcionalidad de que se pueden habilitar o deshabilitar deslizamientos de paginas a traves
//de cambiar el valor de "swipeEnabled" y que redimensiona el ViewPager a la altura de la vista del fragmento seleccionado
//del adaptador
