package app.ui2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a captured screen to the app's cache as a PNG and gives the content Uri that a share
 * Intent carries, through the "<package>.fileprovider" FileProvider of the manifest.
 */
public final class ImageShareHelper {

    private ImageShareHelper() {
    }

    public static Uri getShareUri(Activity activity, Bitmap bitmap) throws IOException {
        File dir = new File(activity.getCacheDir(), "shared_images");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
