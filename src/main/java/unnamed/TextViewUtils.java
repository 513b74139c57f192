package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewUtils {
    public static final void setTextOrHide(TextView textView, String str) {
        // Null or empty text hides the view; setting text does not make it visible again.
        if (str == null || str.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(str);
        }
    }
}
