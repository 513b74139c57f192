/*
 * Stand-in for android.support.annotation.DrawableRes (the Android support annotations): a marker only.
 */
package android.support.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface DrawableRes {
}
