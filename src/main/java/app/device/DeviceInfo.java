/*
 * Takes a one-time snapshot of facts about the running app and device when it is built: the
 * version name and code from the package manager, NFC and telephony feature flags, and the metrics
 * of the default display. The feature flags come from calling hasSystemFeature through reflection.
 * A failed package lookup or reflective call leaves the matching field null instead of stopping
 * construction. All fields are final, so the snapshot never changes after the constructor returns.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceInfo {

    /**
     * The constructor neither reads nor writes lock or instance, and instance stays null unless
     * some caller assigns it.
     */
    public static final Object lock = new Object();
    public static DeviceInfo instance = null;

    /**
     * The context the information is read from.
     */
    public final Context context;

    /**
     * The application version name.
     */
    public final String versionName;
    /**
     * The application version code.
     */
    public final Integer versionCode;

    /**
     * The NFC device feature.
     */
    public final Boolean hasNfc;
    /**
     * The Telephony device feature.
     */
    public final Boolean hasTelephony;
    /**
     * The metrics of the default display.
     */
    public final DisplayMetrics displayMetrics;


    /**
     * Every value is read eagerly here. A NameNotFoundException leaves versionName and versionCode
     * null, and a missing method or failed invoke leaves both feature flags null.
     */
    public DeviceInfo(Context context) {
        this.context = context;

        String versionName = null;
        Integer versionCode = null;
        Boolean hasNfc = null;
        Boolean hasTelephony = null;
        int labelResource;

        PackageManager packageManager = context.getPackageManager();

        try {

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            versionName = packageInfo.versionName;
            // The int versionCode is autoboxed into the Integer field.
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException ignored) {
        }

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        labelResource = applicationInfo.labelRes;

        // The application label is resolved but not kept.
        if (0 == labelResource) {
            CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;

            if (null != nonLocalizedLabel) {
                nonLocalizedLabel.toString();
            }
        } else {
            // Resources.getString throws Resources.NotFoundException if labelRes does not resolve,
            // and that exception is not caught.
            context.getString(labelResource);
        }


        Method method = null;

        try {

            // getMethod searches only public methods, including inherited ones, on the runtime
            // class of the package manager.
            method = packageManager.getClass().getMethod("hasSystemFeature", String.class);

        } catch (NoSuchMethodException ignored) {
        }

        if (null != method) {
            try {

                // invoke returns a boxed Boolean. If this call throws, the telephony query is
                // skipped and both flags stay null.
                hasNfc = (Boolean) method.invoke(packageManager, "android.hardware.nfc");

                hasTelephony = (Boolean) method.invoke(packageManager, "android.hardware.telephony");

            } catch (InvocationTargetException ignored) {
            } catch (IllegalAccessException ignored) {
            }
        }

        this.versionName = versionName;
        this.versionCode = versionCode;
        this.hasNfc = hasNfc;
        this.hasTelephony = hasTelephony;
        // The metrics object is created empty because Display.getMetrics fills a caller-supplied
        // object in place rather than returning a new one.
        this.displayMetrics = new DisplayMetrics();

        WindowManager windowManager;
        Display display;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        display = windowManager.getDefaultDisplay();

        display.getMetrics(this.displayMetrics);
    }



}
