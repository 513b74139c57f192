/*
 * Reads Build.VERSION.SDK_INT by reflection once, when SdkIntHolder is first loaded. It keeps null
 * if the class or field is missing, if the value isn't an Integer, or if it is zero or negative.
 */
package unnamed;

public final class BuildVersionHolder extends SuppressingThrowableStrategy {
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    num = (Integer) value;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
