package app.broker;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The broker screens' file sharing: the content Uri of a file under the given FileProvider
 * authority, with the arguments in the order these screens pass them (file, then authority).
 */
public final class FileProvider {

    private FileProvider() {
    }

    public static Uri getUriForFile(Context context, File file, String authority) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
