package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    /** Inflates screen_capture_detection_fragment, unattached, and binds it. */
    public static ScreenCaptureDetectionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.screen_capture_detection_fragment, null, false);
    }
}
