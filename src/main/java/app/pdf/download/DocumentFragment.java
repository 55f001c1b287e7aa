package app.pdf.download;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks4.CallbackDispatcher;

/**
 * The report download as the storage-permission result names it (app.callbacks4
 * CallbackDispatcher, its default kind): a grant downloads REPORT_DOWNLOAD_PATH up to today.
 */
public class DocumentFragment extends SchemeListFragment {

    /** Any kind the dispatcher's permission result does not claim falls to this screen. */
    public static final int PERMISSION_KIND = 0;

    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new CallbackDispatcher(PERMISSION_KIND, this));
    }
}
