/*
 * Works out the Up navigation Intent for an activity from its manifest parent declaration.
 * getUpIntent first asks the platform through getParentActivityIntent, and otherwise resolves the
 * parent with getParentActivityName. It and getUpIntentForComponent both look one level higher to
 * choose the intent's shape: a parent with no parent of its own gets a main-activity intent, and
 * any other parent gets a plain component intent. getParentActivityName reads ActivityInfo,
 * checking parentActivityName first and the android.support.PARENT_ACTIVITY meta-data second.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ParentActivityResolver {


    public static Intent getUpIntent(SplashFinishedState activity) {
        Intent upIntent = activity.getParentActivityIntent();
        if (upIntent != null) {
            return upIntent;
        }

        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the activity's own component becomes an IllegalArgumentException,
            // but a failed lookup of the parent only returns null.
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }

        ComponentName target = new ComponentName(activity, parentName);
        try {
            parentName = getParentActivityName(activity, target);
            if (parentName == null) {
                // If we had no parent activity name, we've reached the top.
                return Intent.makeMainActivity(target);
            } else {
                return new Intent().setComponent(target);
            }
        } catch (PackageManager.NameNotFoundException e2) {
            return null;
        }
    }


    public static Intent getUpIntentForComponent(SplashFinishedState activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivity = getParentActivityName(activity, componentName);
        if (parentActivity == null) {
            return null;
        }
        // The parent is resolved in the package of the given component, not in the package of the
        // calling activity.
        ComponentName target = new ComponentName(
                componentName.getPackageName(), parentActivity);
        String grandParent = getParentActivityName(activity, target);
        if (grandParent == null) {
            // If we had no parent activity name, we've reached the top.
            return Intent.makeMainActivity(target);
        } else {
            return new Intent().setComponent(target);
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Which lookup flags are passed to getActivityInfo depends on the SDK level.
            flags = 269222528;
        } else {
            flags = 787072;
        }

        PackageManager pm = context.getPackageManager();
        ActivityInfo info = pm.getActivityInfo(componentName, flags);
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        } else if (info.metaData == null) {
            return null;
        }
        String parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A leading dot marks a class name relative to the app package, so ".Home" becomes the
        // context's package name followed by ".Home".
        if (parentActivity.charAt(0) == '.') {
            parentActivity = context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }
}
