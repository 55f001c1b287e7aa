/*
 * Shows the banks linked to the NSE id passed in the launching intent and lets the user attach a
 * cheque image to one of them. fetchBankList builds its URL from the UserSession, turns the
 * returned "banks" object into adapter rows and stores the returned appid. Selecting a row saves
 * it in chequeData and opens the image picker, first asking for storage permissions on older
 * Android. The picked image comes back through onActivityResult; if its JPEG encoding exceeds 2
 * MB, compressGalleryBitmap shrinks it. uploadBitmap then sends it as a multipart request that
 * reads appId and the session from this activity.
 */
package lorvabex.client.bank;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BankListAdapter;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import app.bank.BankListImagePickerCallback;
import app.bank.BankListResponseListener;

import app.callbacks4.CallbackDispatcher;
import app.callbacks4.ResponseCallback;

import app.click.ClickHandler;

import com.selvevik.mobile.app.R;

import app.databinding.AppBarListBinding;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import lorvabex.callback.ResponseHandler;

import lorvabex.activity.AppApplication;
import lorvabex.utils.customView.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.network.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import app.progress.ProgressDialogHelper;

import kotlin.Unit;

import app.session.SessionUtils;

/**
 * Also the adapter's selection listener, so a tap on a bank row arrives in onBankSelected.
 */
public final class BankListNseActivity extends AppCompatActivity implements BankListAdapter.OnBankSelectListener {
    public static final int ZERO = 0;

    public UserSession userSession;
    public AppApplication application;
    public BankListAdapter mBankAdapter;
    /**
     * Set from result.appid of the last successful bank-list response and sent as the appid form
     * field of the cheque upload; empty until then, and optString also gives an empty string when
     * the server omits appid.
     */
    public String appId = "";
    /**
     * Raw nseId extra; String.valueOf turns a missing value into the text "null", which then goes
     * into every URL and request body.
     */
    public String bundleDataNseid;
    /**
     * Server object keyed bank1, bank2 and so on, replaced on each successful parse.
     */
    public JSONObject banksJson = new JSONObject();
    public AppBarListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_list_nse);
        userSession = UserSession.getInstance(this);
        Application app = getApplication();
        if (app instanceof AppApplication) {
            application = (AppApplication) app;
        }

        binding.includedState.title.setText(getString(R.string.banks));
        binding.includedState.backButton.setOnClickListener(v -> onBackPressed());

        Bundle extra = getIntent().getExtras();
        // Throws when the activity is started without any extras, so callers must always pass a
        // bundle carrying nseId.
        Intrinsics.checkNotNull(extra);
        bundleDataNseid = String.valueOf(extra.getString("nseId"));

        mBankAdapter = new BankListAdapter(this);
        // Without this assignment, row taps would not reach onBankSelected.
        mBankAdapter.listener = this;
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(mBankAdapter);

        // Loaded once here; loadBankList repeats the same request later.
        fetchBankList();

        binding.actionButton.setOnClickListener(new ClickHandler(12, this));
    }

    /** The bank list loaded again (after a screen this one started reports success). */
    public final void loadBankList() {
        fetchBankList();
    }

    public final void fetchBankList() {
        String u;
        // Broker login without a selected client uses the broker endpoint
        if (userSession.isLoggedIn() && "broker".equals(userSession.getUserType()) &&
                userSession.getClientObject().isEmpty()) {
            u = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.NSE_BROKER_BANKS_PATH + "?nseid=" + bundleDataNseid;
        } else {
            // Only the client endpoint carries the selected user, serialized by SessionUtils, as
            // an extra query parameter.
            u = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.NSE_BANKS_PATH + "?nseid=" + bundleDataNseid + "&selectedUser=" + SessionUtils.getSelectedUserJson(userSession);
        }

        // The first callback shows the spinner and each of the other three hides it, so the
        // progress is cleared whichever outcome arrives.
        new ApiRequest(this, userSession).execute(u, it -> {
            ProgressHelper.show(this);
            return Unit.INSTANCE;
        }, json -> {
            ProgressHelper.hide();
            ArrayList<JSONObject> bankList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Only status 0 counts as success; any other status falls through to the
                // empty-list branch below.
                if (jsonObject.optInt("status") == 0) {
                    JSONObject resultObj = jsonObject.optJSONObject("result");
                    if (resultObj != null) {
                        appId = resultObj.optString("appid");
                        // requireNonNull throws when "banks" is missing, and that
                        // NullPointerException is caught below.
                        banksJson = Objects.requireNonNull(resultObj.optJSONObject("banks"));
                        int len = banksJson.length();
                        // Entries are fetched by positional name, not by walking the keys: with
                        // banks {"bank1":…, "bank3":…} the length is 2, so bank1 and bank2 are
                        // tried and only bank1 is listed.
                        for (int i = ZERO; i < len; i++) {
                            JSONObject bankJson = banksJson.optJSONObject("bank" + (i + 1));
                            if (bankJson != null) bankList.add(bankJson);
                        }
                    }
                }
            } catch (NullPointerException e) {
                // A result without a "banks" object leaves the list empty.
            } catch (JSONException e) {
                // ignored, the list below shows what was parsed
            } finally {
                // The finally block always refreshes the adapter, so a parse failure still clears
                // the old rows and shows the empty-state text.
                if (bankList.size() > 0) {
                    binding.titleText.setVisibility(View.GONE);
                    mBankAdapter.setBanks(bankList);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    mBankAdapter.setBanks(new ArrayList<>());
                }

                // Exactly five banks disables the action button; nothing here enables it again.
                if (bankList.size() == 5) {
                    binding.actionButton.setEnabled(false);
                }
            }
            return Unit.INSTANCE;
        }, error -> {
            ProgressHelper.hide();
            // A response body is read as JSON and its "error" field is toasted; a body that is not
            // JSON shows nothing.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                String jsonError = new String(error.networkResponse.data, Charsets.UTF_8);
                VolleyError volleyError = new VolleyError(jsonError);
                try {
                    String message = volleyError.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    Toast.makeText(this, jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    // ignored
                }
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                // Other errors produce no visible message.
                error.getLocalizedMessage();
            }
            return Unit.INSTANCE;
        }, errorCode -> {
            ProgressHelper.hide();
            // Only HTTP 401 reaches the user, as the application's session-expired dialog;
            // checkNotNull throws if the Application was not an AppApplication.
            if (errorCode == 401) {
                Intrinsics.checkNotNull(application);
                application.showAlertDialog(this, getResources().getString(R.string.txt_session_expired), getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Bank row chosen last in onBankSelected; uploadChequeImage copies its bankCode, accountNo and
     * defaultBankFlag into the request body.
     */
    public JSONObject chequeData = new JSONObject();

    @Override
    public final void onBankSelected(JSONObject bankJson) {
        chequeData = bankJson;
        // On API level 29 or less, ask for the storage permissions first
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The outer test looks only at READ_EXTERNAL_STORAGE; the AppUtils list is then
            // checked entry by entry, and only the denied entries are requested.
            String[] permissions = AppUtils.getStoragePermissions();
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                List<String> permissionsToRequest = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(permission);
                    }
                }
                if (!permissionsToRequest.isEmpty()) {
                    // permissionLauncher's result callback is empty, so after the dialog the
                    // picker opens only when a bank is selected again.
                    permissionLauncher.launch(permissionsToRequest.toArray(new String[0]));
                }
            } else {
                dispatchImagePickerIntent();
            }
        } else {
            // On API 30 and above, or once read access is granted, the picker opens straight away.
            dispatchImagePickerIntent();
        }
    }

    private void dispatchImagePickerIntent() {
        ImagePickerActivity.showImagePickerOptions(this, new BankListImagePickerCallback(this));
    }

    /**
     * Posts the encoded image for the selected bank as JSON: nseid, a cheques array holding one
     * object with image, bankCode, accountNo and defaultBankFlag, and selectedUser. A
     * JSONException while building the body returns without sending, and any exception while
     * queueing is swallowed.
     */
    public final void uploadChequeImage(String encodedImage, ProgressDialogHelper progressDialogHelper) {
        String url;
        JSONObject personalJson;
        try {
            Intrinsics.checkNotNull(userSession);
            url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.CHEQUE_UPLOAD_PATH;
            personalJson = new JSONObject();
            personalJson.put("nseid", bundleDataNseid);
            JSONArray imageArray = new JSONArray();
            JSONObject chequeJson = new JSONObject();
            chequeJson.put("image", encodedImage);
            chequeJson.put("bankCode", chequeData.optString("bankCode"));
            chequeJson.put("accountNo", chequeData.optString("accountNo"));
            chequeJson.put("defaultBankFlag", chequeData.optString("defaultBankFlag"));
            imageArray.put(chequeJson);
            personalJson.put("cheques", imageArray);
            personalJson.put("selectedUser", SessionUtils.getSelectedUserJson(userSession));
        } catch (JSONException e) {
            return;
        }
        try {
            ResponseCallback responseCallback = new ResponseCallback(progressDialogHelper, 12, this);
            BankListResponseListener errorListener = new BankListResponseListener(progressDialogHelper, this);
            BankListRequest request = new BankListRequest(url, personalJson, this, responseCallback, errorListener);
            // Reports a 50-second timeout and a retry count of 2; retry never throws, and on a 401
            // it shows the session-expired dialog.
            request.setRetryPolicy(new RetryPolicy() {
                @Override
                public final void retry(VolleyError error) {
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        AppApplication app = BankListNseActivity.this.application;
                        if (app != null) {
                            app.showAlertDialog(BankListNseActivity.this,
                                    BankListNseActivity.this.getString(R.string.txt_session_expired),
                                    BankListNseActivity.this.getString(R.string.txt_please_login_again_for_continue),
                                    "sessionExpired");
                        }
                    }
                }

                @Override
                public final int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public final int getCurrentRetryCount() {
                    return 2;
                }
            });
            // Each upload gets a new queue, which the finished listener stops once this single
            // request completes, so its dispatcher threads shut down.
            RequestQueue requestQueue = Volley.newRequestQueue(this, new HurlStack());
            requestQueue.addRequestFinishedListener(r -> requestQueue.stop());
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Picked image; onActivityResult sets it, and compressGalleryBitmap replaces it with the
     * smaller version before upload.
     */
    public Bitmap galleryBit;

    /**
     * Scales the gallery bitmap down according to its size.
     * If the JPEG is then still larger than 2 MB, it lowers the quality until it is at most 1 MB.
     */
    public final void compressGalleryBitmap() {
        // Get the height and width of the gallery bitmap
        int height = galleryBit.getHeight(),
                width = galleryBit.getWidth();

        // Scale the bitmap down the more, the larger its sides are
        float compressionFactor = 1f;
        // The longer side picks the factor; for example, 4500 x 3000 gets 0.25 and becomes 1125 x
        // 750, while images with both sides at most 2000 keep factor 1 and are only re-created.
        if (height > 5000 || width > 5000) {
            compressionFactor = 0.2f;
        } else if (height > 4000 || width > 4000) {
            compressionFactor = 0.25f;
        } else if (height > 3500 || width > 3500) {
            compressionFactor = 0.3f;
        } else if (height > 3000 || width > 3000) {
            compressionFactor = 0.4f;
        } else if (height > 2500 || width > 2500) {
            compressionFactor = 0.5f;
        } else if (height > 2000 || width > 2000) {
            compressionFactor = 0.6f;
        }

        // The casts truncate: 2001 x 1000 at 0.6 gives 1200 x 600.
        int reducedWidth = (int) (width * compressionFactor);
        int reducedHeight = (int) (height * compressionFactor);

        galleryBit = Bitmap.createScaledBitmap(galleryBit, reducedWidth, reducedHeight, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        galleryBit.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        // Size in whole kilobytes, rounded down; the quality loop runs only above 2048 KB.
        int fileSizeKb = stream.toByteArray().length / 1024;

        if (fileSizeKb > 2048) {
            int fileSizeByte = fileSizeKb * 1024;
            Bitmap bitmap = galleryBit;

            ByteArrayOutputStream stream6 = new ByteArrayOutputStream();
            int delta;

            // fileSizeByte is at least 2049 KB here, so the first range covers sizes up to 5 MB
            // with a starting step of 1; sizes that fall in none of the three ranges, including
            // those above 20 MB, start with 40.
            if (1024 * 1024 <= fileSizeByte && fileSizeByte < 5 * 1024 * 1024 + 1) {
                delta = 1;
            } else if (6 * 1024 * 1024 <= fileSizeByte && fileSizeByte < 10 * 1024 * 1024 + 1) {
                delta = 10;
            } else if (11 * 1024 * 1024 <= fileSizeByte && fileSizeByte < 20 * 1024 * 1024 + 1) {
                delta = 20;
            } else {
                delta = 40;
            }

            // Starting quality is 99 for a 3 MB image and 60 for the step of 40.
            int quality = 100 - delta;

            // Each pass encodes at the current quality and adjusts the step: above 2 MB it adds 5,
            // above 1.5 MB it adds 2, at most 1 MB halves it, and between 1 and 1.5 MB it stays.
            // For example, a 3 MB image starts at quality 99 with step 1; a 2.6 MB result raises
            // the step to 6, so the next quality is 93.
            do {
                stream6.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream6);

                int currentFileSizeByte = stream6.toByteArray().length;
                if (currentFileSizeByte > 2 * 1024 * 1024) {
                    delta += 5;
                } else if (currentFileSizeByte > (1024 * 1024) * 1.5) {
                    delta += 2;
                } else if (currentFileSizeByte <= 1024 * 1024) {
                    delta /= 2;
                }

                // The floor of 1 makes quality drop on every pass, so the loop ends when quality
                // reaches 0 even if no encoding gets down to 1 MB.
                delta = Math.max(1, delta);
                quality -= delta;

            } while (stream6.toByteArray().length > 1024 * 1024 && quality > 0);

            // Decoding the last JPEG yields a bitmap that carries the compression loss;
            // ChequeUploadRequest later encodes it again as PNG.
            galleryBit = BitmapFactory.decodeByteArray(stream6.toByteArray(), 0, stream6.size());
        }

        // Hide the progress bar
        ProgressHelper.hide();

        // Upload the gallery bitmap
        uploadBitmap(galleryBit);
    }

    /**
     * Sends the bitmap as a multipart upload to the document endpoint; when
     * AppUtils.checkReAuthTime returns true, it returns before any progress is shown or anything
     * is sent.
     */
    public final void uploadBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNull(userSession);
        if (AppUtils.checkReAuthTime(this, userSession))
            return;
        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper();
        String url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.DOCUMENT_UPLOAD_PATH;
        progressDialogHelper.showProgressDialog(R.drawable.document_upload_loader, this, "Uploading Cheque...");
        BankListResponseListener responseListener = new BankListResponseListener(this, progressDialogHelper);
        ResponseHandler responseHandler = new ResponseHandler(progressDialogHelper, 6, this);
        ChequeUploadRequest request = new ChequeUploadRequest(url, this, bitmap, responseListener, responseHandler);
        // ErrorIgnoringRetryPolicy supplies the 50-second timeout for this upload.
        request.setRetryPolicy(new ErrorIgnoringRetryPolicy());
        Volley.newRequestQueue(this, null).add(request);
    }

    /**
     * Matches one of the two request codes that onActivityResult accepts, 100 and 203.
     */
    public final int requestCode = 100;
    public Uri imageUri;
    public final ActivityResultLauncher cameraLauncher =
            registerForActivityResult(new StartActivityForResult(), new CallbackDispatcher(19, this));

    /**
     * Requests the missing storage permissions.
     */
    public final ActivityResultLauncher permissionLauncher =
            (ActivityResultLauncher) registerForActivityResult(new RequestMultiplePermissions(), granted -> { });

    @SuppressLint("Range")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 100 and 203 with RESULT_OK (-1) are handled; anything else, including
        // a cancel, leaves the screen unchanged.
        if (!(requestCode == 100 || requestCode == 203)) {
            return;
        }
        if (!(resultCode == -1)) {
            return;
        }
        String string = "";
        if (data != null) {
            // The picker returns its Uri under the "path" extra; without data, the previous
            // imageUri is reused.
            imageUri = data.getParcelableExtra("path");
        }

        try {
            if (imageUri == null) {
                return;
            }
            String path = String.valueOf(imageUri);
            File file = new File(path);
            if (StringsKt.startsWith(path, "content://", false)) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(imageUri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        string = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    Intrinsics.checkNotNull(cursor);
                    cursor.close();
                }
            } else if (StringsKt.startsWith(path, "file://", false)) {
                string = file.getName();
            }
            {
                // `imageUri` is the URI of the image/document selected by the user
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                galleryBit = bitmap;
                Bitmap finalBitmap = galleryBit;
                // Check if the file size is greater than 2 MB
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // This JPEG encoding at quality 100 only measures size; a small enough bitmap is
                // uploaded unchanged.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                // An encoding above 2048 KB, such as 2.5 MB, goes through compressGalleryBitmap,
                // which hides the spinner shown here before it uploads; anything smaller is
                // uploaded directly.
                if (bytes.length / 1024 > 2048) {
                    // Shrink the bitmap before uploading it
                    ProgressHelper.show(this);
                    compressGalleryBitmap();
                } else {
                    // Upload the bitmap
                    Bitmap finalFile = galleryBit;
                    uploadBitmap(finalFile);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

}
