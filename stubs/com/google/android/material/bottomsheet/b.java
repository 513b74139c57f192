// Stand-in for material's BottomSheetDialog under the short names the callers use (b; n for
// cancelable, o for cancel-on-touch-outside and p for whether o was resolved).
package com.google.android.material.bottomsheet;

import android.content.Context;

public class b extends BottomSheetDialog {
    public boolean n = true;
    public boolean o = true;
    public boolean p;

    public b(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        n = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        o = cancel;
        p = true;
    }
}
