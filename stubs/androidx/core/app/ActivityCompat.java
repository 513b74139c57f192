// Stand-in for androidx.core ActivityCompat (not served here).
package androidx.core.app;

public class ActivityCompat {
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
