package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.list.ListRowViewWithSwitch;

/**
 * Binding base of the screen capture detection settings (screen_capture_detection_fragment): the
 * row with the switch that turns the detection on and off.
 */
public abstract class ScreenCaptureDetectionBindingBase extends ViewDataBinding {
    public final ListRowViewWithSwitch screenCaptureDetectionRow;

    public ScreenCaptureDetectionBindingBase(DataBindingComponent bindingComponent, View root, ListRowViewWithSwitch screenCaptureDetectionRow) {
        super((Object) bindingComponent, root, 0);
        this.screenCaptureDetectionRow = screenCaptureDetectionRow;
    }
}
