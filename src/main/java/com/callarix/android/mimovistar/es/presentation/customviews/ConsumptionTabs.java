package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Horizontal row of equal-width tabs that fades the background of registered color targets toward
 * the selected tab's color.
 */
public class ConsumptionTabs extends LinearLayout {
  private List<TabItem> tabItems;
  private ImageView[] icons;
  private TextView[] labels;
  private LinearLayout.LayoutParams tabParams;
  private LinearLayout.LayoutParams iconParams;
  private LinearLayout.LayoutParams labelParams;
  private int selectedIndex = 0;
  private int targetColor = Color.WHITE;
  private long lastTime = 0;
  private long currentTime = 0;
  private long startTime = 0;
  private long endTime = 0;
  private long elapsedTime = 0;
  private float alphaDelta = 0;
  private float redDelta = 0;
  private float greenDelta = 0;
  private float blueDelta = 0;
  private int currentColor;
  private int tabCount;
  private List<View> colorTargets;
  private TabSelectedListener tabSelectedListener;
  private ColorActualizedListener colorActualizedListener;

  public interface ColorActualizedListener {

    /**
     * Notifica que el color ha cambiado.
     *
     * @param newColor Nuevo color.
     */
    void onColorChanged(int newColor);

  }

  public interface TabSelectedListener {

    /**
     * Notifica que una de las tabs ha sido seleccionada.
     *
     * @param selectedIndex Índice seleccionado (empezando en 0).
     */
    void onTabSelected(int selectedIndex);
  }

  public class TabItem {
    int selectedIconRes;
    int iconRes;
    int labelRes;
    int colorRes;

    TabItem(int selectedIconRes, int iconRes, int labelRes, int colorRes) {
      this.selectedIconRes = selectedIconRes;
      this.iconRes = iconRes;
      this.labelRes = labelRes;
      this.colorRes = colorRes;
    }
  }



  public ConsumptionTabs(Context context) {
    super(context);
    init();
  }

  public ConsumptionTabs(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ConsumptionTabs(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Inicializamos los parámetros.
   */
  private void init() {
    // Without this a LinearLayout skips onDraw, and the color animation runs from onDraw.
    setWillNotDraw(false);
    if (getContext() == null) return;

    setOrientation(HORIZONTAL);

    int tabHeight = DensityUtils.dpToPx(54.0f, getContext());

    tabParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    // Width 0 with weight 1 splits the row evenly among all tabs.
    tabParams.weight = 1;
    iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight);
    labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Añade una nueva tab. Hay que usarla hasta que se considere terminado de añadir las vistas.
   *
   * @param selectedImageS  Icono mostrado cuando está seleccionada.
   * @param unselectedIcons Icono mostrado cuando no está seleccionada.
   * @param tabTextS        Etiqueta de la tab.
   * @param tabColor        Color asociado a la tab.
   */
  public void addTab(int selectedImageS, int unselectedIcons, int tabTextS, int tabColor) {
    if (tabItems == null) {
      tabItems = new ArrayList<>();
    }
    tabItems.add(new TabItem(selectedImageS, unselectedIcons, tabTextS, tabColor));
  }

  /**
   * Método que se debe ejecutar para "crear" las vistas.
   */
  public void build() {
    // Requires at least one addTab call before this, otherwise tabItems is null.
    this.tabCount = tabItems.size();

    // Construimos las vistas y las dibujamos.
    removeAllViews();
    createViews();
  }

  /**
   * Crea las vistas con el número de tabs pasados. Por defecto selecciona la primera tab.
   */
  private void createViews() {
    icons = new ImageView[tabCount];
    labels = new TextView[tabCount];

    for (int i = 0; i < tabCount; i++) {
      icons[i] = new ImageView(getContext());
      labels[i] = new TextView(getContext());

      icons[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
      icons[i].setImageResource(tabItems.get(i).iconRes);

      labels[i].setTypeface(ResourcesCompat.getFont(getContext(), R.font.telefonica_regular));
      labels[i].setText(tabItems.get(i).labelRes);
      labels[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
      labels[i].setAllCaps(true);
      labels[i].setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      labels[i].setPadding(1, DensityUtils.dpToPx(8.0f, getContext()), 1, 1);
      labels[i].setGravity(Gravity.CENTER);

      // Vertical layout.
      LinearLayout vertical = new LinearLayout(getContext());
      vertical.setOrientation(LinearLayout.VERTICAL);
      vertical.addView(icons[i], iconParams);
      vertical.addView(labels[i], labelParams);

      // Add the vertical layout to the horizontal.
      addView(vertical, tabParams);

      final int tabIndex = i;
      vertical.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          selectTab(tabIndex);
        }
      });
    }

    // Cambiamos el color por defecto al de la índice seleccioando.
    currentColor = ContextCompat.getColor(getContext(), tabItems.get(selectedIndex).colorRes);
    if (colorTargets != null) {
      for (View target : colorTargets) {
        target.setBackgroundColor(currentColor);
      }
      if (colorActualizedListener != null) {
        colorActualizedListener.onColorChanged(currentColor);
      }
    }

    // selectedIndex survives a rebuild, so building again keeps the current tab.
    selectTab(selectedIndex);
  }

  /**
   * Selecciona una tab.
   *
   * @param index Índice de la tab(empezando en 0).
   * @throws IndexOutOfBoundsException Salta cuando el índice es negativo o mayor al número de
   *                                   vistas.
   */
  public void selectTab(int index) throws IndexOutOfBoundsException {
    // Index equal to or greater than tabCount is rejected here.
    if (index < 0 || index >= tabCount) {
      throw new IndexOutOfBoundsException(
          "Number of tabs = " + tabCount + " and index is " + index);
    }

    // The listener is notified even when the same tab is selected again.
    selectedIndex = index;
    refreshTabs();
    if (tabSelectedListener != null) {
      tabSelectedListener.onTabSelected(index);
    }
  }

  /**
   * Actualiza las tabs con la actuales seleccionadas.
   */
  private void refreshTabs() {
    if (tabCount == 0) return;

    for (int i = 0; i < tabCount; i++) {
      // Actualizamos el icono.
      icons[i].setImageResource(
          i == selectedIndex ? tabItems.get(i).selectedIconRes : tabItems.get(i).iconRes);

      // Actualizamos la etiqueta visibilidad.
      labels[i].setVisibility(i == selectedIndex ? VISIBLE : INVISIBLE);
    }

    // Reseteamos los intervalos de tiempo y color.
    resetColorAnimation(selectedIndex);
  }

  /**
   * Resetea el estado de la animación al seleccionado dado.
   *
   * @param index Índice de la tab que ha sido seleccionado para realizar la animación.
   */
  private void resetColorAnimation(int index) {
    targetColor = ContextCompat.getColor(getContext(), tabItems.get(index).colorRes);
    // lastTime of 0 tells animateColor to start a new 200 ms run; the deltas at 0 make it
    // recompute them from the current color.
    lastTime = 0;
    currentTime = 0;
    alphaDelta = 0;
    redDelta = 0;
    greenDelta = 0;
    blueDelta = 0;
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Establecemos el color en las colorTargets.
    if (colorTargets == null || colorTargets.size() < 1) return;
    for (View target : colorTargets) {
      target.setBackgroundColor(currentColor);
    }
    if (colorActualizedListener != null) {
      colorActualizedListener.onColorChanged(currentColor);
    }

    // The animation ends only once the rounded color equals the target exactly.
    if (targetColor == currentColor) return;

    // Animamos los colores.
    animateColor();

  /* Hacemos overdraw para tener una animación suave.La razón es que
     las actualizaciones de pantalla podrían no ocurrir lo suficientemente
     rápido para tener una acción suave de otro modo.*/
    invalidate();
  }

  /**
   * Realiza la animación del color en todas las colorTargets.
   */
  private void animateColor() {
    // Si no se ha hecho últimamente, establecemos el tiempo actual como el nuevo tiempo de inicio.
    if (lastTime == 0) {
      // On the first frame currentTime equals lastTime, so dTime is 0 and only the minimum step
      // applies.
      lastTime = Calendar.getInstance().getTimeInMillis();
      currentTime = lastTime;
      startTime = lastTime;
      elapsedTime = startTime;

      // Creamos un tiempo final dentro de 200 milisegundos del tiempo de inicio.
      endTime = lastTime + 200;
    } else {
      currentTime = Calendar.getInstance().getTimeInMillis();
    }

    // Calculamos la cantidad de tiempo transcurrido entre los dibujos.
    elapsedTime = elapsedTime + currentTime - lastTime;
    long dTime = currentTime - lastTime;

    // Buscar el valor actual de cada componente de color.
    int alpha = Color.alpha(currentColor);
    int red = Color.red(currentColor);
    int green = Color.green(currentColor);
    int blue = Color.blue(currentColor);

    // Encontrar el valor alfa y de color rojo, verde y azul del color de destino.
    float alphaTarget = Color.alpha(targetColor);
    float redTarget = Color.red(targetColor);
    float greenTarget = Color.green(targetColor);
    float blueTarget = Color.blue(targetColor);

    // Cálculo de la diferencia entre cada valor de la  ARGB componente que necesita ser actualizado.
    if (alphaDelta == 0) alphaDelta = alphaTarget - alpha;
    if (redDelta == 0) redDelta = redTarget - red;
    if (greenDelta == 0) greenDelta = greenTarget - green;
    if (blueDelta == 0) blueDelta = blueTarget - blue;

    // Se obtienen los incrementos de los cuatro componentes del nuevo color, proporcionales a la cantidad de tiempo transcurrido (mínimo 1).
    float timeFraction = (float) dTime / 200L;
    // Each step keeps the sign of its delta and a magnitude of at least 1 before the clamp below.
    float alphaStep = Math.signum(alphaDelta) * Math.max(1.0f, Math.abs(alphaDelta * timeFraction)) * (elapsedTime - startTime / 2.0f) / (endTime - startTime / 2.0f);
    float redStep = Math.signum(redDelta) * Math.max(1.0f, Math.abs(redDelta * timeFraction)) * (elapsedTime - startTime / 2.0f) / (endTime - startTime / 2.0f);
    float greenStep = Math.signum(greenDelta) * Math.max(1.0f, Math.abs(greenDelta * timeFraction)) * (elapsedTime - startTime / 2.0f) / (endTime - startTime / 2.0f);
    float blueStep = Math.signum(blueDelta) * Math.max(1.0f, Math.abs(blueDelta * timeFraction)) * (elapsedTime - startTime / 2.0f) / (endTime - startTime / 2.0f);
    float alphaFinal = alpha + alphaStep;
    float redFinal = red + redStep;
    float greenFinal = green + greenStep;
    float blueFinal = blue + blueStep;

    // Si están cambiando los colores a argb, asegúrate de que no pasan de su destino.
    if (alphaStep > 0) {
      alphaFinal = alphaFinal > alphaTarget ? alphaTarget : alphaFinal;
    } else {
      alphaFinal = alphaFinal < alphaTarget ? alphaTarget : alphaFinal;
    }
    if (redStep > 0) {
      redFinal = redFinal > redTarget ? redTarget : redFinal;
    } else {
      redFinal = redFinal < redTarget ? redTarget : redFinal;
    }
    if (greenStep > 0) {
      greenFinal = greenFinal > greenTarget ? greenTarget : greenFinal;
    } else {
      greenFinal = greenFinal < greenTarget ? greenTarget : greenFinal;
    }
    if (blueStep > 0) {
      blueFinal = blueFinal > blueTarget ? blueTarget : blueFinal;
    } else {
      blueFinal = blueFinal < blueTarget ? blueTarget : blueFinal;
    }

    // Redondeamos.
    int alphaFinalRounded = (int) Math.ceil(alphaFinal);
    int redFinalRounded = (int) Math.ceil(redFinal);
    int greenFinalRounded = (int) Math.ceil(greenFinal);
    int blueFinalRounded = (int) Math.ceil(blueFinal);

    // Componemos el nuevo color ARGB.
    currentColor = Color.argb(alphaFinalRounded, redFinalRounded, greenFinalRounded,
        blueFinalRounded);

    // Guardamos el último tiempo.
    lastTime = currentTime;
  }

  public TabSelectedListener getOnTabSelectedListener() { return tabSelectedListener; }
  public void setOnTabSelectedListener(TabSelectedListener listener) { this.tabSelectedListener = listener; }

  public void addColorTarget(View target) {
    if (colorTargets == null) {
      colorTargets = new ArrayList<>();
    }
    // Duplicates are allowed; the same view is then painted twice per frame.
    colorTargets.add(target);
  }

  public ColorActualizedListener getOnColorActualizedListener() { return colorActualizedListener; }
  public void setOnColorActualizedListener(ColorActualizedListener listener) {
    this.colorActualizedListener = listener;
  }

}
