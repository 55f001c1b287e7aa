/*
 * Caches the platform SDK level in a nested holder whose static initializer runs once, on first
 * access to sdkInt.
 */
package app.compat;

import app.util.a_2;

public final class CompatUtils extends a_2 {

  public static final class SdkIntHolder {
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    public static final Integer sdkInt;

    static {
      Integer value;
      try {
        Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        if (field instanceof Integer) {
          value = (Integer) field;
        } else {
          value = null;
        }
      } catch (Throwable e) {
        value = null;
      }
      // Zero or a negative value is treated as unknown, so 0 gives null while 33 stays 33.
      sdkInt = value != null && value.intValue() > 0 ? value : null;
    }
  }
}
