/*
 * Screen that shows either an on-screen signature view or a picked image, and talks to the mandate
 * endpoints. The mandate details arrive as a JSON string in the launching intent and are kept in
 * mandateJson. The picked bitmap is stored in galleryBitmap by onActivityResult and then shown by
 * showSelectedImage. Each network method builds a URL from the user session, shows a progress
 * dialog and queues a Volley request on a new queue. fetchMandateFile GETs a file,
 * uploadMandateImage posts the bitmap as multipart, and createMandate posts JSON naming a file.
 */
package lorvabex.client.fragments.mandate;

import app.clicks.ClickDispatcher;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import base.BaseActivity;

import com.selvevik.mobile.app.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.clicks.BackOrOrdersClickListener;

import app.databinding.SignatureBinding3;

import app.listeners3.DialogButtonListener;

import app.callbacks3.CallbackDispatcher;

import app.click.ClickHandler;

import com.squareup.picasso.Picasso;

import lorvabex.utils.customView.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import lorvabex.callback.ApiCallbackHandler;
import lorvabex.callback.CallbackHandler;
import lorvabex.callback.ResponseHandler;

import mandate.AppSettingsClickListener;
import mandate.EventRouter;
import mandate.ImagePickResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;

import app.progress.ProgressDialogHelper;

import app.callbacks4.ResponseCallbacks;

import app.session.SessionUtils;

import app.util.UrlBuilder;

public class NseUploadMandateActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public static final int defaultValue = 0;
    /** The unused marker the dialog button listener (listeners3.DialogButtonListener) reads. */
    public static final int STABILITY = 0;

    /**
     * Request code matched in onActivityResult; results for any other code are ignored.
     */
    public final int imagePickRequestCode = 100;
    public SignatureBinding3 binding;
    /**
     * Parsed from the intent extra "result" in onCreate; it stays null when the intent carries no
     * extras.
     */
    public JSONObject mandateJson;
    public UserSession userSession;
    /** The session under the name the upload reply reads. */
    public UserSession session;
    /**
     * Set from the "appid" extra through String.valueOf, so a missing "appid" (while other extras
     * exist) becomes the text "null".
     */
    public String appId = "";
    /**
     * Size of the picked image, compressed as JPEG at quality 50, in whole KB; set by
     * showSelectedImage.
     */
    public int imageSizeKb;
    public final ProgressDialogHelper uploadProgress = new ProgressDialogHelper();
    /**
     * Set in onActivityResult from the picker's URI; null until an image has been picked.
     */
    public Bitmap galleryBitmap;

    /** The picked image under the name the upload click handler reads. */
    public Bitmap getGalleryBit() {
        return galleryBitmap;
    }

    public final void showSelectedImage(String content) {
        // Picasso loads the URI string into the image view asynchronously; the size measurement
        // below uses the already decoded bitmap, not this load.
        Picasso.get().load(content)
                .into(binding.iconView, null);

        // Requires galleryBitmap to be set first, which onActivityResult does before calling this
        // method.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] imageInByte = stream.toByteArray();
        long lengthbmp = imageInByte.length;
        // Integer division truncates: 150000 bytes gives 146 KB, and anything under 1024 bytes
        // gives 0.
        imageSizeKb = (int) (lengthbmp / 1024);
    }


    public final void openImagePicker() {
        // From API 33 only the camera permission is requested; older versions also need
        // external-storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 22 is the one onRequestPermissionsResult checks; when permission is
                // granted, the picker is opened from there instead of here.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 22);
                return;
            }
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        22
                );
                return;
            }
        }
        // Reached only when every permission this API level needs is already granted.
        ImagePickerActivity.openPicker(this, new ImagePickResultCallback(this));
    }

    public final void fetchMandateFile(String type) {
        Dialog pd = AppUtils.createLoadingDialog(this, "");
        pd.show();

        // Holder passed on to the request, which reads the final URL from it
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "";
        try {
            JSONObject components = new JSONObject();
            components.put("componentName", "mandateList");
            // Query values are appended without URL encoding; mandate fields missing from
            // mandateJson become empty strings through optString.
            url.element = "https://" + userSession.getDomain() + userSession.getBasePath() +
                    ApiEndpoints.mandateListPath +
                    "bseid=" + mandateJson.optString("bseid") +
                    "&uccMandateCode=" + mandateJson.optString("uccMandateCode") +
                    "&fileName=" + type +
                    "&investorUid=" + SessionUtils.getInvestorUid(userSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
            url.element = AppUtils.appendRefreshKey(userSession, url.element);
        } catch (Exception ignored) {
        }
        ResponseCallbacks callbacks = new ResponseCallbacks(pd, 14, this);
        ApiCallbackHandler callback = new ApiCallbackHandler(this, 16, pd);
        HeaderStringRequest mRequest = new HeaderStringRequest(url, this, callback, callbacks);
        mRequest.setRetryPolicy(new ShortTimeoutPolicy());
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);
        // Caching is off, so every fetch goes to the network.
        mRequest.setShouldCache(false);
        mRequestQueue.add(mRequest);
    }

    public final void createMandate(String image) {

        Intrinsics.checkNotNull(userSession);
        // When AppUtils reports that re-authentication is due, the method returns before any
        // dialog is shown or any request is built.
        if (AppUtils.checkReAuthTime(this, userSession)) {
            return;
        }

        Dialog pd = AppUtils.createLoadingDialog(this, "");
        pd.show();
        String url = UrlBuilder.build("https://", userSession.getDomain(), userSession.getBasePath(), ApiEndpoints.createMandatePath);

        final JSONObject jsonRequest = new JSONObject();
        try {
            JSONObject components = new JSONObject();
            components.put("componentName", "createMandate");
            JSONObject selectedUser = new JSONObject();
            String uid, levelNo;
            // A broker acting for a selected user sends that user's identity
            if (userSession.isLoggedIn() && "broker".equals(userSession.getUserType())) {
                uid = AppUtils.getClientObject2(userSession).optString("uid");
                levelNo = AppUtils.getClientObject2(userSession).optString("levelNo");
            } else {
                uid = userSession.getUid();
                levelNo = userSession.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);
            // iinNo prefers customerid and falls back to iinNumber only when the customerid key is
            // absent; a customerid that is present but empty is still sent.
            jsonRequest.put("iinNo", mandateJson.has("customerid") ?
                    mandateJson.optString("customerid") :
                    mandateJson.optString("iinNumber"));
            jsonRequest.put("brokerDealerCode", mandateJson.optString("brokerDealerCode"));
            jsonRequest.put("fileName", image);
            jsonRequest.put("fileHandle", "1");
            jsonRequest.put("appid", appId);
            jsonRequest.put("uniqueRefNo", mandateJson.optString("uniqueRefNo"));
            jsonRequest.put("selectedUser", selectedUser);
            // investorUid repeats the uid chosen above, so a broker sends the client's uid here as
            // well.
            jsonRequest.put("investorUid", uid);
        } catch (Exception ignored) {
            ignored.getLocalizedMessage();
            System.out.getClass();
            pd.hide();
        }

        CallbackHandler callback = new CallbackHandler(this, 14, pd);
        ResponseHandler callbacks = new ResponseHandler(pd, 12, this);
        MandateJsonRequest mRequest = new MandateJsonRequest(url, jsonRequest, this, callback, callbacks);
        // ShortTimeoutRetry reports a 50000 ms timeout, a tenth of the upload's LongTimeoutPolicy.
        mRequest.setRetryPolicy(new ShortTimeoutRetry());
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);
        mRequest.setShouldCache(false);
        mRequestQueue.add(mRequest);
    }

    public final void uploadMandateImage(Bitmap bitmap) {
        if (userSession != null) {
            userSession.setUploading(false);
        }
        String url = UrlBuilder.build("https://", userSession.getDomain(), userSession.getBasePath(), ApiEndpoints.uploadDocumentPath);
        // The progress dialog is held in the uploadProgress field rather than a local, so it stays
        // reachable after this method returns.
        uploadProgress.showProgressDialog(R.raw.loading, this, "Uploading document...");
        CallbackDispatcher uploadListener = new CallbackDispatcher(29, this);
        EventRouter uploadErrorListener = new EventRouter(3, this);
        MandateMultipartRequest mRequest = new MandateMultipartRequest(url, this, bitmap, uploadListener, uploadErrorListener);
        // The long policy gives the multipart upload a 500000 ms timeout; unlike the other two
        // requests, caching is left at Volley's default.
        mRequest.setRetryPolicy(new LongTimeoutPolicy());
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);
        mRequestQueue.add(mRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26, where the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.upload_mandate_nse_activity);
        userSession = UserSession.getInstance(this);
        session = userSession;

        if (getIntent().getExtras() != null) {
            try {
                mandateJson = new JSONObject(getIntent().getStringExtra("result"));
            } catch (JSONException e) {
                // rethrowUnchecked is declared to return RuntimeException so the call can follow
                // throw; it never returns and throws the JSONException itself, so malformed JSON
                // makes onCreate fail.
                throw rethrowUnchecked(e);
            }
            appId = String.valueOf(getIntent().getStringExtra("appid"));
        }

        // Only the exact, case-sensitive text "true" selects on-screen signature mode; otherwise
        // image mode is used and the picker opens at once.
        if (StringsKt.equals(getIntent().getStringExtra("onscreen"), "true", false)) {
            binding.leftButton.setText("Clear");
            binding.signatureView.setVisibility(View.VISIBLE);
            binding.iconView.setVisibility(View.GONE);
        } else {
            binding.signatureView.setVisibility(View.GONE);
            binding.iconView.setVisibility(View.VISIBLE);
            binding.leftButton.setText("Re-upload");
            openImagePicker();
        }

        binding.leftButton.setOnClickListener(new ClickDispatcher(23, this));

        binding.rightButton.setOnClickListener(new ClickHandler(18, this));

        binding.imageView.setOnClickListener(new BackOrOrdersClickListener(20, this));
        ImagePickerActivity.setup(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 22) {
            boolean allGranted = true;
            // An empty grantResults array leaves allGranted true, so the picker opens in that case
            // too.
            for (int result : grantResults) if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
            if (!allGranted) {
                // On any denial, the dialog offers the app settings or cancel, and the picker is
                // not opened.
                new AlertDialog.Builder(this).setTitle(getString(R.string.dialog_permission_title)).setMessage(getString(R.string.dialog_permission_message)).setPositiveButton(getString(R.string.go_to_settings), new AppSettingsClickListener(this)).setNegativeButton(getString(android.R.string.cancel), new DialogButtonListener(2)).show();
            }   else   
            if (allGranted) {
                ImagePickerActivity.openPicker(this, new ImagePickResultCallback(this));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request code, is ignored and the previous
        // image stays in place.
        if (requestCode == imagePickRequestCode && resultCode == RESULT_OK) {
            // The picker returns the image URI under the "path" extra.
            Uri downloadBitmapUri = data.getParcelableExtra("path");
            try {
                // If decoding throws IOException, the previous bitmap and preview stay as they
                // were.
                galleryBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), downloadBitmapUri);
                showSelectedImage(String.valueOf(downloadBitmapUri));
            } catch (IOException e) {
            }
        }
    }

    // Rethrows a checked exception as it is, without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
