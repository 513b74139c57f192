/*
 * Builds AppCompat alert dialogs that have a Material shape background. The constructor wraps the
 * context with the dialog theme overlay and reads the four background insets and the background
 * tint from styled attributes. It then prepares a MaterialShapeDrawable, with a fixed corner
 * radius on API 28 and later. create() installs that drawable, shrunk by the insets, as the window
 * background and adds a touch listener that receives the same insets. The remaining setters write
 * button and title text straight into the superclass AlertParams.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
   /**
    * These three values are assigned in the static block and are passed to every styled-attribute
    * lookup and theme check below.
    */
   public static final int defaultStyleAttr;
   public static final int defaultStyleRes;
   public static final int themeAttr;
   /**
    * Inset sizes in pixels, already mapped from start/end to left/right for the current layout
    * direction.
    */
   public final Rect backgroundInsets;
   public final MaterialShapeDrawable backgroundDrawable;

   /**
    * Applies the base overlay first, then wraps a second time only when the theme attribute
    * resolves to a nonzero resource id; if the attribute is absent, only the first wrap is
    * returned.
    */
   private static Context wrapContext(Context context) {
      TypedValue materialAlertDialogThemeOverlay = ThemeAttributeResolver.resolveThemeAttribute(context, themeAttr);
      int materialAlertDialogThemeOverlayResourceId = 0;
      if (materialAlertDialogThemeOverlay == null) {
         materialAlertDialogThemeOverlayResourceId = 0;
      } else {
         materialAlertDialogThemeOverlayResourceId = materialAlertDialogThemeOverlay.data;
      }

      Context wrappedContext = ThemeOverlayUtils.wrapWithOverlay(context, null, defaultStyleAttr, defaultStyleRes);
      if (materialAlertDialogThemeOverlayResourceId != 0) {
         wrappedContext = new ThemedContextWrapper(wrappedContext, materialAlertDialogThemeOverlayResourceId);
      }
      return wrappedContext;
   }

   /**
    * A nonzero themeResId from the caller is returned unchanged; only zero falls back to the theme
    * attribute, and it stays 0 when that attribute is not defined.
    */
   private static int resolveThemeResId(Context context, int themeResId) {
      if (themeResId == 0) {
         TypedValue materialAlertDialogThemeOverlay = ThemeAttributeResolver.resolveThemeAttribute(context, themeAttr);
         if (materialAlertDialogThemeOverlay == null) {
            themeResId = 0;
         } else {
            themeResId = materialAlertDialogThemeOverlay.data;
         }
      }
      return themeResId;
   }

   public MaterialAlertDialogBuilder(Context context, int themeResId) {
      // Both helpers receive the caller's original context, not the wrapped one.
      super(wrapContext(context), resolveThemeResId(context, themeResId));
      // params.mContext is the themed context the superclass built; every lookup below must use it
      // so the overlay attributes are visible.
      Context dialogContext = params.mContext;
      Resources.Theme theme = dialogContext.getTheme();
      int[] attributeSet = MaterialStyleables.MaterialAlertDialog;
      int[] defaultAttributeSet = new int[0];
      ThemeValidator.checkTheme(dialogContext, null, defaultStyleAttr, defaultStyleRes);
      ThemeValidator.checkAttributes(dialogContext, null, attributeSet, defaultStyleAttr, defaultStyleRes, defaultAttributeSet);
      TypedArray attributes = dialogContext.obtainStyledAttributes(null, attributeSet, defaultStyleAttr, defaultStyleRes);
      // Each inset uses the attribute value when it is set and otherwise the matching dimension
      // resource.
      int dialogBackgroundInsetStart = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetStart, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
      int dialogBackgroundInsetTop = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetTop, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
      int dialogBackgroundInsetEnd = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetEnd, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
      int dialogBackgroundInsetBottom = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetBottom, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
      // The array must not be read after recycle, so all four insets are read before this call.
      attributes.recycle();
      int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
      int bottom;
      int left;
      // In right-to-left layouts the start and end insets swap sides
      if (layoutDirection == 1) {
         // Example: start 24 and end 16 give left 16 in RTL and left 24 in LTR.
         left = dialogBackgroundInsetEnd;
      } else {
         left = dialogBackgroundInsetStart;
      }

      // Completes the swap: in RTL the right side takes the start inset, so the example gives
      // right 24, and in LTR it keeps end 16.
      if (layoutDirection == 1) {
         dialogBackgroundInsetEnd = dialogBackgroundInsetStart;
      }

      bottom = dialogBackgroundInsetBottom;
      this.backgroundInsets = new Rect(left, dialogBackgroundInsetTop, dialogBackgroundInsetEnd, bottom);
      TypedValue surfaceColorValue = ThemeAttributeResolver.getRequiredThemeValue(dialogContext, MaterialAttrs.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
      int surfaceColor = 0;
      // A theme value that points to a resource is loaded as a color; otherwise the inline data
      // already holds the color.
      if (surfaceColorValue.resourceId != 0) {
         surfaceColor = dialogContext.getColor(surfaceColorValue.resourceId);
      } else {
         surfaceColor = surfaceColorValue.data;
      }

      // The styled attributes are read a second time for the tint, which falls back to the surface
      // color when it is unset.
      TypedArray tintAttributes = dialogContext.obtainStyledAttributes(null, MaterialStyleables.MaterialAlertDialog, defaultStyleAttr, defaultStyleRes);
      int backgroundColor = tintAttributes.getColor(MaterialStyleables.MaterialAlertDialog_backgroundTint, surfaceColor);
      tintAttributes.recycle();
      MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(dialogContext, null, defaultStyleAttr, defaultStyleRes);
      shapeDrawable.initializeElevationOverlay(dialogContext);
      shapeDrawable.q(ColorStateList.valueOf(backgroundColor));
      // android.R.attr.dialogCornerRadius exists only from API 28, so on older versions the
      // drawable keeps the shape from its style.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         TypedValue cornerValue = new TypedValue();
         theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerValue, true);
         float cornerSize = cornerValue.getDimension(params.mContext.getResources().getDisplayMetrics());
         // Applied only when the attribute resolved to a dimension (TypedValue.TYPE_DIMENSION, 5)
         // with a non-negative size; otherwise the styled shape stays.
         if (cornerValue.type == 5 && cornerSize >= 0.0F) {
            // All four builder assignments use the same cornerSize (for example 28 px each), and
            // the rebuilt model replaces the drawable's current one.
            ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = shapeDrawable.d.a.toBuilder();
            shapeAppearanceModelBuilder.e = new FixedCornerSize(cornerSize);
            shapeAppearanceModelBuilder.f = new FixedCornerSize(cornerSize);
            shapeAppearanceModelBuilder.g = new FixedCornerSize(cornerSize);
            shapeAppearanceModelBuilder.h = new FixedCornerSize(cornerSize);
            shapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
         }
      }

      this.backgroundDrawable = shapeDrawable;
   }

   @Override
   public final AlertDialog create() {
      AlertDialog dialog = super.create();
      Window window = dialog.getWindow();
      View dialogView = window.getDecorView();
      MaterialShapeDrawable insetBackground = this.backgroundDrawable;
      // Passes the decor view's elevation to the drawable before the drawable becomes the window
      // background.
      if (insetBackground != null) {
         insetBackground.p(dialogView.getElevation());
      }

      Rect insets = this.backgroundInsets;
      // The window fills its area, but the visible background is drawn inside the insets; for
      // example, left 24 leaves a 24 px transparent strip.
      window.setBackgroundDrawable(new InsetDrawable(insetBackground, insets.left, insets.top, insets.right, insets.bottom));
      // The listener gets the same Rect used for the background, so any change to backgroundInsets
      // affects both.
      dialogView.setOnTouchListener(new OutsideTouchListener(dialog, insets));
      return dialog;
   }

   @Override
   public final void setNegativeButton(CharSequence title, DialogInterface.OnClickListener listener) {
      super.setNegativeButton(title, listener);
   }

   public final void setPositiveButtonById(int textId, DialogInterface.OnClickListener listener) {
      // The text is resolved through params.mContext at call time, then stored in
      // mPositiveButtonText together with the listener in mPositiveButtonListener.
      AlertController.AlertParams params = this.params;
      // The text is looked up immediately, so an invalid id throws Resources.NotFoundException
      // here rather than in create().
      params.mPositiveButtonText = params.mContext.getText(textId);
      params.mPositiveButtonListener = listener;
   }

   public final void setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
      AlertController.AlertParams params = this.params;
      // Stored as given with no resource lookup; a later call to either positive-button setter
      // overwrites both text and listener.
      params.mPositiveButtonText = text;
      params.mPositiveButtonListener = listener;
   }

   public final void setNegativeButtonById(int textId, DialogInterface.OnClickListener listener) {
      // Same pattern as the positive button, written to mNegativeButtonText and
      // mNegativeButtonListener.
      AlertController.AlertParams params = this.params;
      params.mNegativeButtonText = params.mContext.getText(textId);
      params.mNegativeButtonListener = listener;
   }

   public final void setNegativeButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
      // Calls super.setNegativeButton directly with the text and listener.
      super.setNegativeButton(text, listener);
   }

   /**
    * The title is resolved through the themed dialog context at call time, and any earlier title
    * is replaced.
    */
   public final void setTitleById(int titleId) {
      AlertController.AlertParams params = this.params;
      params.mTitle = params.mContext.getText(titleId);
   }

   static {
      // Runs once when the class loads, before any constructor or helper can read these fields.
      defaultStyleAttr = AppCompatAttrs.alertDialogStyle;
      defaultStyleRes = MaterialStyles.MaterialAlertDialog_MaterialComponents;
      themeAttr = MaterialAttrs.materialAlertDialogTheme;
   }
}
