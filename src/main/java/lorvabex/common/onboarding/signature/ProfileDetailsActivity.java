/*
 * Fills a profile screen from a JSON record passed in the intent extra "result", and builds a list
 * of bank rows for a RecyclerView. All work happens in onCreate: it parses the record, copies a
 * few keys into mBundle, and picks client id and holding keys by the session's exchange type. It
 * then fills the header, name, nominee and bank views through the data binding. getOptionalString
 * turns a missing value, an empty one or the text "null" into "" for the bank loop. sneakyThrow
 * lets a JSON parse failure escape onCreate unchecked.
 */
package lorvabex.common.onboarding.signature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BankListAdapter;
import app.api.UserSession;
import app.calculator.listeners.ClickActionListener;
import app.databinding.ListScreenBinding4;
import app.profile.ProfileBanks;

import base.BaseActivity;

import broker.BseBrokerDetails;
import broker.MfuBrokerDetails;
import broker.NseBrokerDetails;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.session.SessionUtils;

public final class ProfileDetailsActivity extends BaseActivity {
    /**
     * Collects domain_name, result, nseid and appid as onCreate reads them.
     */
    public Bundle mBundle;
    public UserSession session;
    public ListScreenBinding4 binding;
    /**
     * The parsed "result" extra; every profile value on the screen is read from this object.
     */
    public JSONObject mJSONObject;
    /**
     * Holds at most five rows, one for each numbered bank slot 1 to 5 that has all four fields
     * present.
     */
    public ArrayList<ProfileBanks> bankList;
    public BankListAdapter bankAdapter;
    /**
     * In the broker branches of onCreate this field is read as-is rather than taken from the JSON.
     */
    public String clientId;

    public static final int DEFAULT_FLAG = 0;

    public String domainName = "";
    public String mobileNo = "";
    public String email = "";

    /**
     * Starting as "" lets the nominee join step treat a nominee that is never assigned as absent.
     */
    public String nominee1 = "";
    public String nominee2 = "";
    public String nominee3 = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any binding field is touched below.
        binding = (ListScreenBinding4)
                DataBindingUtil.setContentView(this, R.layout.activity_profile_details);
        session = UserSession.getInstance(this);

        new ArrayList<>();
        mBundle = new Bundle();

        binding.toolbarInclude.contentLayout.setText(getString(R.string.txt_profile_details));
        binding.toolbarInclude.appBar.setOnClickListener(new ClickActionListener(15, this));

        Intent intent = getIntent();

        String domainValue;
        // Takes the domain from the extra when present, else from the session; requireNonNull then
        // throws if neither gives a value.
        if (intent != null && intent.hasExtra("domain_name")) {
            domainValue = intent.getStringExtra("domain_name");
        } else {
            UserSession userSession = session;
            Objects.requireNonNull(userSession);
            domainValue = userSession.getDomain();
        }
        Objects.requireNonNull(domainValue);
        domainName = domainValue;

        try {
            // String.valueOf turns a missing extra into the text "null", which JSONObject rejects;
            // the JSONException is rethrown unchecked and ends onCreate.
            mJSONObject = new JSONObject(String.valueOf(intent.getStringExtra("result")));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        mBundle.putString("domain_name", domainName);
        mBundle.putString("result", mJSONObject.toString());

        // Exchange type "1" copies nseid; any other type stores bseid, under the same "nseid"
        // bundle key.
        if (Objects.equals(SessionUtils.getExchangeType(session), "1")) {
            mBundle.putString("nseid", mJSONObject.optString("nseid"));
            Objects.requireNonNull(mJSONObject.optString("nseid"));
        } else {
            mBundle.putString("nseid", mJSONObject.optString("bseid"));
            Objects.requireNonNull(mJSONObject.optString("uccid"));
        }

        // Shows "NA" when mobileNo is missing, empty or the literal text "null".
        String mobile = "NA";
        String mobileValue = mJSONObject.optString("mobileNo");
        if (mobileValue != null && mobileValue.length() != 0
                && !mJSONObject.optString("mobileNo").equals("null")) {
            mobile = mJSONObject.optString("mobileNo");
            Objects.requireNonNull(mobile);
        }
        mobileNo = mobile;

        // optString returns "" for a missing key, so a missing email also shows "NA".
        String emailValue = mJSONObject.optString("email");
        if (emailValue.length() == 0) {
            emailValue = "NA";
        }
        email = emailValue;

        String clientIdValue;
        String pan;

        // Exchange "1" reads customerid and holdingNatureDescription, "2" reads uccNumber and
        // holding, and any other value reads canNumber and maps holdingCode. LoginUserType is
        // compared to "broker" ignoring case.
        if (Objects.equals(SessionUtils.getExchangeType(session), "1")) {
            if (StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                new NseBrokerDetails(this).toString();
                clientIdValue = clientId;
            } else {
                clientIdValue = mJSONObject.optString("customerid");
                clientId = clientIdValue;
            }
            pan = SessionUtils.formatName(mJSONObject.optString("holdingNatureDescription"));
            clientId = clientIdValue;
        } else if (Objects.equals(SessionUtils.getExchangeType(session), "2")) {
            if (StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                new BseBrokerDetails(this).toString();
                clientIdValue = clientId;
            } else {
                clientIdValue = mJSONObject.optString("uccNumber");
                clientId = clientIdValue;
            }
            pan = SessionUtils.formatName(mJSONObject.optString("holding"));
            clientId = clientIdValue;
        } else {
            if (StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                new MfuBrokerDetails(this).toString();
                clientIdValue = clientId;
            } else {
                clientIdValue = mJSONObject.optString("canNumber");
                clientId = clientIdValue;
            }
            // The comparison is case sensitive: "JO" gives "Joint", while "jo", a missing code or
            // an unknown one gives "Not Available".
            if (mJSONObject.optString("holdingCode").equals("SI")) {
                pan = "Single";
            } else if (mJSONObject.optString("holdingCode").equals("JO")) {
                pan = "Joint";
            } else if (mJSONObject.optString("holdingCode").equals("AS")) {
                pan = "Anyone or Survivor";
            } else if (mJSONObject.optString("holdingCode").equals("ES")) {
                pan = "Either or Survivor";
            } else if (mJSONObject.optString("holdingCode").equals("ES")) {
                pan = "Either or Survivor";
            } else {
                pan = "Not Available";
            }
            clientId = clientIdValue;
        }

        // headerPan gets the holding text chosen above, headerLabel the client id, headerIin the
        // mobile and headerMandate the email.
        binding.headerPan.setText(pan);
        binding.headerLabel.setText(clientId);
        binding.headerIin.setText(mobileNo);
        binding.headerMandate.setText(email);
        mBundle.putString("appid", mJSONObject.optString("appid"));

        binding.titleText.setText(SessionUtils.formatName(mJSONObject.optString("investorName")));

        // Initials come from the formatted name as displayed, not from the raw JSON value.
        String investorName = binding.titleText.getText().toString();
        String initials = "";

        // Initials of the investor's name
        if (!Objects.equals(investorName, "")) {
            // Splits on single spaces and takes the first character of each piece, so "Ab Cd"
            // gives "AC".
            String[] splitWords = new Regex(" ").split(investorName, 0).toArray(new String[0]);
            int wordCount = splitWords.length;
            int index = 0;
            while (index < wordCount) {
                char firstChar = splitWords[index].charAt(0);
                initials = initials + firstChar;
                index++;
            }
        }

        if (mJSONObject.optString("JH1Name") == null
                || mJSONObject.optString("JH1Name").length() == 0
                || mJSONObject.optString("JH1Name").equals("null")) {
        } else {
            SessionUtils.formatName(mJSONObject.optString("JH1Name"));
        }

        if (mJSONObject.optString("JH2Name") != null
                && mJSONObject.optString("JH2Name").length() != 0
                && !mJSONObject.optString("JH2Name").equals("null")) {
            SessionUtils.formatName(mJSONObject.optString("JH2Name"));
        }

        if (mJSONObject.optString("JH3Name") != null
                && mJSONObject.optString("JH3Name").length() != 0
                && !mJSONObject.optString("JH3Name").equals("null")) {
            SessionUtils.formatName(mJSONObject.optString("JH3Name"));
        }

        // A nominee is stored only when present, non-empty and not the text "null"; otherwise it
        // keeps its "" default.
        if (mJSONObject.optString("nominee1Name") != null
                && mJSONObject.optString("nominee1Name").length() != 0
                && !mJSONObject.optString("nominee1Name").equals("null")) {
            nominee1 = SessionUtils.formatName(mJSONObject.optString("nominee1Name"));
        }

        if (mJSONObject.optString("nominee2Name") != null
                && mJSONObject.optString("nominee2Name").length() != 0
                && !mJSONObject.optString("nominee2Name").equals("null")) {
            nominee2 = SessionUtils.formatName(mJSONObject.optString("nominee2Name"));
        }

        if (mJSONObject.optString("nominee3Name") != null
                && mJSONObject.optString("nominee3Name").length() != 0
                && !mJSONObject.optString("nominee3Name").equals("null")) {
            nominee3 = SessionUtils.formatName(mJSONObject.optString("nominee3Name"));
        }

        // The first holder's PAN goes into headerDate; it stays "" when absent or "null".
        String panValue = "";
        if (mJSONObject.optString("firstHolderPAN") == null
                || mJSONObject.optString("firstHolderPAN").length() == 0
                || mJSONObject.optString("firstHolderPAN").equals("null")) {
        } else {
            panValue = mJSONObject.optString("firstHolderPAN");
        }
        binding.headerDate.setText(panValue);

        // Empty nominees become null so filterNotNull drops them; with nominee1 "A", nominee2 ""
        // and nominee3 "C" the label is "A,C".
        String[] nomineeNames = new String[3];
        nomineeNames[0] = nominee1.length() > 0 ? nominee1 : null;
        nomineeNames[1] = nominee2.length() > 0 ? nominee2 : null;
        nomineeNames[2] = nominee3.length() > 0 ? nominee3 : null;

        String nomineeLabel = String.join(",", ArraysKt.filterNotNull(nomineeNames));
        // The nominee card is shown either way; with no nominees it reads "NA".
        if (nomineeLabel.length() > 0) {
            View nomineeCard = binding.cvNominee;
            nomineeCard.setVisibility(View.VISIBLE);
            binding.headerTaxStatus.setText(nomineeLabel);
        } else {
            View nomineeCard = binding.cvNominee;
            nomineeCard.setVisibility(View.VISIBLE);
            binding.headerTaxStatus.setText("NA");
        }

        // The adapter is attached empty here; the collected rows are handed to it after the loop.
        bankList = new ArrayList<>();
        LinearLayoutManager bankLayoutManager =
                new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(bankLayoutManager);
        BankListAdapter adapter = new BankListAdapter(this);
        bankAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);

        int position = 1;
        String bankName;
        String bankAccountNumber;
        String bankAccountType;
        String ifscCode;
        // Reads numbered keys such as bankName1 through bankName5. A slot missing any field is
        // skipped, but the loop goes on to the next slot.
        while (position < 6) {
            try {
                bankName = getOptionalString("bankName" + position, mJSONObject);
                bankAccountNumber = getOptionalString("accountNo" + position, mJSONObject);
                bankAccountType = getOptionalString("accountType" + position, mJSONObject);
                ifscCode = getOptionalString("ifscCode" + position, mJSONObject);
                // Falls back to neftOrIfscCode when ifscCode is absent for that slot.
                if (ifscCode.length() == 0) {
                    ifscCode = getOptionalString("neftOrIfscCode" + position, mJSONObject);
                }
                if (bankName.length() > 0 && bankAccountNumber.length() > 0
                        && bankAccountType.length() > 0 && ifscCode.length() > 0) {
                    ProfileBanks bankRow = new ProfileBanks(
                            bankName, bankAccountType, bankAccountNumber, ifscCode);
                    ArrayList<ProfileBanks> targetList = bankList;
                    targetList.add(bankRow);
                }
                position++;
            } catch (Exception e) {
                break;
            }
        }

        // Hides the bank heading when no complete slot was found.
        if (bankList.size() != 0) {
            View bankLabel = binding.tvBankLabel;
            bankLabel.setVisibility(View.VISIBLE);
        } else {
            View bankLabel = binding.tvBankLabel;
            bankLabel.setVisibility(View.GONE);
        }

        BankListAdapter targetAdapter = bankAdapter;
        if (targetAdapter != null) {
            ArrayList<ProfileBanks> sourceList = bankList;
            // Clears the adapter's previous list before pointing it at bankList, then
            // notifyDataSetChanged redraws the rows.
            List<ProfileBanks> currentItems = targetAdapter.profileBanks;
            if (currentItems != null) {
                currentItems.clear();
            }
            targetAdapter.profileBanks = sourceList;
            targetAdapter.notifyDataSetChanged();
        }
    }

    // Returns the value for the key, or "" when it is missing, empty or the literal "null".
    public static String getOptionalString(String key, JSONObject jsonObject) {
        // optString yields "" for a missing key, so that case and the empty one end up alike.
        String value = jsonObject.optString(key);
        // The text "null" is treated as missing too; in every such case the value is nulled here
        // and replaced with "" below.
        if (value == null || value.length() == 0 || Objects.equals(value, "null")) {
            value = null;
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without a
        // throws clause. Callers write "throw sneakyThrow(e)" so Java's flow analysis knows that
        // branch ends.
        throw (T) thrown;
    }
}
