package mandate;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.utils.customView.ImagePickerActivity;

/**
 * The signed NSE mandate's picker choice: the camera or the gallery opens through
 * ImagePickerActivity, whose picked image (extra "path") comes back to the upload screen under its
 * request code.
 */
public final class ImagePickResultCallback implements ImagePickerActivity.Callback {
    public final NseUploadMandateActivity activity;

    public ImagePickResultCallback(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCamera() {
        ImagePickerActivity.start(activity, 0, activity.imagePickRequestCode);
    }

    @Override
    public final void onGallery() {
        ImagePickerActivity.start(activity, 1, activity.imagePickRequestCode);
    }
}
