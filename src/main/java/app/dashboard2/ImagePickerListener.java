/*
 * Turns the two choices of an image-picker prompt into a launch of ImagePickerActivity for a
 * CreateNotificationFragment. Both paths build the same explicit intent from the fragment's
 * activity and start it for a result with the fragment's requestCode, so the picked image comes
 * back to that fragment. They differ only in the image_picker_option extra: 0 for camera and 1 for
 * gallery.
 */
package app.dashboard2;

import android.content.Intent;

import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickerListener implements ImagePickerActivity.ImagePickerCallback {
    public final CreateNotificationFragment fragment;

    public ImagePickerListener(CreateNotificationFragment createNotificationFragment) {
        this.fragment = createNotificationFragment;
    }

    @Override
    public final void onCameraClick() {
        CreateNotificationFragment createNotificationFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // choice is made.
        Intent intent = new Intent(createNotificationFragment.requireActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        createNotificationFragment.startActivityForResult(intent, createNotificationFragment.requestCode);
    }

    @Override
    public final void onGalleryClick() {
        CreateNotificationFragment createNotificationFragment = this.fragment;
        Intent intent = new Intent(createNotificationFragment.requireActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        createNotificationFragment.startActivityForResult(intent, createNotificationFragment.requestCode);
    }
}
