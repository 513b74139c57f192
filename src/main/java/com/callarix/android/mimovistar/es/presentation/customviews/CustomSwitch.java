package com.callarix.android.mimovistar.es.presentation.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Switch that stays visually present when disabled but ignores toggling; state is kept in its own
 * field, not the View's.
 */
public class CustomSwitch extends SwitchCompat {

  // Identificar si el Switch etá habilitado.
  private boolean enabled = true;

  public CustomSwitch(Context context) {
    super(context);
  }

  public CustomSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Establecer la habilidad del switch.
   *
   * @param enabled No se puede interactuar con el Switch si no está habilitado.
   */
  @Override
  public void setEnabled(boolean enabled) {
    //Guardar el estado.
    this.enabled = enabled;

    //Poner un poco transparente para dar la sensación de que no se puede interactuar con el switch.
    if (enabled) {
      setAlpha(1f);
    } else {
      setAlpha(0.5f);
    }
  }

  /**
   * Nos informa sobre el estado del Switch. Es decir, si está o no habilitado.
   *
   * @return True si el switch está habilitado. False en caso contrario.
   */
  @Override
  public boolean isEnabled() {
    // Returns only this class's field, which the super constructor sees as false until field
    // initialisation runs.
    return this.enabled;
  }

  /**
   * Se ha pulsado el Switch.
   *
   * @param event evento Touch sobre la vista.
   * @return True si el evento se consume.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Si está habilitado, permitimos hacer onTouch. Si no lo está, consumimos el evento sin procesarlo.
    return !this.enabled || super.onTouchEvent(event);
  }
}
