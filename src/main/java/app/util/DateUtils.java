package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the API-call log records them. */
public final class DateUtils {
    private DateUtils() {
    }

    /** "yyyy-MM-dd HH:mm:ss" in the device's time zone, for example "2024-01-05 10:30:00". */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }
}
