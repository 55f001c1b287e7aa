/*
 * Opens the image picker screen for a camera shot or a gallery pick, with the result going back to
 * the bank-list activity through startActivityForResult.
 */
package app.bank;

import android.content.Intent;

import lorvabex.client.bank.BankListNseActivity;
import lorvabex.utils.customView.ImagePickerActivity;

public final class BankListImagePickerCallback implements ImagePickerActivity.Callback {
    public final BankListNseActivity activity;

    public BankListImagePickerCallback(BankListNseActivity activity) { this.activity = activity; }

    @Override
    public void onCamera() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        // Option 0 selects the camera, and its result returns with the activity's requestCode.
        intent.putExtra("image_picker_option", 0);
        activity.startActivityForResult(intent, activity.requestCode);
    }

    @Override
    public void onGallery() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // Gallery results return with the fixed request code 203 instead.
        activity.startActivityForResult(intent, 203);
    }
}
