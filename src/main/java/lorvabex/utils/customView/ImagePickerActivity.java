package lorvabex.utils.customView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.selvevik.mobile.app.R;

import java.io.File;

/**
 * Picks one image for a screen: "image_picker_option" 0 takes a photo with the camera, 1 chooses
 * one from the gallery. The result Intent carries the picked image's Uri as "path".
 */
public class ImagePickerActivity extends AppCompatActivity {

    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    private static final int REQUEST_IMAGE = 1;

    /** What the user chose in the options dialog. */
    public interface PickerOptionListener {
        void openCamera();

        void openGallery();
    }

    private Uri cameraUri;

    /** The options dialog: take a photo or choose one from the gallery. */
    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        String[] options = {context.getString(R.string.txt_take_photo), context.getString(R.string.txt_choose_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.txt_set_image)
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        listener.openCamera();
                    } else {
                        listener.openGallery();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int option = getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        Intent intent;
        if (option == 0) {
            File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else if (option == 1) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data != null && data.getData() != null ? data.getData() : cameraUri;
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && picked != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", picked));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
