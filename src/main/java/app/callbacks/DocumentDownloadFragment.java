package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import app.click.ClickHandler;
import app.listeners.DelegatingListener;
import app.session.SessionUtils;
import lorvabex.callback.ResponseHandler;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The investor's documents: DOCUMENT_PATH lists them (result.data, a row a document by its
 * fileName; CallbackDispatcher kind 0 fills the list, DelegatingListener kind 1 takes a failure).
 * A tap on a row picks it and downloads it (app.click.ClickHandler kind 20; below Android 10 the
 * storage permission is asked first, callbacks5.CallbackDispatcher tag 3) through
 * DOWNLOAD_FILE_PATH as bytes, which lorvabex.callback.ResponseHandler kind 13 saves in the
 * downloads and offers to open or share.
 */
public class DocumentDownloadFragment extends BaseFragment {

    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;

    public UserSession session;
    public Context context;
    public ClientActivity clientActivity;
    public ShimmerFrameLayout shimmerContainer;
    /** The same placeholder, under the name the list's error listener stops it by. */
    public ShimmerFrameLayout shimmerLayout;
    public View contentView;
    public View emptyView;
    public DocumentAdapter adapter;
    public ProgressDialog progressDialog;
    /** The picked document's extension with its dot (".pdf", ".xls"). */
    public String fileExtension = ".pdf";
    public JSONObject selectedDocument;
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        session = UserSession.getInstance(context);
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.setCurrentFragment(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new app.callbacks5.CallbackDispatcher(3, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_document_download, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shimmerContainer = view.findViewById(R.id.shimmerDocuments);
        shimmerLayout = shimmerContainer;
        emptyView = view.findViewById(R.id.tvDocumentsEmpty);
        RecyclerView list = view.findViewById(R.id.rvDocuments);
        contentView = list;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DocumentAdapter(this);
        list.setAdapter(adapter);
        loadDocuments();
    }

    /** DOCUMENT_PATH of the selected investor, shown behind the shimmer until it answers. */
    public void loadDocuments() {
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.DOCUMENT_PATH + "?selectedUser=" + SessionUtils.getSelectedUser(session));
        CallbackDispatcher listener = new CallbackDispatcher(0, this);
        StringRequest request = new StringRequest(Request.Method.GET, url, listener, new DelegatingListener(this, 1)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        Volley.newRequestQueue(requireContext()).add(request);
    }

    /** Below Android 10 the download needs the storage permissions; the answer comes back to the launcher. */
    public void requestStoragePermission(int requestCode) {
        permissionLauncher.launch(AppUtils.getStoragePermissions());
    }

    /** The picked document through DOWNLOAD_FILE_PATH; the progress stays until the bytes are saved. */
    public void downloadDocument() {
        if (selectedDocument == null) {
            return;
        }
        String fileName = selectedDocument.optString("fileName");
        int dot = fileName.lastIndexOf('.');
        fileExtension = dot >= 0 ? fileName.substring(dot) : ".pdf";
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.DOWNLOAD_FILE_PATH
                + "fileHandle=2&fileName=" + Uri.encode(fileName) + "&downloadType=" + fileExtension.replace(".", "").toUpperCase();
        url = session.getUserType().equals("broker") ? url : url + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        url = AppUtils.appendRefreshKey(session, url);
        ProgressDialog dialog = progressDialog;
        BinaryRequest request = new BinaryRequest(Request.Method.GET, url, new ResponseHandler(this, 13, dialog), error -> {
            dialog.dismiss();
            new CallbackDispatcher2(0, this).onErrorResponse(error);
        }, AppUtils.buildHeaders(session));
        Volley.newRequestQueue(requireContext()).add(request);
    }

    /** Once the server has the document ready (callbacks4.ResponseCallbacks kind 15): fetched and offered to open. */
    public void openFile() {
        downloadDocument();
    }

    /** A row a document, by its file name; a tap picks it and downloads it. */
    public static final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.Holder> {
        private final DocumentDownloadFragment fragment;
        private final ArrayList<JSONObject> items = new ArrayList<>();

        public DocumentAdapter(DocumentDownloadFragment fragment) {
            this.fragment = fragment;
        }

        public void updateList(String mode, ArrayList list) {
            items.clear();
            for (Object item : list) {
                items.add((JSONObject) item);
            }
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            JSONObject item = items.get(position);
            holder.name.setText(item.optString("fileName"));
            holder.itemView.setOnClickListener(v -> {
                fragment.selectedDocument = item;
                new ClickHandler(20, fragment).onClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final TextView name;

            public Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
