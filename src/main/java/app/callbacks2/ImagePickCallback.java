package app.callbacks2;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.customView.ImagePickerActivity;

/**
 * The profile photo's picker choice: camera or gallery, started from the investor's home, which
 * gets the picked file back (extra "path") as the activity result.
 */
public final class ImagePickCallback implements ImagePickerActivity.Callback {

    public final ClientActivity activity;

    public ImagePickCallback(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCamera() {
        ImagePickerActivity.start(activity, ImagePickerActivity.REQUEST_IMAGE_CAPTURE, ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onGallery() {
        ImagePickerActivity.start(activity, ImagePickerActivity.REQUEST_GALLERY_IMAGE, ImagePickerActivity.GALLERY_REQUEST_CODE);
    }
}
