/*
 * Stand-in for android.support.v4.app.Fragment (the Android support library). It runs on the
 * platform's android.app.Fragment, whose lifecycle the activity's fragment manager drives.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
