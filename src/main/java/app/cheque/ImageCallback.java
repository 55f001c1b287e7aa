package app.cheque;

import android.app.Activity;

import lorvabex.utils.customView.ImagePickerActivity;

/**
 * The cheque upload's choice of camera or gallery (ClickDispatcher kind 15, the permission
 * result): either opens the picker for request code 100, whose result (extra "path") the screen's
 * onActivityResult reads.
 */
public final class ImageCallback implements ImagePickerActivity.Callback {
    public static final int PICK_IMAGE_REQUEST_CODE = 100;

    public final Activity activity;

    public ImageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCamera() {
        ImagePickerActivity.start(activity, ImagePickerActivity.REQUEST_IMAGE_CAPTURE, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onGallery() {
        ImagePickerActivity.start(activity, ImagePickerActivity.REQUEST_GALLERY_IMAGE, PICK_IMAGE_REQUEST_CODE);
    }
}
