/*
 * Stand-in for android.support.v7.app.AppCompatActivity (the Android support library's appcompat):
 * the support FragmentActivity with nothing added.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
