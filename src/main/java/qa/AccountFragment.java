/*
 * Builds the AUM report screen entirely in code and updates it from network replies. onAttach
 * stores the session and contexts, onCreateView builds the filter dialog, the bank-account dialog
 * and the report list, and onViewCreated sends the objectives request through a Volley queue that
 * the fragment owns, unless the re-authentication check stops it. The reply handlers then call
 * showObjectives, showUsers and parseResult, which check isActive or a null view before touching
 * the screen. The selection state lives in public fields that the click and list handlers read and
 * write, partly through the getter and setter pairs at the end.
 */
package qa;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.click.ClickHandler;
import app.clicks.ClickDispatcher;
import lorvabex.utils.BaseFragment;

/**
 * The broker's AUM report (componentName "aumReport"). Its filter dialog (userDialog) picks the
 * objective (index 0 = all), the reporting level and a user of that level found by name
 * (SearchTextWatcher, three letters or more, LEVEL_USER_LIST; the reply is ActionDispatcher kind 22,
 * the pick ItemSelectListener); Apply is ClickHandler kind 13, whose reply JsonResponseListener
 * mode 1 hands to parseResult. The objectives come from BROKER_OBJECTIVES (JsonResponseListener
 * mode 0). No ARN list reaches this screen, so the report is for all ARNs. The bank-account dialog
 * (dialog) is cleared by ClickDispatcher kind 15.
 */
public class AccountFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    public static int sharedState;

    /**
     * Set in onAttach; userSession is the same instance under a second name.
     */
    public UserSession session;
    public UserSession userSession;
    /**
     * context and m0 both hold the attached context; appContext is its application context.
     */
    public Context context;
    public Context appContext;
    public Context m0;
    public Activity activity;
    /**
     * Null when the host is not a ScheduledBaseActivity; onViewCreated then builds the queue on
     * appContext instead.
     */
    public ScheduledBaseActivity hostActivity;
    /**
     * Created on first use in onViewCreated and stopped and cleared in onDestroy, so each fragment
     * instance has at most one queue.
     */
    private RequestQueue requestQueue;

    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public int arnIndex;
    public String arnIdSelected = "";
    public ArrayList<JSONObject> objectiveList = new ArrayList<>();
    /**
     * The objective spinner's position, where 0 is the "All" entry that showObjectives puts first;
     * with n objectives the positions run from 0 to n.
     */
    public int objectiveIndex;
    public String objectiveSelected = "";
    public ArrayList<JSONObject> levelList = new ArrayList<>();
    /**
     * levelList and the spinner's names are filled in the same loop, so this position indexes
     * levelList directly.
     */
    public int levelIndex;
    /**
     * Replaced on each showUsers call and kept in the same order as the names offered under the
     * search field.
     */
    public ArrayList<JSONObject> userList = new ArrayList<>();
    /**
     * Read by ClickHandler kind 13 through getUserIndex.
     */
    public int selectedUserIndex;
    /** The index of the entry picked from the search list (ItemPickListener). */
    public int pickedIndex;
    public int pickedPosition;
    /**
     * Exposed to ClickHandler as getLastQuery and setLastQuery.
     */
    public String selectedUserName = "";
    /**
     * Exposed as getQueryUnchanged and setQueryUnchanged; while true, showUsers does not open the
     * suggestion list.
     */
    public boolean userSelected;
    public String selectionFlag = "N";
    public ArrayList<JSONObject> resultList = new ArrayList<>();
    public String responseJson = "";
    /**
     * An empty type hides the PAN / account line in setupPanAndAccountUI.
     */
    public String selectedType = "";
    public String selectedValue = "";

    public Dialog userDialog;
    public Dialog dialog;
    public ProgressDialog progressDialog;
    public Spinner objectiveSpinner;
    public AutoCompleteTextView searchField;
    public TextView userLabel;
    public TextView userError;
    public TextView messageView;
    public TextView panAccountView;
    public TextView emptyView;
    public ListView resultView;
    public EditText nameEditText;
    public EditText accountNumberEditText;
    public EditText ifscCodeEditText;
    public EditText bankEditText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.session = UserSession.getInstance(context);
        this.userSession = this.session;
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.m0 = context;
        this.activity = this.mActivity;
        this.hostActivity = context instanceof ScheduledBaseActivity ? (ScheduledBaseActivity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached, so the views below are always
        // built on a live context.
        Context ctx = requireContext();
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Loading...");
        // The user cannot cancel the loading dialog with Back; only hideProgress dismisses it.
        progressDialog.setCancelable(false);

        // The filter dialog.
        LinearLayout filters = column(ctx);
        objectiveSpinner = new Spinner(ctx);
        filters.addView(objectiveSpinner);
        Spinner levelSpinner = new Spinner(ctx);
        ArrayList<String> levelNames = new ArrayList<>();
        // A missing or malformed level list leaves the spinner with the levels parsed before the
        // failure, or none at all.
        try {
            JSONArray levels = new JSONArray(session.getLevelList());
            for (int i = 0; i < levels.length(); i++) {
                levelList.add(levels.getJSONObject(i));
                levelNames.add(levels.getJSONObject(i).optString("levelName"));
            }
        } catch (Exception ignored) {
        }
        levelSpinner.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_dropdown_item, levelNames));
        levelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the position; the chosen level is read when Apply is pressed.
                levelIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        filters.addView(levelSpinner);
        searchField = new AutoCompleteTextView(ctx);
        searchField.setId(com.selvevik.mobile.app.R.id.et_search);
        searchField.setHint("User name");
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        filters.addView(searchField);
        // text() hides each label and adds it in call order, so these three lines appear below the
        // search field in this order.
        messageView = text(ctx, filters);
        userLabel = text(ctx, filters);
        userError = text(ctx, filters);
        Button apply = new Button(ctx);
        apply.setText("Apply");
        apply.setOnClickListener(new ClickHandler(13, this));
        filters.addView(apply);
        userDialog = new Dialog(ctx);
        userDialog.setContentView(filters);

        // The bank-account dialog.
        LinearLayout account = column(ctx);
        nameEditText = new EditText(ctx);
        accountNumberEditText = new EditText(ctx);
        ifscCodeEditText = new EditText(ctx);
        bankEditText = new EditText(ctx);
        account.addView(nameEditText);
        account.addView(accountNumberEditText);
        account.addView(ifscCodeEditText);
        account.addView(bankEditText);
        Button clear = new Button(ctx);
        clear.setText("Clear");
        clear.setOnClickListener(new ClickDispatcher(15, this));
        account.addView(clear);
        dialog = new Dialog(ctx);
        dialog.setContentView(account);

        // The report.
        LinearLayout root = column(ctx);
        Button filter = new Button(ctx);
        filter.setText("Filter");
        // The report screen only opens the filter dialog; the request is sent from the dialog's
        // Apply button.
        filter.setOnClickListener(v -> userDialog.show());
        root.addView(filter);
        panAccountView = text(ctx, root);
        emptyView = text(ctx, root);
        resultView = new ListView(ctx);
        // Height 0 with weight 1 makes the list fill whatever height the button and labels leave
        // free.
        root.addView(resultView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Must run after panAccountView exists; with selectedType still empty it keeps the line
        // hidden.
        setupPanAndAccountUI();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the check returns true, no objectives request is sent for this view.
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        // orderBy=objective with orderByDesc=false returns the objectives in ascending order,
        // which fixes their order after "All" in the spinner.
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName");
        ListRequest request = new ListRequest(this, url, new JsonResponseListener(this, 0), new RequestErrorListener(this, 0));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        // Volley's cache is skipped, so each new view loads the objectives again from the server.
        request.setShouldCache(false);
        // The queue is kept across view recreations while the fragment lives, and is built only
        // once.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(hostActivity != null ? hostActivity : appContext, null);
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers; clearing the field means a later onViewCreated builds
            // a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private static LinearLayout column(Context ctx) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * Views made here start hidden and are shown only when there is something to display.
     */
    private static TextView text(Context ctx, LinearLayout parent) {
        TextView view = new TextView(ctx);
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    /**
     * Reply handlers call this before touching views, because a reply can arrive after the
     * fragment has been removed.
     */
    public boolean isActive() {
        return isAdded();
    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog is absent or already hidden, so it can be called more than
        // once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideLoading() {
        hideProgress();
    }

    /** The objectives to filter by, after "All" (index 0). */
    public void showObjectives(ArrayList<String> names) {
        // Because "All" comes first, spinner position p above 0 is names[p - 1].
        ArrayList<String> items = new ArrayList<>();
        items.add("All");
        items.addAll(names);
        objectiveSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items));
        // The listener is replaced on each call, so objectiveIndex always refers to the newest
        // list.
        objectiveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                objectiveIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The level's users whose name matches the search (LEVEL_USER_LIST), offered under the field. */
    public void showUsers(String response) {
        // userList is cleared before parsing, so a failed or empty reply leaves no entries from an
        // earlier search.
        userList = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            JSONArray users = json.optJSONArray("result");
            // A reply without a "result" array yields no names, and the screen then shows "No user
            // found".
            for (int i = 0; users != null && i < users.length(); i++) {
                userList.add(users.getJSONObject(i));
                names.add(users.getJSONObject(i).optString("name"));
            }
        } catch (Exception ignored) {
        }
        // Parsing runs before this check, so a late reply still updates userList but no views.
        if (!isActive()) {
            return;
        }
        if (names.isEmpty()) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText("No user found");
            return;
        }
        // The adapter lists the names in userList order, so a tapped position matches the userList
        // index.
        searchField.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        searchField.setOnItemClickListener(new ItemSelectListener(this, names));
        // A reply that arrives after a user was picked leaves the pick in place.
        if (!userSelected) {
            searchField.showDropDown();
        }
    }

    /** The report's rows (result.data: name and aum a row) into names, shown as the list. */
    public void parseResult(ArrayList<String> names, JSONObject json) {
        // Rows are appended to the caller's list, which this method does not clear; a missing
        // result or data leaves the list as it was passed.
        JSONObject result = json.optJSONObject("result");
        JSONArray rows = result != null ? result.optJSONArray("data") : null;
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            // A row {"name":"A","aum":1500} becomes "A" and two spaces followed by
            // formatCurrency(1500.0); a missing aum counts as 0.
            names.add(row.optString("name") + "  " + AppUtils.formatCurrency(row.optDouble("aum", 0)));
        }
        // Before onCreateView the list view does not exist; names are still filled but nothing is
        // displayed.
        if (resultView == null) {
            return;
        }
        resultView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The empty message is visible only when no row was added.
        emptyView.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setText("No records found");
    }

    /** The PAN / account filter line: shown while a type is chosen. */
    public void setupPanAndAccountUI() {
        // Type "PAN" with an empty value shows "PAN: "; an empty type hides the line entirely.
        panAccountView.setVisibility(selectedType.isEmpty() ? View.GONE : View.VISIBLE);
        panAccountView.setText(selectedType + ": " + selectedValue);
    }

    // ClickHandler kind 13 reads these under its own names.
    public EditText getSearchInput() {
        return searchField;
    }

    public String getLastQuery() {
        return selectedUserName;
    }

    public void setLastQuery(String name) {
        selectedUserName = name;
    }

    public boolean getQueryUnchanged() {
        return userSelected;
    }

    public void setQueryUnchanged(boolean unchanged) {
        userSelected = unchanged;
    }

    public int getUserIndex() {
        return selectedUserIndex;
    }

    /**
     * May be null; getFallbackContext then supplies the application context, as onViewCreated does
     * when it builds the queue.
     */
    public Context getCurrentActivity() {
        return hostActivity;
    }

    public Context getFallbackContext() {
        return appContext;
    }
}
