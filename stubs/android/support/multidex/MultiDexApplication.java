/*
 * Stand-in for android.support.multidex.MultiDexApplication (the Android support library's
 * multidex): the JVM loads every class from the class path, so it is an Application with nothing
 * added.
 */
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
