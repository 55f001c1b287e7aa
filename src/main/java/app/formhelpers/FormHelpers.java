package app.formhelpers;

import android.widget.TextView;

import java.text.SimpleDateFormat;

import app.click.FormatHelpers;
import app.util.UrlBuilder;

/**
 * The form checks the CAS and transaction clicks call under this name: today's date in a format,
 * and whether a field holds exactly a text.
 */
public final class FormHelpers {

    private FormHelpers() {
    }

    public static String formatNow(SimpleDateFormat format, String fName) {
        return FormatHelpers.formatNow(format, fName);
    }

    public static boolean textEquals(TextView view, String text) {
        return UrlBuilder.textEquals(view, text);
    }
}
