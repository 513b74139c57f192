/*
 * Image view that reapplies a stored scale type every time a drawable is set, and turns clicks
 * into either an Action or an ActionCommand. Its dependencies are injected from the application
 * component in the constructor, which requires the application context to be a
 * MessengerApplication. Size helpers report a square based on the device density.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.component.view.actions.Action;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Collections;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.DensityUtils;
import unnamed.ImageItem;

public class AutoImageView extends AppCompatImageView {
    public ActionHandler actionHandler;

    public int getWidthByDensity() {
        return DensityUtils.getWidthByDensity(getContext());
    }

    public int getHeightByDensity() {
        // Height mirrors width, so callers always get a square size.
        return getWidthByDensity();
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The field is read at click time, so a later setAction(Action) takes effect without
            // reattaching the listener.
            if (action != null) {
                action.execute(v.getContext(), AutoImageView.this);
            }
        }
    };
    /**
     * Ordinal into ScaleType.values(); the stored value is used as an index and must stay within
     * that range.
     */
    public int scaleTypeIndex = ScaleType.FIT_CENTER.ordinal();
    public Action action = null;
    public List<ImageItem> items = Collections.emptyList();

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A drawable set during super() used index 0 before field init; apply the stored scale type.
        if (getDrawable() != null && getScaleType() == ScaleType.MATRIX) {
            setScaleType(ScaleType.values()[scaleTypeIndex]);
        }
        ((MessengerApplication) getContext().getApplicationContext()).component.inject(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Applied before the drawable so the new image is laid out with the stored scale type.
        setScaleType(ScaleType.values()[scaleTypeIndex]);
        super.setImageDrawable(drawable);
    }

    public void setAction(final Action action) {
        this.action = action;
        // The shared listener is reattached, undoing a listener set by setAction(ActionCommand).
        this.setOnClickListener(clickListener);
    }

    public void setAction(final ActionCommand actionCommand) {
        // Replaces the click listener; a previously stored action stays in its field but is no
        // longer called.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionCommand != null) {
                    actionCommand.execute();
                }
            }
        });
    }

}
