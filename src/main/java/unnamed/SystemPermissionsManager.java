package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The system's permission checks and requests: a permission is held when the app's context is
 * granted it, and a request goes to the activity or fragment under the callback's request code.
 */
public final class SystemPermissionsManager implements PermissionRequester {
    public final Context context;

    public SystemPermissionsManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean hasAllPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        activity.requestPermissions(permissions, callback.getIndex());
    }

    @Override
    public void requestPermissionsForActivity(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        activity.requestPermissions(permissions, callback.getIndex());
    }

    @Override
    public void requestPermissionsForFragment(Fragment fragment, String[] permissions, PermissionCallback callback) {
        fragment.requestPermissions(permissions, callback.getIndex());
    }
}
