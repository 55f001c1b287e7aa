/*
 * Shows a folio's statement of account and lets the user pick a period and fetch the statement as
 * a PDF. onAttach records which of the two host activities owns the fragment and loads the user
 * session, and onCreateView wires the views and, unless re-authentication is due, queues the folio
 * summary request. The filter panel's Apply button picks a request by accountType: the two "C"
 * variants hand the response to listener classes built with this fragment, while "K" and "F" call
 * requestStatement, which gets a file name from the server and passes it to savePdf. savePdf
 * downloads the bytes and writes them to shared storage, and the two captcha dialogs send typed
 * text to verifyCaptcha or verifySvgCaptcha. Every request gets its own Volley queue, stopped as
 * soon as that request finishes.
 */
package app.folio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import app.graphics.SvgDrawable;
import app.logging.AppLogger;
import app.session.SessionUtils;
import app.svg.SvgParser;
import app.ui.StatementAdapter;

import org.json.JSONObject;

/**
 * Serves as its own click listener for the close, apply and date views and as the toolbar's
 * listener; the request, listener and retry-policy objects created here are all given this
 * instance.
 */
public class PdfDownloadFragment extends BaseFragment
        implements View.OnClickListener, ToolbarFragment.ToolbarListener {
    /**
     * Passed to SvgParser.createFromStream for both size arguments in showSvgCaptchaDialog.
     */
    public static final int UNSET_VALUE = 0;
    /**
     * Set in onAttach, which runs before onCreateView; every URL, header set and re-auth check
     * reads it, so the fragment has to be hosted by a BrokerActivity or ClientActivity.
     */
    public UserSession userSession;

    public TextView userNameView;
    public TextView schemeNameView;
    public TextView navView;
    public TextView marketValueView;
    public TextView folioView;
    public TextView balanceUnitView;
    public TextView startDateView;
    public TextView endDateView;
    public StatementAdapter soaAdapter;
    public TextView errorMessageView;
    public RelativeLayout filtersLayout;
    public Animation slideDownAnimation, slideUpAnimation;
    public LinearLayout filterLayout;
    public LinearLayout customDurationLayout;
    public RadioGroup filterRadioGroup;
    /**
     * Filled from the "folioid" argument in onCreateView and left empty when that argument is
     * absent; the summary, list and statement URLs all embed it.
     */
    public String folioId = "";
    public String accountType = "";
    /**
     * Server-side name of the statement file: requestStatement fills it from the response's result
     * object, savePdf puts it in the download URL, and a successful save clears it again.
     */
    public String fileName = "";
    /**
     * Custom range bounds in yyyy-MM-dd form, written by the radio listener's custom case and by
     * the date picker; they only reach a URL when timePeriod is "CU".
     */
    public String fromDate = "";
    public String toDate = "";
    /**
     * Code set by the radio listener; "CU" sends fromDate and toDate with it, any other value is
     * sent alone.
     */
    public String timePeriod = "";
    public String statementTitle = "";
    public String statementSource = "";
    public String statementKind = "";
    public String statementFilter = "";
    /** The registrar site's load-balancer cookies, kept from its replies for the next request. */
    public String awsAlb = "", awsAlbTg = "", awsAlbCors = "", awsAlbTgCors = "";
    /**
     * onAttach sets at most one of brokerActivity and clientActivity; the methods below test
     * brokerActivity first and use clientActivity otherwise without a null check.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public ToolbarFragment toolbarFragment;
    public ShimmerFrameLayout shimmerContainer;
    public LinearLayout mainLayout;
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. The callback only logs when nothing was denied; it does not call
     * savePdf, so no download starts from here.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                boolean allPermissionsGranted = true;
                // containsValue(false) is true as soon as any one requested permission was
                // refused, which clears the flag.
                if (permissions.containsValue(false)) {
                    allPermissionsGranted = false;
                }

                if (allPermissionsGranted) {
                    AppLogger.log("DB");
                }
            });


    public PdfDownloadFragment() {}

    /** Fetches the statement file (fileName) again once storage access is granted, behind a progress dialog. */
    public final void startDownload() {
        // The dialog cannot be cancelled by the user, so it stays up until savePdf's success,
        // failure or permission path dismisses it.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        dialog.setCancelable(false);
        dialog.show();
        startDownload(dialog);
    }

    /** The same with the caller's progress dialog, which the download closes. */
    public final void startDownload(ProgressDialog progressDialog) {
        savePdf(progressDialog);
    }


    /**
     * Inflates the statement layout, sets up the toolbar, filter panel and list, then asks for the
     * folio summary unless re-authentication is due.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_soa, container, false);
        toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            // The toolbar's PDF flag is true only for a non-client user whose preferences hold
            // hasSoaDownloadEnable as true; a broker without that key gets false. getUserType()
            // must not be null here.
            boolean pdfStatus = !userSession.getUserType().equalsIgnoreCase("client") && userSession.preferences.getBoolean("hasSoaDownloadEnable", false);
            toolbarFragment.setupToolbar(getResources().getString(R.string.statement_of_account), true, false,
                    pdfStatus, false);
            // Sends toolbar icon taps to onIconClick.
            toolbarFragment.clickListener = this;
        }
        // Relies on onAttach having set one of the two activities; a host of neither type leaves
        // clientActivity null at this call.
        if (brokerActivity != null) {
            brokerActivity.setCurrentFragment(this);
        } else {
            clientActivity.setCurrentFragment(this);
        }
        shimmerContainer = rootView.findViewById(R.id.shimmer_view_container);
        mainLayout = rootView.findViewById(R.id.linerMain);
        errorMessageView = rootView.findViewById(R.id.tvErrorMessage);
        userNameView = rootView.findViewById(R.id.tvUserName);
        schemeNameView = rootView.findViewById(R.id.tvSchemeName);
        navView = rootView.findViewById(R.id.tvNav);
        marketValueView = rootView.findViewById(R.id.tvMarketValue);
        folioView = rootView.findViewById(R.id.tvFolio);
        balanceUnitView = rootView.findViewById(R.id.tvBalanceUnit);
        TextView descriptionView = rootView.findViewById(R.id.tvDate);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        Bundle arguments = getArguments();
        // Without a "folioid" argument folioId keeps its empty default and the summary URL carries
        // an empty folioId.
        if (arguments != null && arguments.containsKey("folioid")) {
            folioId = arguments.getString("folioid");
            arguments.getString("schid");
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts from an empty raw list; nothing in this method adds rows to it.
        ArrayList soaData = new ArrayList<>();
        soaAdapter = new StatementAdapter(soaData, new StatementItemListener());
        recyclerView.setAdapter(soaAdapter);
        startDateView = rootView.findViewById(R.id.tvSTart);
        endDateView = rootView.findViewById(R.id.tvEnd);
        filtersLayout = rootView.findViewById(R.id.rl_filters);
        filterLayout = rootView.findViewById(R.id.rl_filter);
        customDurationLayout = rootView.findViewById(R.id.linerCustomDuration);
        slideUpAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up2);
        slideDownAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down2);
        rootView.findViewById(R.id.ivClose).setOnClickListener(this);
        rootView.findViewById(R.id.apply_btn).setOnClickListener(this);
        rootView.findViewById(R.id.tvSTart).setOnClickListener(this);
        rootView.findViewById(R.id.tvEnd).setOnClickListener(this);
        // When the slide-up ends the whole filter overlay is hidden; onIconClick makes it visible
        // again before sliding the panel down.
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onAnimationEnd(Animation animation) {
                filtersLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Initialize the RadioGroup and set up a listener
        filterRadioGroup = rootView.findViewById(R.id.rdGroup);
        // Checked before the listener is registered, so this first choice does not run it and
        // timePeriod keeps its empty default, which later yields "&timePeriod=" with no value.
        filterRadioGroup.check(R.id.radio0);
        filterRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every new choice hides the custom date row first; only the radio3 case shows it
                // again.
                customDurationLayout.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.radio0:
                        timePeriod = "SI";
                        break;
                    case R.id.radio1:
                        timePeriod = "CF";
                        break;
                    case R.id.radio2:
                        timePeriod = "PF";
                        break;
                    case R.id.radio3:
                        timePeriod = "CU";
                        customDurationLayout.setVisibility(View.VISIBLE);
                        // Resets the custom range to January 1 of the current year through today,
                        // both as yyyy-MM-dd; the text views show this raw form until a date is
                        // picked, after which they show dd-MM-yyyy.
                        int year = Calendar.getInstance().get(Calendar.YEAR);
                        fromDate = year + "-01-01";

                        Date date2 = Calendar.getInstance().getTime();
                        // A fixed English locale keeps Latin digits in the API date whatever the
                        // device locale is.
                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                        String currentDate = dateFormat2.format(date2);
                        toDate = currentDate;
                        startDateView.setText(fromDate);
                        endDateView.setText(toDate);
                        break;
                }
            }
        });
        String folioId2 = folioId;
        // When checkReAuthTime returns true no summary request is made and the views keep their
        // empty state.
        boolean reAuth = AppUtils.checkReAuthTime(requireContext(), userSession);
        if (!reAuth) {
            shimmerContainer.stopShimmer();
            String url = "";
            try {
                JSONObject track = new JSONObject();
                track.put("componentName", "SOA");
                // A logged-in broker whose client object is empty gets the broker club path and no
                // selectedUser; anyone else gets the client path plus "&selectedUser=". For that
                // broker the result is host + base path + broker path +
                // "folioId=<id>&clubTxns=true".
                String urls = "https://" + userSession.getDomain() + userSession.getBasePath() + (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? ApiEndpoints.BROKER_CLUB_SOA_PATH :
                        ApiEndpoints.CLIENT_SOA_PATH) +
                        "folioId=" + folioId2 +
                        "&clubTxns=true" +
                        (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? "" : "&selectedUser=" + SessionUtils.getSelectedUser(userSession))
                ;
                urls = AppUtils.appendRefreshKey(userSession, urls);
                // appendRefreshKey runs before decoding; URLDecoder.decode then turns %xx escapes
                // into characters and "+" into spaces. If any step throws, url stays empty and the
                // request is still queued.
                url = java.net.URLDecoder.decode(urls, "UTF-8");
            } catch (Exception ignored) {}

            // Both listeners and the retry policy are built with this fragment instance.
            FolioSummaryResponseListener listener = new FolioSummaryResponseListener(this);
            FolioErrorListener errorListener = new FolioErrorListener(this);


            SummaryRequest summaryReq = new SummaryRequest(this, url, listener, errorListener);
            summaryReq.setRetryPolicy(new FolioSessionRetryPolicy(this));
            // A new queue for this one request, using whichever host activity is set as its
            // context; the finished listener stops it once the request completes, so its
            // dispatcher threads do not linger.
            RequestQueue queue = Volley.newRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
            summaryReq.setShouldCache(false);
            queue.addRequestFinishedListener(request -> queue.stop());
            queue.add(summaryReq);
        }
        return rootView;
    }

    /**
     * Only the PDF icon is handled: it shows the overlay and slides the filter panel down, and
     * ivClose or Apply slide it back up.
     */
    @Override
    public final void onIconClick(ImageView imageView) {
        if (imageView.getId() == R.id.iv_pdf_download) {
            filtersLayout.setVisibility(View.VISIBLE);
            filterLayout.startAnimation(slideDownAnimation);
        }
    }

    /**
     * Downloads the file named by fileName and writes it to shared storage, closing progressDialog
     * on each path. fileName should be set first, as requestStatement does; an empty one still
     * goes into the URL.
     */
    public final void savePdf(ProgressDialog progressDialog) {
        // On API 29 and below the legacy write permission is checked before any download; newer
        // versions skip straight to the request.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] storagePermissions = AppUtils.getStoragePermissions();
                boolean hasPermissions = true;
                for (String permission : storagePermissions) {
                    if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = false;
                        break;
                    }
                }
                // Only the missing permissions are requested. In both branches the dialog is
                // dismissed and the method returns without downloading, so another call is needed
                // once access is granted.
                if (!hasPermissions) {
                    List<String> permissionsToRequest = new ArrayList<>();
                    for (String permission : storagePermissions) {
                        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsToRequest.add(permission);
                        }
                    }
                    if (!permissionsToRequest.isEmpty()) {
                        permissionLauncher.launch(permissionsToRequest.toArray(new String[0]));
                    }
                } else {
                    AppLogger.log("DB");
                }
                if (brokerActivity != null) {
                    if (!brokerActivity.isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (!clientActivity.isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                return;
            }
        }

        // If building the URL throws, downloadPDFURL stays empty and the request is still sent.
        String downloadPDFURL = "";
        try {
            downloadPDFURL = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.DOWNLOAD_FILE_PATH +
                    "fileHandle=2" +
                    "&fileName=" + fileName +
                    "&downloadType=PDF";
            // Only the user type decides selectedUser here: any broker omits it, even one with a
            // client object, unlike the other URLs in this class.
            downloadPDFURL = userSession.getUserType().equals("broker") ? downloadPDFURL
                    : downloadPDFURL + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
            downloadPDFURL = AppUtils.appendRefreshKey(userSession, downloadPDFURL);
            downloadPDFURL = java.net.URLDecoder.decode(downloadPDFURL, "UTF-8");
        } catch (Exception ignored) {}
        BinaryRequest getSOARequest = new BinaryRequest(Request.Method.GET, downloadPDFURL, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                try {
                    // A null body skips the save, but the finally block below still closes the
                    // dialog.
                    if (response != null) {
                        String fileNames = "";
                        try {
                            // The header is read from the static BinaryRequest.cookies map, not
                            // from this response; a null entry throws and lands in the outer
                            // catch, which shows the try-again toast.
                            String disposition = BinaryRequest.cookies.get("Content-Disposition");

                            if (disposition.contains("filename")) {
                                // Takes the text between the first and second "=": "attachment;
                                // filename=soa.pdf" gives "soa.pdf", getName() drops any directory
                                // part, and a random code plus "_" is prefixed. Without "filename"
                                // fileNames stays empty.
                                String[] filename = disposition.split("=");
                                fileNames = AppUtils.generateRandomCode() + "_" + new File(filename[1]).getName();
                            }
                            File file;
                            // Stays true only on the MediaStore branch; the direct-file branch
                            // clears it after writing, and the flag chooses which URI goes to
                            // showDownloadResult.
                            boolean isFileSavedUsingMediaStore = true;
                            Uri uri = null;
                            // Android 11 and later save the file through MediaStore
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ContentValues values = AppUtils.buildPdfContentValues(fileNames);
                                ContentResolver resolver = requireContext().getContentResolver();

                                try {
                                    // Inserts a row into the external files collection, then
                                    // writes the bytes through a file descriptor opened for
                                    // writing on that row.
                                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                                    ParcelFileDescriptor pfd = requireContext().getContentResolver().openFileDescriptor(uri, "w");
                                    FileOutputStream outputStream = new FileOutputStream(pfd.getFileDescriptor());
                                    outputStream.write(response);
                                    outputStream.close();
                                    pfd.close();
                                    values.clear();
                                    // Setting IS_PENDING to 0 after the bytes are written marks
                                    // the entry as no longer pending.
                                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                                    requireContext().getContentResolver().update(uri, values, null, null);
                                    OutputStream outputStream1 = resolver.openOutputStream(uri);


                                    if (outputStream1 != null) {
                                        outputStream1.close();
                                    }
                                } catch (IOException e) {
                                    // A write failure removes the half-created row and rethrows to
                                    // the outer catch, which shows the try-again toast.
                                    resolver.delete(uri, null, null);
                                    throw e;
                                } finally {
                                    // file wraps only the path part of the content URI; the URI
                                    // itself is passed to showDownloadResult as well.
                                    file = new File(uri.getPath());
                                }
                            } else {
                                try {
                                    // Direct writes go to an app folder under the public Downloads
                                    // directory, created on first use. API 29 takes this branch
                                    // too, since the MediaStore branch starts at API 30.
                                    File rootDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Mint_Lorvabex/");
                                    if (!rootDir.isDirectory()) {
                                        rootDir.mkdirs();
                                    }
                                    file = new File(rootDir, fileNames);
                                    file.createNewFile();
                                } catch (Exception e) {
                                    // If the first file cannot be created, the name becomes
                                    // "statement_of_account" followed by the current epoch
                                    // milliseconds and ".pdf".
                                    Date date5 = Calendar.getInstance().getTime();
                                    String fileUrl = "statement_of_account" + date5.getTime() + ".pdf";
                                    // Define the directory path where the file should be saved
                                    File rootDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Mint_Lorvabex/");

                                    // Create the directory if it doesn't exist
                                    if (!rootDir.isDirectory()) {
                                        rootDir.mkdirs();
                                    }
                                    file = new File(rootDir, fileUrl);
                                    file.createNewFile();
                                }

                                // FileOutputStream truncates any existing file of the same name
                                // before the bytes are written.
                                FileOutputStream outputStream = new FileOutputStream(file);
                                outputStream.write(response);
                                outputStream.close();
                                isFileSavedUsingMediaStore = false;
                            }
                            // Cleared only after a successful save, so a later savePdf needs a new
                            // name from requestStatement; when an exception is caught fileName
                            // keeps its value.
                            fileName = "";
                            // The broker host receives requireActivity() as its context while the
                            // client host passes itself; MediaStore saves pass the content URI,
                            // direct saves pass Uri.parse of an empty string.
                            if (brokerActivity != null) {
                                if (isFileSavedUsingMediaStore) {
                                    brokerActivity.showDownloadResult(requireActivity(), getString(R.string.txt_successfully), getString(R.string.txt_soa_download_successfully), "pdf", file, uri);
                                } else {
                                    brokerActivity.showDownloadResult(requireActivity(), getString(R.string.txt_successfully), getString(R.string.txt_soa_download_successfully), "pdf", file, Uri.parse(""));
                                }
                            } else {
                                if (isFileSavedUsingMediaStore) {
                                    clientActivity.showDownloadResult(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_soa_download_successfully), "pdf", file, uri);
                                } else {
                                    clientActivity.showDownloadResult(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_soa_download_successfully), "pdf", file, Uri.parse(""));
                                }
                            }
                        } catch (Exception e) {
                            // Skips the toast once the fragment is no longer added, because
                            // requireActivity() would throw then.
                            if (isAdded()) {
                                Toast.makeText(requireActivity(), getString(R.string.text_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } finally {
                    // Runs whether or not saving succeeded, so the dialog is closed unless the
                    // host activity is already finishing.
                    if (brokerActivity != null) {
                        if (!brokerActivity.isFinishing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } else {
                        if (!clientActivity.isFinishing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // handleVolleyError gets "ignore" here and "" in requestStatement;
                // requireContext() throws if the fragment has been detached before the error
                // arrives.
                AppUtils.handleVolleyError(error, userSession, requireContext(), "ignore");
                if (brokerActivity != null) {
                    if (!brokerActivity.isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (!clientActivity.isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        }, null) {
            @Override
            public Map<String, String> getHeaders() {
                UserSession requestUsersession = userSession;
                // Called only for its check: requireContext() throws when the fragment is
                // detached, so no headers are built then.
                requireContext();
                return AppUtils.buildHeaders(requestUsersession);
            }

            @Override
            public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                // Volley calls this on a background thread for each successful response, before
                // onResponse receives the bytes.
                AppUtils.handleAuthResponse(userSession, response, requireContext());
                return super.parseNetworkResponse(response);
            }
        };
        // Five-minute timeout (300000 ms). retry() throws in every branch, so a failure is never
        // retried whatever getCurrentRetryCount reports; a 401 first shows the session-expired
        // alert.
        getSOARequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 300000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 300000;
            }

            @Override
            public void retry(VolleyError volleyError) throws VolleyError {
                if (volleyError.networkResponse == null) {
                    throw volleyError;
                }
                if (volleyError.networkResponse.statusCode == 401) {
                    ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
                throw volleyError;
            }
        });
        // This queue uses an explicit HurlStack, while the other queues here use Volley's default
        // stack.
        RequestQueue queue = Volley.newRequestQueue(requireActivity(), new HurlStack());
        getSOARequest.setShouldCache(false);
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(getSOARequest);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            filterLayout.startAnimation(slideUpAnimation);
        } else if (id == R.id.tvSTart) {
            showDatePicker(true);
        } else if (id == R.id.tvEnd) {
            showDatePicker(false);
        } else if (id == R.id.apply_btn) {
            filterLayout.startAnimation(slideUpAnimation);
            // accountType decides which request Apply sends; with its default empty value no
            // branch matches and Apply only closes the panel.
            if (accountType.equalsIgnoreCase("C")) {
                // The hasEdge360 preference, false by default, chooses between the edge SOA path
                // and the plain SOA list path.
                boolean needCaptcha = userSession.preferences.getBoolean("hasEdge360", false);
                if (needCaptcha) {
                    String folioId2 = folioId;
                    boolean reAuth = AppUtils.checkReAuthTime(requireContext(), userSession);
                    // As elsewhere, pending re-authentication means nothing is sent and no dialog
                    // appears.
                    if (!reAuth) {
                        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
                        progressDialog.setMessage(getString(R.string.txt_we_are_fetching_your_details));
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        String url = "";
                        String periodText = "";

                        // Only "CU" adds dates, giving
                        // "&timePeriod=CU&fromDate=<from>&toDate=<to>"; "PF" gives just
                        // "&timePeriod=PF".
                        if (timePeriod.equalsIgnoreCase("CU")) {
                            periodText = "&timePeriod=" + timePeriod + "&fromDate=" + fromDate + "&toDate=" + toDate;
                        } else {
                            periodText = "&timePeriod=" + timePeriod;
                        }
                        try {
                            JSONObject track = new JSONObject();
                            track.put("componentName", "RequestSOA");
                            // Every call sends pageSize=100 and currentPage=1, and no other page
                            // is requested here. Non-brokers, and brokers with a client object,
                            // also send investorUid and selectedUser.
                            url = "https://" + userSession.getDomain() + userSession.getBasePath() + (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? ApiEndpoints.BROKER_EDGE_SOA_PATH :
                                    ApiEndpoints.CLIENT_EDGE_SOA_PATH) +
                                    "folioid=" + folioId2 +
                                    periodText +
                                    "&pageSize=100" +
                                    "&currentPage=1" +
                                    (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? "" :
                                            "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession));
                            url = AppUtils.appendRefreshKey(userSession, url);
                            url = java.net.URLDecoder.decode(url, "UTF-8");
                        } catch (Exception ignored) {}
                        // This method does not dismiss the dialog itself; it is passed to both
                        // listeners.
                        ProgressDismissListener listener = new ProgressDismissListener(this, progressDialog);
                        DismissingErrorListener errorListener = new DismissingErrorListener(this, progressDialog);
                        SessionCookieRequest summaryRequest = new SessionCookieRequest(this, url, listener, errorListener);
                        summaryRequest.setRetryPolicy(new SessionRetryPolicy(this));
                        RequestQueue queue = Volley.newRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
                        summaryRequest.setShouldCache(false);
                        queue.addRequestFinishedListener(request -> queue.stop());
                        queue.add(summaryRequest);
                    }
                } else {
                    String folioId2 = folioId;
                    boolean reAuth = AppUtils.checkReAuthTime(requireContext(), userSession);
                    if (!reAuth) {
                        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
                        progressDialog.setMessage(getString(R.string.txt_we_are_fetching_your_details));
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        String url = "";
                        String periodText = "";
                        if (timePeriod.equalsIgnoreCase("CU")) {
                            periodText = "&timePeriod=" + timePeriod + "&fromDate=" + fromDate + "&toDate=" + toDate;
                        } else {
                            periodText = "&timePeriod=" + timePeriod;
                        }
                        try {
                            JSONObject track = new JSONObject();
                            track.put("componentName", "RequestSOA");
                            // Same shape as the edge URL, but on the SOA list path and without
                            // investorUid.
                            url = "https://" + userSession.getDomain() + userSession.getBasePath() + (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? ApiEndpoints.BROKER_SOA_LIST_PATH :
                                    ApiEndpoints.CLIENT_SOA_LIST_PATH) +
                                    "folioid=" + folioId2 +
                                    periodText +
                                    "&pageSize=100" +
                                    "&currentPage=1" +
                                    (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? "" :
                                            "&selectedUser=" + SessionUtils.getSelectedUser(userSession));
                            url = AppUtils.appendRefreshKey(userSession, url);
                            url = java.net.URLDecoder.decode(url, "UTF-8");
                        } catch (Exception ignored) {}

                        // The progress dialog again goes to both listeners, and this code does not
                        // close it.
                        CookieRefreshRequest summaryReq = new CookieRefreshRequest(this, url, new JsonResponseListener(this, progressDialog), new ProgressErrorListener(this, progressDialog));

                        summaryReq.setRetryPolicy(new SessionTimeoutRetryPolicy(this));
                        RequestQueue queue = Volley.newRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
                        summaryReq.setShouldCache(false);
                        queue.addRequestFinishedListener(request -> queue.stop());
                        queue.add(summaryReq);
                    }
                }

            } else if (accountType.equalsIgnoreCase("K") || accountType.equalsIgnoreCase("F")) {
                // requestStatement gets the file name and then downloads the PDF through savePdf.
                requestStatement();
            }
        }

    }

    /**
     * Asks the server to prepare a statement for folioId and the chosen period, then downloads it
     * with savePdf. The same progress dialog stays up across both requests, and savePdf closes it
     * on success.
     */
    public final void requestStatement() {
        boolean reAuth = AppUtils.checkReAuthTime(requireContext(), userSession);
        if (reAuth) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = "";
        String periodText = "";
        if (timePeriod.equalsIgnoreCase("CU")) {
            periodText = "&timePeriod=" + timePeriod + "&fromDate=" + fromDate + "&toDate=" + toDate;
        } else {
            periodText = "&timePeriod=" + timePeriod;
        }
        try {
            JSONObject track = new JSONObject();
            track.put("componentName", "RequestSOA");
            // No paging parameters are sent here, unlike the list requests in onClick.
            url = "https://" + userSession.getDomain() + userSession.getBasePath() + ((userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0) ? ApiEndpoints.BROKER_REQUEST_SOA_PATH
                    : ApiEndpoints.CLIENT_REQUEST_SOA_PATH) +
                    "folioid=" + folioId +
                    periodText +
                    (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ? "" :
                            "&selectedUser=" + SessionUtils.getSelectedUser(userSession));

            url = AppUtils.appendRefreshKey(userSession, url);
            url = java.net.URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignored) {}
        StringRequest getSOARequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Status 0 with a result object such as {"fileName":"a.pdf"} sets fileName and
                    // starts the download, while an empty fileName just closes the dialog. A
                    // missing result object throws, and the catch closes the dialog.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                        fileName = jsonObject1.optString("fileName");
                        if (!fileName.isEmpty()) {
                            savePdf(progressDialog);
                        } else {
                            progressDialog.dismiss();
                        }
                    } else if (jsonObject.optInt("status") == -1) {
                        // Status -1 shows the server's message in an alert titled "Failed"; any
                        // other status only closes the dialog.
                        progressDialog.dismiss();
                        ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), "Failed", jsonObject.optString("message"), "message");
                    } else {
                        progressDialog.dismiss();
                    }

                } catch (Exception ignored) {
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (brokerActivity != null) {
                    if (!brokerActivity.isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (!clientActivity.isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                // Skips handleVolleyError when isAdded() returns false. The dialog has already been
                // closed either way.
                if (!isAdded()) {
                    return;
                }
                AppUtils.handleVolleyError(error, userSession, requireActivity(), "");
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                // Each successful response passes through handleAuthResponse, with
                // requireActivity() as the context, before it is parsed.
                AppUtils.handleAuthResponse(userSession, response, requireActivity());
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }
        };
        // 50-second timeout (50000 ms); as in savePdf, retry() always throws, so nothing is
        // retried, and a 401 shows the session-expired alert first.
        getSOARequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError volleyError) throws VolleyError {
                if (volleyError.networkResponse == null) {
                    throw volleyError;
                }
                if (volleyError.networkResponse.statusCode == 401) {
                    ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
                throw volleyError;
            }
        });
        RequestQueue queue = Volley.newRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
        getSOARequest.setShouldCache(false);
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(getSOARequest);
    }

    /**
     * Shows a captcha drawn from jsonObject2's "captchaSVG" text and, on Done, sends the typed
     * text with jsonObject2's "sessionToken" to verifySvgCaptcha.
     */
    public final void showSvgCaptchaDialog(JSONObject jsonObject2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(requireActivity().LAYOUT_INFLATER_SERVICE);
        View view = (inflater.inflate(R.layout.dialog_cams_captcha, null));
        builder.setView(view);
        final AlertDialog captchaDialog = builder.create();
        LinearLayout linerMain = view.findViewById(R.id.linerMain);
        Button btDone = view.findViewById(R.id.btDone);
        Button btCancel = view.findViewById(R.id.btCancel);
        ImageView ivCaptcha = view.findViewById(R.id.ivCaptcha);
        EditText etCaptcha = view.findViewById(R.id.etCaptcha);
        // The transparent window background lets the inset drawable set on linerMain give the
        // dialog its shape.
        captchaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        linerMain.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_background_inset));
        String captchaSvg = jsonObject2.optString("captchaSVG");
        // The SVG text is encoded with the platform default charset and parsed with UNSET_VALUE
        // for both size arguments; the parsed picture becomes the image.
        ByteArrayInputStream is = new ByteArrayInputStream(captchaSvg.getBytes());
        SvgDrawable svgDrawable = SvgParser.createFromStream(is, UNSET_VALUE, UNSET_VALUE, false);
        ivCaptcha.setImageDrawable(new PictureDrawable(svgDrawable.picture));
        btDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sCaptchaText = etCaptcha.getText().toString();

                // Empty input shows one toast and a single character another; two or more
                // characters, such as "ab", are sent.
                if (sCaptchaText.isEmpty()) {
                    Toast.makeText(requireActivity(), getString(R.string.text_enter_captcha), Toast.LENGTH_SHORT).show();
                } else if (sCaptchaText.length() >= 2) {
                    // Hide soft keyboard
                    InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only if the input method reports that it is accepting
                    // text.
                    boolean hasSoftKeyboardShown = inputManager.isAcceptingText();
                    if (hasSoftKeyboardShown) {
                        inputManager.hideSoftInputFromWindow(etCaptcha.getWindowToken(), 0); // hide
                    }
                    String sessionToken = jsonObject2.optString("sessionToken");
                    verifySvgCaptcha(sCaptchaText, sessionToken, captchaDialog);
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.text_enter_correct_captcha), Toast.LENGTH_SHORT).show();
                }
            }
        });
        btCancel.setOnClickListener(new DismissClickListener2(captchaDialog));
        // The dialog cannot be cancelled by the user; it closes through Cancel or through the
        // listener that verifySvgCaptcha receives it in.
        captchaDialog.setCancelable(false);
        captchaDialog.show();
    }

    /**
     * Same layout as the SVG dialog, but Picasso loads the image from "captchaLink" and Done needs
     * at least three characters; the text goes with "fundsNetToken" to verifyCaptcha.
     */
    public final void showCaptchaDialog(JSONObject jsonObject) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(requireActivity().LAYOUT_INFLATER_SERVICE);
        View view = (inflater.inflate(R.layout.dialog_cams_captcha, null));
        builder.setView(view);
        final AlertDialog captchaDialog = builder.create();
        LinearLayout linerMain = view.findViewById(R.id.linerMain);
        Button btDone = view.findViewById(R.id.btDone);
        Button btCancel = view.findViewById(R.id.btCancel);
        ImageView ivCaptcha = view.findViewById(R.id.ivCaptcha);
        EditText etCaptcha = view.findViewById(R.id.etCaptcha);
        captchaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        linerMain.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_background_inset));

        Picasso.get().load(jsonObject.optString("captchaLink")).into(ivCaptcha, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception exception) {
                // A failed image load closes the dialog at once and shows the try-again toast.
                captchaDialog.dismiss();
                // Handle image loading error
                Toast.makeText(requireActivity(), getString(R.string.text_try_again), Toast.LENGTH_SHORT).show();
            }
        });
        btDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sCaptchaText = etCaptcha.getText().toString();
                // For example "ab" gets the enter-correct-captcha toast while "abc" is sent.
                if (sCaptchaText.isEmpty()) {
                    Toast.makeText(requireActivity(), getString(R.string.text_enter_captcha), Toast.LENGTH_SHORT).show();
                } else if (sCaptchaText.length() >= 3) {
                    // Hide soft keyboard
                    InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    boolean hasSoftKeyboardShown = inputManager.isAcceptingText();
                    if (hasSoftKeyboardShown) {
                        inputManager.hideSoftInputFromWindow(etCaptcha.getWindowToken(), 0); // hide
                    }
                    String fundsNetToken = jsonObject.optString("fundsNetToken");

                    verifyCaptcha(sCaptchaText, fundsNetToken, captchaDialog);
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.text_enter_correct_captcha), Toast.LENGTH_SHORT).show();
                }

            }
        });
        btCancel.setOnClickListener(new DismissClickListener(captchaDialog));
        captchaDialog.setCancelable(false);
        captchaDialog.show();
    }

    /**
     * Sends the typed captcha with fundsNetToken; the broker test here looks only at login and
     * user type, not at the client object. captchaDialog goes to FileDownloadRetryListener and the
     * progress dialog to both listeners, so this method closes neither.
     */
    private void verifyCaptcha(String sCaptchaText, String fundsNetToken, AlertDialog captchaDialog) {
        // Returns before any dialog appears when re-authentication is due, leaving the captcha
        // dialog open.
        boolean reAuth = AppUtils.checkReAuthTime(requireContext(), userSession);
        if (reAuth) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.txt_we_are_verifying_captcha));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = "";
        try {
            JSONObject track = new JSONObject();
            track.put("componentName", "RequestSOA");
            url = "https://" + userSession.getDomain()
            + userSession.getBasePath()
                    + ((userSession.isLoggedIn() && userSession.getUserType().equals("broker"))
                    ? ApiEndpoints.BROKER_CAPTCHA_TEXT_PATH
                    : ApiEndpoints.CLIENT_CAPTCHA_TEXT_PATH)
                    + "captchaText=" + sCaptchaText
                    + "&fundsNetToken=" + fundsNetToken
                    + (userSession.isLoggedIn() && userSession.getUserType().equals("broker") ?
                    "" : "&selectedUser=" + SessionUtils.getSelectedUser(userSession));
            url = AppUtils.appendRefreshKey(userSession, url);
            url = java.net.URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignored) {}

        SessionHeadersRequest captchaRequest = new SessionHeadersRequest(this, url, new FileDownloadRetryListener(this, captchaDialog, progressDialog), new SessionErrorListener(this, progressDialog));

        captchaRequest.setRetryPolicy(new SummarySessionRetryPolicy(this));
        RequestQueue queue = Volley.newRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
        captchaRequest.setShouldCache(false);
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(captchaRequest);
    }


    /**
     * Sends the SVG captcha answer with sessionToken; investorUid is added for every user, and
     * selectedUser for all but a broker with an empty client object.
     */
    private void verifySvgCaptcha(String sCaptchaText, String sessionToken, AlertDialog captchaDialog) {
        boolean reAuth = AppUtils.checkReAuthTime(requireContext(), userSession);
        if (reAuth) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.txt_we_are_verifying_captcha));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = "";
        try {
            JSONObject trackProperties2 = new JSONObject();
            trackProperties2.put("uid", SessionUtils.getInvestorUid(userSession));
            trackProperties2.put("levelNo", SessionUtils.getLevelNo(userSession));

            JSONObject track = new JSONObject();
            track.put("componentName", "RequestSOA");
            url = "https://" + userSession.getDomain()
                    + userSession.getBasePath()
                    + ((userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0)
                    ? ApiEndpoints.BROKER_CAPTCHA_SVG_PATH
                    : ApiEndpoints.CLIENT_CAPTCHA_SVG_PATH)
                    + "captcha=" + sCaptchaText
                    + "&sessionToken=" + sessionToken
                    + "&investorUid=" + SessionUtils.getInvestorUid(userSession)
                    + (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0 ?
                    "" : "&selectedUser=" + SessionUtils.getSelectedUser(userSession))
                    + "";
            url = AppUtils.appendRefreshKey(userSession, url);
            url = java.net.URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignored) {}

        // captchaDialog goes to FileDownloadListener, the progress dialog to both listeners, and
        // SessionExpiredRetryPolicy decides on retries.
        SessionHeadersRequest captchaRequest = new SessionHeadersRequest(this, url, new FileDownloadListener(this, captchaDialog, progressDialog), new DismissingErrorListener(this, progressDialog));


        captchaRequest.setRetryPolicy(new SessionExpiredRetryPolicy(this));
        RequestQueue queue = Volley.newRequestQueue(brokerActivity == null ? clientActivity : brokerActivity);
        captchaRequest.setShouldCache(false);
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(captchaRequest);
    }



    /**
     * Opens a picker set to today; isStartDate chooses whether the picked date fills the start
     * field and fromDate or the end field and toDate.
     */
    public final void showDatePicker(boolean isStartDate) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picked date is applied only while the picker's view is shown.
                        if (view.isShown()) {
                            // DecimalFormat "00" pads to two digits and the 0-based month is
                            // shifted by one: monthOfYear 3 and day 5 store "<year>-04-05" and
                            // display "05-04-<year>".
                            DecimalFormat decimalFormat = new DecimalFormat("00");
                            String formattedDay = decimalFormat.format(dayOfMonth);
                            String formattedMonth = decimalFormat.format(monthOfYear + 1);

                            String yyyyMMdd = year + "-" + formattedMonth + "-" + formattedDay;
                            String formattedDateDisplay = formattedDay + "-" + formattedMonth + "-" + year;

                            if (isStartDate) {
                                startDateView.setText(formattedDateDisplay);
                                fromDate = yyyyMMdd;
                            } else {
                                endDateView.setText(formattedDateDisplay);
                                toDate = yyyyMMdd;
                            }
                        }
                    }
                }, year, month, day);
        datePickerDialog.show();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Runs before onCreateView: a BrokerActivity or ClientActivity host sets its own field and
     * userSession and registers this as the current fragment. Any other host leaves both activity
     * fields and userSession null.
     */
    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) activity;
            userSession = UserSession.getInstance(brokerActivity);
            AppApplication application = (AppApplication) brokerActivity.getApplication();
            userSession = UserSession.getInstance(brokerActivity);
            brokerActivity.setCurrentFragment(this);

        } else if (activity instanceof ClientActivity) {
            clientActivity = (ClientActivity) activity;
            userSession = UserSession.getInstance(clientActivity);
            AppApplication application = (AppApplication) clientActivity.getApplication();
            userSession = UserSession.getInstance(clientActivity);
            clientActivity.setCurrentFragment(this);
        }
    }
}
