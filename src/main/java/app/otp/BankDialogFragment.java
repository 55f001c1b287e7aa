/*
 * Runs a bottom-sheet form in which the user picks a bank and a payment mode. onCreate inflates
 * the view binding, collapses the sheet, hooks a scroll listener that expands it, reads mBseId and
 * orderid from the bundle, attaches click handlers and then requests the bank list from a URL
 * built from the session, with handler objects that each receive this sheet. selectPaymentMode
 * throws if called before onCreate assigns the binding, and setupDropdown then does nothing.
 * Several values are kept twice, such as paymentMode and mPaymentMode or selectedIndex and
 * mSelectedPosition, and the shown code writes both together.
 */
package app.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.selvevik.mobile.app.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners3.ClickDispatcher;

import app.clicks.ClickDispatcher2;


import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import app.databinding.ProfileFormBinding;

import broker.clientsearch.ClickHandler;

import kotlin.jvm.internal.Intrinsics;



import app.network.ApiRequest;

import app.session.SessionUtils;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BankDialogFragment extends BottomSheetDialog {
    public static final int INITIAL_STATE = 0;
    public BottomSheetBehavior<View> behavior;
    public Callback callback;
    public ProfileFormBinding binding;
    public String bseId;
    public final Bundle bundle;
    public final Context context;
    public ArrayList<JSONObject> items;
    public String orderId;
    public String paymentMode;
    public int selectedIndex;
    public Bundle savedInstanceState;
    public UserSession session;

    // The same state under the names the sheet's handlers use.
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public Context mContext;
    public Bundle mBundle;
    public String mOrderId = "";
    public String mPaymentMode = "";
    public int mSelectedPosition;
    public ArrayList<JSONObject> mJsonBankList;
    public UserSession mSession;
    public Callback listener;
    /**
     * Receiver chosen in onCreate; a Callback fits here because Callback extends Listener.
     */
    public Listener mListener;

    /**
     * Styles the dialog with ModalBottomSheetDialog and starts the ids and mode as empty strings;
     * no view exists until onCreate.
     */
    public BankDialogFragment(Context mContext, Bundle bundle) {
        super(mContext, R.style.ModalBottomSheetDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.bundle = bundle;
        this.bseId = "";
        this.paymentMode = "";
        this.orderId = "";
        this.mContext = mContext;
        this.mBundle = bundle;
    }

    public final void selectPaymentMode(String mode) {
        // Each of the three fixed options maps to a layout (neft to firstLayout, netBanking to
        // secondLayout, upi to thirdLayout), and only the one equal to mode gets the selected
        // background and flag; Intrinsics.areEqual compares null-safely, so a null mode deselects
        // all three.
        for (String option : Arrays.asList(new String[]{"upi", "netBanking", "neft"})) {
            View optionLayout;
            switch (option) {
                case "neft":
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    optionLayout = binding.firstLayout;
                    break;
                case "upi":
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    optionLayout = binding.thirdLayout;
                    break;
                case "netBanking":
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    optionLayout = binding.secondLayout;
                    break;
                default:
                    continue;
            }
            optionLayout.setBackgroundResource(Intrinsics.areEqual(mode, option)
                    ? R.drawable.selected_payment_mode
                    : R.drawable.unselected_payment_mode);
            optionLayout.setSelected(Intrinsics.areEqual(mode, option));
        }
        // Stored before the field update so both copies hold the mode even on the early return
        // below.
        this.paymentMode = mode;
        this.mPaymentMode = mode;
        TextInputLayout tiUpi;
        String hint;
        // upi and neft both show the text field, with hints UPI ID and NEFT Ref. No; any other
        // mode, netBanking included, hides it and returns before any hint is set.
        if (Intrinsics.areEqual(mode, "upi")) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tiUpi = binding.tiUpi;
            Intrinsics.checkNotNull(tiUpi);
            tiUpi.setVisibility(View.VISIBLE);
            hint = "UPI ID";
        } else {
            if (!Intrinsics.areEqual(mode, "neft")) {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View upiField = binding.tiUpi;
                Intrinsics.checkNotNullExpressionValue(upiField, "tiUpi");
                upiField.setVisibility(View.GONE);
                return;
            }
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tiUpi = binding.tiUpi;
            Intrinsics.checkNotNull(tiUpi);
            tiUpi.setVisibility(View.VISIBLE);
            hint = "NEFT Ref. No";
        }
        tiUpi.setHint(hint);
    }

    /**
     * Puts the list in the autocomplete field's adapter and preselects entry 0 when there is one;
     * an empty list leaves the text and selected index as they were. Any Exception inside, the
     * uninitialized-binding one included, is caught, so the call returns normally.
     */
    public static final void setupDropdown(BankDialogFragment fragment, ArrayList list) {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(fragment.context, android.R.layout.simple_dropdown_item_1line, list);
            if (fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragment.binding.autoCompleteField.setAdapter(adapter);
            // A one-item list uses the plain setText, while longer lists pass false so setting the
            // text does not start filtering and open the dropdown.
            if (list.size() == 1) {
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragment.binding.autoCompleteField.setText((CharSequence) list.get(0));
                fragment.selectedIndex = 0;
                fragment.mSelectedPosition = 0;
            } else if (list.size() > 1) {
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragment.binding.autoCompleteField.setText((CharSequence) list.get(0), false);
                fragment.selectedIndex = 0;
                fragment.mSelectedPosition = 0;
            }
            if (fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragment.binding.autoCompleteField.setOnItemClickListener(new BankItemClickListener(list, 0, fragment));
        } catch (Exception e) {}
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        ProfileFormBinding inflated = ProfileFormBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        View sheetView = this.findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) {
            BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(sheetView);
            Intrinsics.checkNotNullExpressionValue(sheetBehavior, "from(...)");
            this.behavior = sheetBehavior;
            // 4 is BottomSheetBehavior.STATE_COLLAPSED; behavior and the scroll listener are set
            // only when the design_bottom_sheet view exists, so behavior stays null otherwise.
            sheetBehavior.setState(4);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.scrollContainer.setOnScrollChangeListener(new BottomSheetScrollListener(this));
        }
        this.session = UserSession.getInstance(this.context);
        this.mSession = this.session;
        this.savedInstanceState = new Bundle();
        // String.valueOf receives a null String when the bundle or key is missing and then returns
        // the four-letter text "null", so these ids are never null references.
        this.bseId = String.valueOf(this.bundle != null ? this.bundle.getString("mBseId") : null);
        this.orderId = String.valueOf(this.bundle != null ? this.bundle.getString("orderid") : null);
        this.mOrderId = this.orderId;
        // The one who set a receiver (callback or listener) gets the chosen bank and mode.
        this.mListener = this.callback != null ? this.callback : this.listener;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // brokers without a selected client see the broker order list
        boolean brokerOrders = false;
        // True only for a logged-in broker session whose client object is empty; every other
        // session uses the client path. The bank URL below repeats the same test.
        if (session.isLoggedIn() && Intrinsics.areEqual(session.getUserType(), "broker")) {
            String clientObject = session.getClientObject();
            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
            brokerOrders = clientObject.length() == 0;
        }
        String ordersUrl = "https://" + session.getDomain() + session.getBasePath()
                + (brokerOrders ? "broker/myOrders/BSE" : "client/myOrders/BSE");
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With its key listener removed and focus and clicks turned off, the field takes no typed
        // input; its text is set by setupDropdown.
        binding.autoCompleteField.setOnKeyListener(null);
        binding.autoCompleteField.setFocusable(false);
        binding.autoCompleteField.setClickable(false);
        // Each handler keeps this sheet and an integer code; the caption handler also gets the
        // orders URL built above.
        binding.captionText.setOnClickListener(new ClickHandler(this, 14, ordersUrl));
        binding.thirdCheckBox.setOnClickListener(new ClickDispatcher2(24, this));
        binding.termsCheckBox.setOnClickListener(new ClickDispatcher(21, this));
        binding.firstCheckBox.setOnClickListener(new app.ui.click.ClickDispatcher(20, this));
        binding.logoImage.setOnClickListener(new app.clicks.ClickDispatcher(25, this));
        String selectedBseId = this.bseId;
        String banksUrl = "";
        // If building the URL throws, the exception is dropped and banksUrl keeps its last
        // assigned value, the empty string when the failure comes first, and the request below
        // still runs with it.
        try {
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            boolean brokerBanks = false;
            if (session.isLoggedIn() && Intrinsics.areEqual(session.getUserType(), "broker")) {
                String clientObject = session.getClientObject();
                Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                brokerBanks = clientObject.length() == 0;
            }
            // Broker URLs pass only bseid after a question mark; client URLs append bseid,
            // investorUid and selectedUser straight after the client path, and either form then
            // goes through AppUtils.appendRefreshKey.
            if (brokerBanks) {
                banksUrl = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.BROKER_BANKS_PATH
                        + "?bseid=" + selectedBseId;
            } else {
                banksUrl = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CLIENT_BANKS_PATH
                        + "bseid=" + selectedBseId
                        + "&investorUid=" + SessionUtils.getInvestorUid(session)
                        + "&selectedUser=" + SessionUtils.getSelectedUser(session);
            }
            banksUrl = AppUtils.appendRefreshKey(session, banksUrl);
        } catch (Exception e) {}
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // The bank list request starts last, once the binding, listeners and ids are in place.
        new ApiRequest(this.context, session).execute(banksUrl,
                new SpinnerVisibilityHandler(this),
                new BankListParser(this),
                new ApiResponseHandler(this));
    }

    /**
     * create builds a sheet that cannot be cancelled by the back key or an outside touch;
     * newInstance is only another name for it.
     */
    public static final class PaymentDialogFactory {

        public static BankDialogFragment newInstance(Context context, Bundle bundle) {
            return create(context, bundle);
        }

        public static BankDialogFragment create(Context context, Bundle bundle) {
            Intrinsics.checkNotNullParameter(context, "context");
            BankDialogFragment dialog = new BankDialogFragment(context, bundle);
            dialog.setCancelable(false);
            return dialog;
        }
    }

    /**
     * Lets a receiver implement onResult alone: the default onPaymentDetails forwards the same
     * bundle to it.
     */
    public interface Callback extends Listener {
        void onResult(Bundle result);

        @Override
        default void onPaymentDetails(Bundle result) {
            onResult(result);
        }
    }

    /** Receives the chosen bank and payment mode (mode, paymentDetails, loopbackUrl, orderid). */
    public interface Listener {
        void onPaymentDetails(Bundle result);
    }

    public interface ResultCallback extends Callback {
    }

    /**
     * selectMode, setPaymentMode and onPaymentModeSelected are three entry points for the same
     * selectPaymentMode call.
     */
    public final void selectMode(String mode) {
        selectPaymentMode(mode);
    }

    public final void setPaymentMode(String mode) {
        selectPaymentMode(mode);
    }

    public final void onPaymentModeSelected(String mode) {
        selectPaymentMode(mode);
    }

    /**
     * Static alias of setupDropdown taking the same fragment and list.
     */
    public static final void populateBankList(BankDialogFragment fragment, ArrayList list) {
        setupDropdown(fragment, list);
    }
}
