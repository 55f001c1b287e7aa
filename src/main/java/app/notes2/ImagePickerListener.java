/*
 * Launches ImagePickerActivity for a result from CreateNoteFragment, passing option 0 from
 * openCamera and option 1 from openGallery. The result comes back to the fragment under the
 * request code used: the fragment's imageRequestCode for the first method, 203 for the second.
 */
package app.notes2;

import android.content.Intent;

import lorvabex.utils.customView.ImagePickerActivity;

/**
 * Starts {@code ImagePickerActivity} with the chosen "image_picker_option" extra and the
 * matching request code.
 */
public final class ImagePickerListener implements ImagePickerActivity.PickerOptionListener {
    public final CreateNoteFragment fragment;

    public ImagePickerListener(CreateNoteFragment createNoteFragment) {
        this.fragment = createNoteFragment;
    }

    @Override
    public final void openCamera() {
        CreateNoteFragment createNoteFragment = this.fragment;
        Intent intent = new Intent(createNoteFragment.requireContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        // Uses the fragment's imageRequestCode field, while the gallery path passes the literal
        // 203, so results from the two paths arrive under these two codes.
        createNoteFragment.startActivityForResult(intent, createNoteFragment.imageRequestCode);
    }

    @Override
    public final void openGallery() {
        // Same CreateNoteFragment instance, held through the androidx Fragment type, which is all
        // startActivityForResult needs.
        androidx.fragment.app.Fragment createNoteFragment = this.fragment;
        Intent intent = new Intent(createNoteFragment.requireContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        createNoteFragment.startActivityForResult(intent, 203);
    }
}
