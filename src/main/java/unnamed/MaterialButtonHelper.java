/*
 * Builds and updates a MaterialButton's background from the shape, spring, tint, ripple and inset
 * fields held here. setupBackground assembles a RippleDrawable whose content is an InsetDrawable
 * around a LayerDrawable of two MaterialShapeDrawables: a transparent lower layer coloured with
 * colorSurface or 0, and the tinted background above it. A third shape drawable serves as the
 * ripple mask. The update methods find those drawables again by layer position, so they change
 * nothing before setupBackground has run; updateInsets is the one method here that calls
 * setupBackground.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.StateListShapeAppearanceModel;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Written as a float into each inner shape layer's k state field by setupBackground and
     * updateStrokeTint; the mask never receives it.
     */
    public int cornerRadius;
    /**
     * Insets given to the InsetDrawable in setupBackground; updateInsets replaces top and bottom
     * and shifts the padding by the change.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public MaterialShapeDrawable materialShapeDrawable;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * When set, this is passed to t on every shape layer. In updateShapeAppearance it replaces
     * shapeAppearanceModel for the two inner layers, while the mask gets both.
     */
    public StateListShapeAppearanceModel stateListShapeAppearance;
    public MaterialShapeDrawable.d shapeDrawableState;
    public SpringForce springForce;
    public ColorStateList rippleColor;
    public ColorStateList strokeTintList;
    /**
     * Root background installed on the button. It stays null until setupBackground runs, and the
     * layer lookups return null while it does.
     */
    public RippleDrawable rippleDrawable;
    public boolean useSurfaceColor = false;
    public boolean backgroundInitialized = false;
    public int rippleElevation;
    public int cornerSize;
    public boolean checkable;
    public boolean cornerSizeSet = false;
    public boolean toggleOnClick = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Walks the tree built by setupBackground. Ripple layer 0 is the InsetDrawable, whose inner
     * LayerDrawable holds the lower colour layer at index 0 (isSurface true) and the tinted
     * background at index 1 (false). Returns null while no ripple with layers exists; the casts
     * expect exactly that layout.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean isSurface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable2 = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
            int index = isSurface ? 0 : 1;
            return (MaterialShapeDrawable) layerDrawable2.getDrawable(index);
        }
        return null;
    }

    /**
     * Moves the vertical padding by the change in inset. For example, with paddingTop 20, old
     * insetTop 4 and top 6, the new top padding is 20 + 6 - 4 = 22; left and right insets and
     * padding are untouched.
     */
    public final void updateInsets(int top, int bottom) {
        View button = this.button;
        // Padding is read before setupBackground, which installs a new background drawable and can
        // replace the view's padding from it; the values saved here are the base for the new
        // padding.
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The new insets reach the drawable only through setupBackground, which runs while
        // backgroundInitialized is false.
        if (!this.backgroundInitialized) {
            setupBackground();
        }
        button.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Creates every drawable afresh and replaces the button's background, so each layer takes the
     * shape, spring, tint and colour fields as they are at call time. shapeDrawableState is
     * assigned to the background layer only.
     */
    public final void setupBackground() {
        MaterialButton button = this.button;

        // Background layer with fill and stroke
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        StateListShapeAppearanceModel stateListModelSurface = this.stateListShapeAppearance;
        if (stateListModelSurface != null) {
            surfaceDrawable.t(stateListModelSurface);
        }
        SpringForce surfaceSpringForce = this.springForce;
        if (surfaceSpringForce != null) {
            surfaceDrawable.o(surfaceSpringForce);
        }
        MaterialShapeDrawable.d surfaceSphereState = this.shapeDrawableState;
        if (surfaceSphereState != null) {
            surfaceDrawable.I = surfaceSphereState;
        }

        surfaceDrawable.m(button.getContext());

        surfaceDrawable.setTintList(this.tintList);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            surfaceDrawable.setTintMode(tintMode);
        }
        float cornerRadius = this.cornerRadius;
        ColorStateList strokeTint = this.strokeTintList;
        MaterialShapeDrawable.c surfaceConstantState = surfaceDrawable.d;
        surfaceConstantState.k = cornerRadius;
        surfaceDrawable.invalidateSelf();
        ColorStateList currentStrokeTint = surfaceDrawable.d.e;
        // Reference comparison: a different ColorStateList object is written to e, and
        // onStateChange re-resolves colours for the current state; the same object skips both
        // steps.
        if (currentStrokeTint != strokeTint) {
            surfaceConstantState.e = strokeTint;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }

        // Surface-colored stroke layer drawn beneath the background
        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        StateListShapeAppearanceModel stateListModelRipple = this.stateListShapeAppearance;
        if (stateListModelRipple != null) {
            rippleDrawable.t(stateListModelRipple);
        }
        SpringForce rippleSpringForce = this.springForce;
        if (rippleSpringForce != null) {
            rippleDrawable.o(rippleSpringForce);
        }
        // Tint 0 is fully transparent, so this layer adds no fill colour of its own.
        rippleDrawable.setTint(0);
        float rippleCornerRadius = this.cornerRadius;
        int rippleColor = this.useSurfaceColor ? AttrColors.resolve(button, Attrs.colorSurface) : 0;
        MaterialShapeDrawable.c rippleConstantState = rippleDrawable.d;
        rippleConstantState.k = rippleCornerRadius;
        rippleDrawable.invalidateSelf();
        ColorStateList newRippleColor = ColorStateList.valueOf(rippleColor);
        ColorStateList currentRippleColor = rippleDrawable.d.e;
        if (currentRippleColor != newRippleColor) {
            rippleDrawable.d.e = newRippleColor;
            rippleDrawable.onStateChange(rippleDrawable.getState());
        }

        // Mask layer for the ripple
        this.materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        StateListShapeAppearanceModel stateListModelMaterial = this.stateListShapeAppearance;
        if (stateListModelMaterial != null) {
            this.materialShapeDrawable.t(stateListModelMaterial);
        }
        SpringForce materialSpringForce = this.springForce;
        if (materialSpringForce != null) {
            this.materialShapeDrawable.o(materialSpringForce);
        }
        this.materialShapeDrawable.setTint(-1);

        ColorStateList materialImmutableColorStateList = ColorStateListCompat.withVisibleDefault(this.rippleColor);

        // The pair draws index 0 beneath index 1. The RippleDrawable then holds the inset content
        // as layer 0 and the mask as layer 1, which the update methods read by index.
        Drawable[] layers = new Drawable[] {rippleDrawable, surfaceDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable wrappedDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        RippleDrawable rippleDrawable2 = new RippleDrawable(materialImmutableColorStateList, wrappedDrawable, this.materialShapeDrawable);
        this.rippleDrawable = rippleDrawable2;
        button.setInternalBackground(rippleDrawable2);

        // false selects index 1, the tinted background, which gets rippleElevation through p and
        // the button's current drawable state.
        MaterialShapeDrawable materialShapeDrawable = this.getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.p(this.rippleElevation);
            materialShapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Re-applies the shape and spring fields to the existing layers without rebuilding them. Each
     * inner layer gets the state-list model if set, else shapeAppearanceModel.
     */
    public final void updateShapeAppearance() {
        MaterialShapeDrawable surfaceDrawable = this.getMaterialShapeDrawable(false);
        if (surfaceDrawable != null) {
            StateListShapeAppearanceModel stateListSurface = this.stateListShapeAppearance;
            if (stateListSurface != null) {
                surfaceDrawable.t(stateListSurface);
            } else {
                surfaceDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            SpringForce springForce = this.springForce;
            if (springForce != null) {
                surfaceDrawable.o(springForce);
            }
        }
        MaterialShapeDrawable rippleDrawable = this.getMaterialShapeDrawable(true);
        if (rippleDrawable != null) {
            StateListShapeAppearanceModel stateListRipple = this.stateListShapeAppearance;
            if (stateListRipple != null) {
                rippleDrawable.t(stateListRipple);
            } else {
                rippleDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            SpringForce springForce = this.springForce;
            if (springForce != null) {
                rippleDrawable.o(springForce);
            }
        }
        Shapeable materialShapeDrawable;
        LayerDrawable layerDrawable = this.rippleDrawable;
        // With more than two ripple layers index 2 is used, otherwise index 1, which in the layout
        // from setupBackground is the mask.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                materialShapeDrawable = (Shapeable) this.rippleDrawable.getDrawable(2);
            } else {
                materialShapeDrawable = (Shapeable) this.rippleDrawable.getDrawable(1);
            }

        } else {
            materialShapeDrawable = null;
        }
        if (materialShapeDrawable != null) {
            // The mask always receives shapeAppearanceModel first; the state-list model and spring
            // force follow only when it is a MaterialShapeDrawable.
            materialShapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            if (materialShapeDrawable instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable otherDrawable = (MaterialShapeDrawable) materialShapeDrawable;
                StateListShapeAppearanceModel stateListOther = this.stateListShapeAppearance;
                if (stateListOther != null) {
                    otherDrawable.t(stateListOther);
                }
                SpringForce springForce = this.springForce;
                if (springForce != null) {
                    otherDrawable.o(springForce);
                }
            }
        }
    }

    /**
     * Copies cornerRadius and the colours into the existing inner layers after those fields
     * change, using the same reference comparison as setupBackground. The lower layer is updated
     * only when the background layer is also present.
     */
    public final void updateStrokeTint() {
        int i;
        MaterialShapeDrawable surfaceDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable rippleDrawable = getMaterialShapeDrawable(true);

        if (surfaceDrawable != null) {
            float cornerRadius = this.cornerRadius;
            ColorStateList strokeTint = this.strokeTintList;

            surfaceDrawable.d.k = cornerRadius;
            surfaceDrawable.invalidateSelf();

            ColorStateList currentStrokeTint = surfaceDrawable.d.e;
            if (currentStrokeTint != strokeTint) {
                surfaceDrawable.d.e = strokeTint;
                surfaceDrawable.onStateChange(surfaceDrawable.getState());
            }

            if (rippleDrawable != null) {
                float rippleCornerRadius = this.cornerRadius;
                if (this.useSurfaceColor) {
                    MaterialButton button = this.button;
                    i = AttrColors.resolve(button, Attrs.colorSurface);
                } else {
                    i = 0;
                }
                rippleDrawable.d.k = rippleCornerRadius;
                rippleDrawable.invalidateSelf();

                ColorStateList newColor = ColorStateList.valueOf(i);
                ColorStateList currentRippleColor = rippleDrawable.d.e;
                if (currentRippleColor != newColor) {
                    rippleDrawable.d.e = newColor;
                    rippleDrawable.onStateChange(rippleDrawable.getState());
                }
            }
        }
    }
}
