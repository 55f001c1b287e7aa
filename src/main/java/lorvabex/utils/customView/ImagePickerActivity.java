package lorvabex.utils.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture or picks one from the gallery (for the cheque, signature,
 * bank-proof, mandate, note and notification screens). Callers offer the two options with
 * {@link #showImagePickerOptions}, then start this activity with the extra "image_picker_option"
 * (0 camera, 1 gallery). The image is copied into the app's cache and its file Uri returned in the
 * result extra "path".
 */
public final class ImagePickerActivity extends AppCompatActivity {
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    /** The request code of a gallery pick, as the callers start it. */
    public static final int GALLERY_REQUEST_CODE = 203;

    /** The two options, as the cheque and bank screens implement them. */
    public interface Callback {
        void onCamera();

        void onGallery();
    }

    /** The two options, as the notification and cheque screens implement them. */
    public interface ImagePickerCallback {
        void onCameraClick();

        void onGalleryClick();
    }

    /** The two options, as the note screen implements them. */
    public interface PickerOptionListener {
        void openCamera();

        void openGallery();
    }

    private File captured;

    /** Clears the pictures left in the cache by an earlier pick. */
    public static void prepare(Activity activity) {
        File[] old = new File(activity.getCacheDir(), "picked").listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
    }

    /** prepare() under the names the mandate and cheque screens call it by. */
    public static void setup(Activity activity) {
        prepare(activity);
    }

    public static void initPicker(Activity activity) {
        prepare(activity);
    }

    /** showImagePickerOptions() under the names the mandate, profile and cheque screens call it by. */
    public static void openPicker(Context context, Object listener) {
        showImagePickerOptions(context, listener);
    }

    public static void showPickerOptions(Context context, Object listener) {
        showImagePickerOptions(context, listener);
    }

    public static void launch(Context context, Object listener) {
        showImagePickerOptions(context, listener);
    }

    /** Starts the picker on one option; the picked file's Uri comes back in the extra "path". */
    public static void start(Activity activity, int option, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(INTENT_IMAGE_PICKER_OPTION, option);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Offers camera or gallery; the choice goes to the listener (any of the three interfaces). */
    public static void showImagePickerOptions(Context context, Object listener) {
        String[] options = {"Take a picture", "Choose from gallery"};
        new AlertDialog.Builder(context)
                .setTitle("Set image")
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        camera(listener);
                    } else {
                        gallery(listener);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void camera(Object listener) {
        if (listener instanceof Callback) {
            ((Callback) listener).onCamera();
        } else if (listener instanceof ImagePickerCallback) {
            ((ImagePickerCallback) listener).onCameraClick();
        } else if (listener instanceof PickerOptionListener) {
            ((PickerOptionListener) listener).openCamera();
        }
    }

    private static void gallery(Object listener) {
        if (listener instanceof Callback) {
            ((Callback) listener).onGallery();
        } else if (listener instanceof ImagePickerCallback) {
            ((ImagePickerCallback) listener).onGalleryClick();
        } else if (listener instanceof PickerOptionListener) {
            ((PickerOptionListener) listener).openGallery();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("captured");
            captured = path == null ? null : new File(path);
            return;
        }
        int option = getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (option == REQUEST_IMAGE_CAPTURE) {
            captured = newFile();
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", captured);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } else if (option == REQUEST_GALLERY_IMAGE) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captured != null) {
            outState.putString("captured", captured.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri picked = null;
        if (requestCode == REQUEST_IMAGE_CAPTURE && captured != null && captured.length() > 0) {
            picked = Uri.fromFile(captured);
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            picked = save((Bitmap) data.getExtras().get("data"));
        } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
            picked = copy(data.getData());
        }
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("path", picked));
        }
        finish();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        return new File(dir, "image_" + System.currentTimeMillis() + ".jpg");
    }

    /** A copy of the picked image in the cache, so it can be read after the picker is gone. */
    private Uri copy(Uri source) {
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    private Uri save(Bitmap bitmap) {
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
