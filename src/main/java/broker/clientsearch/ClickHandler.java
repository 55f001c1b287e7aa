/*
 * One click listener class serves many unrelated click actions across the app, chosen by an
 * integer kind given at construction together with two captured objects. onClick switches on the
 * kind and casts both objects to the types that branch expects. Depending on the branch, it then
 * forwards data to an adapter listener, updates a screen, opens a full-screen image dialog,
 * validates and hands off payment details, or starts another activity. Kinds 0 to 19 each have
 * their own branch, and any other kind takes the default branch. Any exception thrown inside a
 * branch is rethrown unchanged through sneakyThrow.
 */
package broker.clientsearch;


import app.util.UrlBuilder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.squareup.picasso.Picasso;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.utils.customView.ImagePickerActivity;
import lorvabex.utils.customView.ZoomClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.GoalAdapter;
import app.ui.DrawerAdapter;
import app.ui.InvestmentPlanAdapter;
import app.dashboard.PopularFundAdapter;

import org.json.JSONObject;

import app.dashboard2.DialogCloseListener;
import app.dashboard2.DismissOnClickListener;
import app.callbacks5.BalanceFragment;
import app.callbacks5.ClientHomeFragment;
import app.callbacks5.ClientHomeFragment2;
import app.callbacks5.ClientHomeFragment3;
import app.databinding.OrderFormBinding;
import app.notes2.CreateNoteFragment;
import app.notes2.ImagePickerListener;
import app.otp.BankDialogFragment;
import app.bse.stp.StpFragment;
import app.security.ChangeSecurityFragment;
import app.adapter2.ItemListAdapter;
import app.notes.LabelFilterAdapter;
import app.dashboard.LoginAdapter;
import app.model.DrawerItem;
import app.bank.BankAccountAdapter;
import strings.StringBuilderUtils;
import app.jsonutils.JsonHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The branch and both objects are fixed at construction and never change, so one instance performs
 * the same action every time its view is clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 to 19 have their own case, and any other value
     * reaches the default case.
     */
    public final int kind;
    /**
     * Its meaning depends on kind, and each branch casts it to the type that branch expects.
     * Pairing a kind with objects of other types therefore fails with ClassCastException at click
     * time, not at construction.
     */
    public final Object first;
    /**
     * Second captured object, whose type is also fixed by kind: for example the clicked option for
     * kind 0 and the bank details JSON for kind 8.
     */
    public final Object second;

    /**
     * The kind sits between the two objects in the argument list. For example, FilterOptionAdapter
     * builds new ClickHandler(this, 0, option), giving first = adapter and second = option.
     */
    public ClickHandler(Object object, int i, Object object2) {
        this.kind = i;
        this.first = object;
        this.second = object2;
    }

    /**
     * Where a branch calls Intrinsics.checkNotNullParameter, a null captured object throws
     * NullPointerException naming that value before any other work is done.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JSONObject fund;
        JSONObject jSONObject;
        String imageUrl;
        String imageUrl2;
        try {
            switch (this.kind) {
                // A filter option row was tapped. The branch records the option as selected,
                // rebinds every row so the adapter moves the tick to it, and then reports the
                // choice through the adapter's callback.
                case 0:
                    FilterOptionAdapter filterOptionAdapter = (FilterOptionAdapter) this.first;
                    ClientListFragment clientListFragment = (ClientListFragment) this.second;
                    Intrinsics.checkNotNullParameter(filterOptionAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(clientListFragment, "$option");
                    filterOptionAdapter.selected = clientListFragment;
                    // notifyDataSetChanged must come after selected is updated; otherwise the rows
                    // would rebind against the old selection.
                    filterOptionAdapter.notifyDataSetChanged();
                    filterOptionAdapter.listener.invoke(clientListFragment);
                    return;
                // Forwards the label's data only when a listener has been set; with no listener
                // the click does nothing.
                case 1:
                    LabelFilterAdapter notesAdapter = (LabelFilterAdapter) this.first;
                    JSONObject jSONObject2 = (JSONObject) this.second;
                    Intrinsics.checkNotNullParameter(notesAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(jSONObject2, "$data");
                    LabelFilterAdapter.LabelListener noteListener = notesAdapter.listener;
                    if (noteListener != null) {
                        noteListener.onItemClick(jSONObject2);
                        return;
                    }
                    return;
                // Shows the image picker choices for the note, then dismisses the dialog that
                // offered them. The picker's result goes to the ImagePickerListener built around
                // the fragment.
                case 2:
                    CreateNoteFragment createNoteFragment = (CreateNoteFragment) this.first;
                    androidx.appcompat.app.AlertDialog builderDialog = (androidx.appcompat.app.AlertDialog) this.second;
                    int i2 = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(createNoteFragment, "this$0");
                    Intrinsics.checkNotNullParameter(builderDialog, "$builder");
                    ImagePickerActivity.showImagePickerOptions(createNoteFragment.requireContext(), new ImagePickerListener(createNoteFragment));
                    builderDialog.dismiss();
                    return;
                // The dialog is held in a Ref.ObjectRef, so the dialog dismissed is whatever the
                // ref holds at click time, not at construction.
                case 3:
                    Ref.ObjectRef dialogRef = (Ref.ObjectRef) this.first;
                    BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.second;
                    int i3 = BrokerNseOnBoardingActivity.INITIAL_STEP;
                    Intrinsics.checkNotNullParameter(dialogRef, "$dialogKyc");
                    Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                    ((Dialog) dialogRef.element).dismiss();
                    // The skip flag must be written into the activity's shared bundle before
                    // navigateToStep(1, ...), so that step 1 receives it in that same bundle.
                    brokerNseOnBoardingActivity.bundle.putString("isSkipVideoKyc", "true");
                    brokerNseOnBoardingActivity.navigateToStep(1, brokerNseOnBoardingActivity.bundle);
                    return;
                // Plans whose JSON has a "scheme" key are ignored here; only the others reach
                // onPlanClick.
                case 4:
                    JSONObject jSONObject3 = (JSONObject) this.first;
                    InvestmentPlanAdapter investmentPlanAdapter = (InvestmentPlanAdapter) this.second;
                    int i4 = InvestmentPlanAdapter.PlanViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(jSONObject3, "$jsonObject1");
                    Intrinsics.checkNotNullParameter(investmentPlanAdapter, "this$0");
                    if (jSONObject3.has("scheme")) {
                        return;
                    }
                    investmentPlanAdapter.listener.onPlanClick(jSONObject3);
                    return;
                // Forwards the goal JSON to the adapter's listener. That listener is called
                // without a null check, so it must be set before the row is clicked.
                case 5:
                    GoalAdapter goalAdapter = (GoalAdapter) this.first;
                    JSONObject jSONObject4 = (JSONObject) this.second;
                    Intrinsics.checkNotNullParameter(goalAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(jSONObject4, "$mData");
                    goalAdapter.listener.onGoalClick(jSONObject4);
                    return;
                case 6:
                    PopularFundAdapter popularFundAdapter = (PopularFundAdapter) this.first;
                    PopularFundAdapter.ViewHolder viewHolder = (PopularFundAdapter.ViewHolder) this.second;
                    int i5 = PopularFundAdapter.ViewHolder.ITEM_TYPE;
                    Intrinsics.checkNotNullParameter(popularFundAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                    List<JSONObject> list = popularFundAdapter.fundList;
                    // The holder's adapter position indexes fundList; a null list or a null entry
                    // ends the click quietly.
                    if (list == null || (fund = list.get(viewHolder.getBindingAdapterPosition())) == null) {
                        return;
                    }
                    popularFundAdapter.listener.onFundClick(fund);
                    return;
                // Footer link: reads the "L" entry of the drawer item's JSON and opens it under
                // the label "LinkedIn". A drawer item without JSON does nothing.
                case 7:
                    DrawerItem drawerItem = (DrawerItem) this.first;
                    DrawerAdapter.FooterViewHolder footerViewHolder = (DrawerAdapter.FooterViewHolder) this.second;
                    int i6 = DrawerAdapter.FooterViewHolder.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(drawerItem, "$recyclerViewModel");
                    Intrinsics.checkNotNullParameter(footerViewHolder, "this$0");
                    JSONObject jSONObject5 = drawerItem.jsonData;
                    if (jSONObject5 != null) {
                        String optString = jSONObject5.optString("L");
                        if (optString == null) {
                            return;
                        }
                        footerViewHolder.openLink("LinkedIn", optString);
                        return;
                    }
                    return;
                // Same optional-listener pattern as kind 1: the bank details are forwarded only
                // when a listener is present.
                case 8:
                    BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) this.first;
                    JSONObject jSONObject6 = (JSONObject) this.second;
                    Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(jSONObject6, "$bankDetails");
                    BankAccountAdapter.Listener bankListener = bankAccountAdapter.listener;
                    if (bankListener != null) {
                        bankListener.onBankClick(jSONObject6);
                        return;
                    }
                    return;
                // Shows the popup image full screen in a dialog built on the fragment's activity,
                // with a close icon that dismisses it.
                case 9:
                    ClientHomeFragment clientHomeFragment = (ClientHomeFragment) this.first;
                    JSONObject jSONObject7 = (JSONObject) this.second;
                    int i8 = ClientHomeFragment.DEFAULT_FLAG;
                    clientHomeFragment.getClass();
                    String str = "https://" + jSONObject7.optString("popupImagePath");
                    String popupPath = jSONObject7.optString("popupImagePath");
                    if (TextUtils.isEmpty(popupPath) || popupPath.equalsIgnoreCase("null") || popupPath.startsWith("http")) {
                        str = popupPath;
                    }
                    ClientActivity clientActivity = clientHomeFragment.mActivity;
                    Dialog dialog2 = new Dialog(clientActivity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                    // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                    // setContentView, or Android throws. The -1, -1 layout is MATCH_PARENT in both
                    // directions.
                    dialog2.requestWindowFeature(1);
                    dialog2.getWindow().setLayout(-1, -1);
                    dialog2.setContentView(R.layout.dialog_zoom);
                    ImageView imageView = (ImageView) dialog2.findViewById(R.id.ivClose);
                    View findViewById = dialog2.findViewById(R.id.iv_zoom);
                    ZoomClass zoomClass = (ZoomClass) findViewById;
                    // An empty or "null" URL hides the zoom view instead of handing it to Picasso,
                    // and the load also requires the fragment's activity to still be set.
                    if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("null")) {
                        zoomClass.setVisibility(View.VISIBLE);
                        if (clientHomeFragment.mActivity != null) {
                            Picasso.get().load(str).into(zoomClass, null);
                        }
                    } else {
                        zoomClass.setVisibility(View.GONE);
                    }
                    // The close icon's listener receives this dialog so it can dismiss it. show()
                    // comes last, after the content and listener are in place.
                    imageView.setOnClickListener(new DismissOnClickListener(dialog2, 1));
                    dialog2.show();
                    return;
                // Same full-screen popup as kind 9, but with a different URL rule and with null
                // checks on the activity and window.
                case 10:
                    JSONObject jSONObject8 = (JSONObject) this.first;
                    BalanceFragment balanceFragment = (BalanceFragment) this.second;
                    int i9 = BalanceFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                    String optString2 = jSONObject8.optString("popupImagePath");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    // The path is prefixed through UrlBuilder.build only when it neither contains
                    // "http" anywhere nor passes the "https" start check; otherwise it is used
                    // unchanged. Unlike kind 9, an empty or "null" path is not kept as is here; it
                    // also goes through UrlBuilder.build.
                    if (!kotlin.text.StringsKt.contains(optString2, "http", false) && !StringBuilderUtils.optStringStartsWith(jSONObject8, "popupImagePath", "optString(...)", "https", false)) {
                        imageUrl = UrlBuilder.build("https://", jSONObject8.optString("popupImagePath"));
                    } else {
                        imageUrl = jSONObject8.optString("popupImagePath");
                        Intrinsics.checkNotNull(imageUrl);
                    }
                    ClientActivity clientActivity2 = balanceFragment.mActivity;
                    // Throws NullPointerException here if the fragment's activity is unset, before
                    // any dialog is built.
                    Intrinsics.checkNotNull(clientActivity2);
                    Dialog dialog3 = new Dialog(clientActivity2, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                    dialog3.requestWindowFeature(1);
                    Window window = dialog3.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-1, -1);
                    dialog3.setContentView(R.layout.dialog_zoom);
                    ImageView imageView2 = (ImageView) dialog3.findViewById(R.id.ivClose);
                    View findViewById2 = dialog3.findViewById(R.id.iv_zoom);
                    ZoomClass zoomClass2 = (ZoomClass) findViewById2;
                    // Hides the zoom view when the URL is empty or "null" ignoring case, and the
                    // Picasso load also requires the activity to still be set.
                    if (!TextUtils.isEmpty(imageUrl) && !kotlin.text.StringsKt.equals(imageUrl, "null", true)) {
                        zoomClass2.setVisibility(View.VISIBLE);
                        if (balanceFragment.mActivity != null) {
                            Picasso.get().load(imageUrl).into(zoomClass2, null);
                        }
                    } else {
                        zoomClass2.setVisibility(View.GONE);
                    }
                    imageView2.setOnClickListener(new app.callbacks5.DismissDialogListener(dialog3, 0));
                    dialog3.show();
                    return;
                // Same steps as kind 10 for ClientHomeFragment2: the same URL rule, null checks
                // and full-screen zoom dialog. Only the close listener class differs.
                case 11:
                    JSONObject jSONObject9 = (JSONObject) this.first;
                    ClientHomeFragment2 clientHomeFragment2 = (ClientHomeFragment2) this.second;
                    int i10 = ClientHomeFragment2.NO_FLAG;
                    Intrinsics.checkNotNullParameter(clientHomeFragment2, "this$0");
                    String optString3 = jSONObject9.optString("popupImagePath");
                    Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                    if (!kotlin.text.StringsKt.contains(optString3, "http", false) && !StringBuilderUtils.optStringStartsWith(jSONObject9, "popupImagePath", "optString(...)", "https", false)) {
                        imageUrl2 = UrlBuilder.build("https://", jSONObject9.optString("popupImagePath"));
                    } else {
                        imageUrl2 = jSONObject9.optString("popupImagePath");
                        Intrinsics.checkNotNull(imageUrl2);
                    }
                    ClientActivity clientActivity3 = clientHomeFragment2.mActivity;
                    Intrinsics.checkNotNull(clientActivity3);
                    Dialog dialog4 = new Dialog(clientActivity3, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                    dialog4.requestWindowFeature(1);
                    Window window2 = dialog4.getWindow();
                    Intrinsics.checkNotNull(window2);
                    window2.setLayout(-1, -1);
                    dialog4.setContentView(R.layout.dialog_zoom);
                    ImageView imageView3 = (ImageView) dialog4.findViewById(R.id.ivClose);
                    View findViewById3 = dialog4.findViewById(R.id.iv_zoom);
                    ZoomClass zoomClass3 = (ZoomClass) findViewById3;
                    if (!TextUtils.isEmpty(imageUrl2) && !kotlin.text.StringsKt.equals(imageUrl2, "null", true)) {
                        zoomClass3.setVisibility(View.VISIBLE);
                        if (clientHomeFragment2.mActivity != null) {
                            Picasso.get().load(imageUrl2).into(zoomClass3, null);
                        }
                    } else {
                        zoomClass3.setVisibility(View.GONE);
                    }
                    imageView3.setOnClickListener(new app.dashboard2.DismissDialogListener(dialog4, 1));
                    dialog4.show();
                    return;
                // Same steps as kind 10 for ClientHomeFragment3, including its URL rule; the close
                // icon gets a DialogCloseListener around this dialog.
                case 12:
                    JSONObject jSONObject10 = (JSONObject) this.first;
                    ClientHomeFragment3 clientHomeFragment3 = (ClientHomeFragment3) this.second;
                    int i11 = ClientHomeFragment3.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(clientHomeFragment3, "this$0");
                    String optString4 = jSONObject10.optString("popupImagePath");
                    Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                    if (!kotlin.text.StringsKt.contains(optString4, "http", false) && !StringBuilderUtils.optStringStartsWith(jSONObject10, "popupImagePath", "optString(...)", "https", false)) {
                        imageUrl = UrlBuilder.build("https://", jSONObject10.optString("popupImagePath"));
                    } else {
                        imageUrl = jSONObject10.optString("popupImagePath");
                        Intrinsics.checkNotNull(imageUrl);
                    }
                    ClientActivity clientActivity4 = clientHomeFragment3.mActivity;
                    Intrinsics.checkNotNull(clientActivity4);
                    Dialog dialog5 = new Dialog(clientActivity4, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                    dialog5.requestWindowFeature(1);
                    Window window3 = dialog5.getWindow();
                    Intrinsics.checkNotNull(window3);
                    window3.setLayout(-1, -1);
                    dialog5.setContentView(R.layout.dialog_zoom);
                    ImageView imageView4 = (ImageView) dialog5.findViewById(R.id.ivClose);
                    View findViewById4 = dialog5.findViewById(R.id.iv_zoom);
                    ZoomClass zoomClass4 = (ZoomClass) findViewById4;
                    if (!TextUtils.isEmpty(imageUrl) && !kotlin.text.StringsKt.equals(imageUrl, "null", true)) {
                        zoomClass4.setVisibility(View.VISIBLE);
                        if (clientHomeFragment3.mActivity != null) {
                            Picasso.get().load(imageUrl).into(zoomClass4, null);
                        }
                    } else {
                        zoomClass4.setVisibility(View.GONE);
                    }
                    imageView4.setOnClickListener(new DialogCloseListener(dialog5, 3));
                    dialog5.show();
                    return;
                // Hands the captured context to LoginAdapter.LoginViewHolder.startRegister. The
                // holder itself is only null-checked and not otherwise used.
                case 13:
                    LoginAdapter.LoginViewHolder loginViewHolder = (LoginAdapter.LoginViewHolder) this.first;
                    Context context = (Context) this.second;
                    int i12 = LoginAdapter.LoginViewHolder.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(loginViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    LoginAdapter.LoginViewHolder.startRegister(context);
                    return;
                // Payment submit: builds a payment-details JSON from the selected bank and checks
                // that a mode is chosen. Outside net banking it also checks that the input field
                // is filled. It then writes the order id, mode, loopback URL and details into the
                // fragment's bundle and passes that bundle to its listener.
                case 14:
                    BankDialogFragment bankDialogFragment = (BankDialogFragment) this.first;
                    String str2 = (String) this.second;
                    int i13 = BankDialogFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(bankDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(str2, "$loopBackUrl");
                    JSONObject jSONObject11 = new JSONObject();
                    ArrayList<JSONObject> arrayList = bankDialogFragment.mJsonBankList;
                    // Reading mJsonBankList while it is null throws
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException.
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                        throw null;
                    }
                    // With no banks, an empty JSON object is used, so the bank fields read from it
                    // come back empty. Otherwise mSelectedPosition must be a valid index into the
                    // list.
                    if (arrayList.size() == 0) {
                        jSONObject = new JSONObject();
                    } else {
                        ArrayList<JSONObject> arrayList2 = bankDialogFragment.mJsonBankList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                            throw null;
                        }
                        jSONObject = arrayList2.get(bankDialogFragment.mSelectedPosition);
                    }
                    Intrinsics.checkNotNull(jSONObject);
                    // Mode label, compared ignoring case: "upi" gives "UPI" and "neft" gives
                    // "rtgs/neft". Anything else, including "netBanking" or an empty mode, gives
                    // "Net Banking".
                    String str3 = kotlin.text.StringsKt.equals(bankDialogFragment.mPaymentMode, "upi", true) ? "UPI" : kotlin.text.StringsKt.equals(bankDialogFragment.mPaymentMode, "neft", true) ? "rtgs/neft" : "Net Banking";
                    // copies "accountNo" into the payment details and returns the bank's IFSC code
                    jSONObject11.put("ifscCode", JsonHelper.putAndOptString(jSONObject, "accountNo", jSONObject11, "accountNo", "neftOrIfscCode"));
                    jSONObject11.put("bankName", jSONObject.optString("bankName"));
                    jSONObject11.put("paymentMode", str3);
                    // Rejects the submit when no mode is stored or none of the three checkboxes is
                    // ticked. For example, mode "upi" with all boxes cleared still shows the toast
                    // and returns.
                    if (bankDialogFragment.mPaymentMode.length() == 0 || (!bankDialogFragment.binding.thirdCheckBox.isChecked() && !bankDialogFragment.binding.firstCheckBox.isChecked() && !bankDialogFragment.binding.termsCheckBox.isChecked())) {
                        Toast.makeText(bankDialogFragment.mContext, "Please Select Payment Mode.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Net banking skips the input check entirely and clears the input field before
                    // handing off.
                    if (kotlin.text.StringsKt.equals(bankDialogFragment.mPaymentMode, "netBanking", true)) {
                        bankDialogFragment.binding.inputField.setText("");
                        BaseBundle bundle = bankDialogFragment.mBundle;
                        // If the bundle is null nothing is written, yet the listener below is
                        // still called with that null bundle.
                        if (bundle != null) {
                            bundle.putString("orderid", bankDialogFragment.mOrderId);
                            bundle.putString("mode", str3);
                            bundle.putString("loopbackUrl", str2);
                            // The details JSON travels in its string form under "paymentDetails",
                            // next to the order id, the mode label and the loopback URL.
                            bundle.putString("paymentDetails", jSONObject11.toString());
                        }
                        BankDialogFragment.Listener listener = bankDialogFragment.mListener;
                        if (listener == null) {
                            return;
                        }
                        listener.onPaymentDetails(bankDialogFragment.mBundle);
                        return;
                    }
                    // For the other modes the input must be non-empty. Its text is stored as
                    // "vpaNo" for UPI and as "neftReferenceNo" for every other mode.
                    if (!bankDialogFragment.binding.inputField.getText().toString().isEmpty()) {
                        String valueOf = kotlin.text.StringsKt.equals(bankDialogFragment.mPaymentMode, "upi", true) ? String.valueOf(bankDialogFragment.binding.inputField.getText()) : String.valueOf(bankDialogFragment.binding.inputField.getText());
                        if (kotlin.text.StringsKt.equals(bankDialogFragment.mPaymentMode, "upi", true)) {
                            jSONObject11.put("vpaNo", valueOf);
                        } else {
                            jSONObject11.put("neftReferenceNo", valueOf);
                        }
                        BaseBundle bundle2 = bankDialogFragment.mBundle;
                        if (bundle2 != null) {
                            bundle2.putString("orderid", bankDialogFragment.mOrderId);
                            bundle2.putString("mode", str3);
                            bundle2.putString("loopbackUrl", str2);
                            bundle2.putString("paymentDetails", jSONObject11.toString());
                        }
                        BankDialogFragment.Listener listener2 = bankDialogFragment.mListener;
                        if (listener2 == null) {
                            return;
                        }
                        listener2.onPaymentDetails(bankDialogFragment.mBundle);
                        return;
                    }
                    // Empty input: the toast names the mode in upper case, e.g. "Please Enter
                    // NEFT" for mode "neft".
                    Toast.makeText(bankDialogFragment.mContext, "Please Enter " + bankDialogFragment.mPaymentMode.toUpperCase(Locale.ROOT), Toast.LENGTH_SHORT).show();
                    return;
                // Copies the chosen target name into the order form's label unless it is the empty
                // string, then dismisses the dialog either way. The binding must already be set,
                // or UninitializedPropertyAccessException is thrown.
                case 15:
                    StpFragment stpFragment = (StpFragment) this.first;
                    Dialog dialog6 = (Dialog) this.second;
                    int i14 = StpFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialog6, "$dialog");
                    if (!Intrinsics.areEqual(stpFragment.targetName, "")) {
                        OrderFormBinding orderFormBinding = stpFragment.binding;
                        if (orderFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        orderFormBinding.nameLabel.setText(stpFragment.targetName);
                    }
                    dialog6.dismiss();
                    return;
                // The intent lives in a Ref.ObjectRef shared with the code that created it, so the
                // extras are added to that same intent object.
                case 16:
                    Ref.ObjectRef intentRef = (Ref.ObjectRef) this.first;
                    CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.second;
                    int i15 = CalculatorsActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(intentRef, "$intent");
                    Intrinsics.checkNotNullParameter(calculatorsActivity, "this$0");
                    ((Intent) intentRef.element).putExtra("calculator", 7);
                    ((Intent) intentRef.element).putExtra("cameFrom", "calculator");
                    // Both extras are written before startActivity so the started screen receives
                    // them; "cameFrom" marks the calculator screen as the caller.
                    calculatorsActivity.startActivity((Intent) intentRef.element);
                    return;
                // Selects the "default" security option. It highlights the first of the three
                // option rows, ticks its icon and clears the other two, then asks the user to
                // confirm the device screen lock.
                case 17:
                    ChangeSecurityFragment changeSecurityFragment = (ChangeSecurityFragment) this.first;
                    View view2 = (View) this.second;
                    changeSecurityFragment.securityMode = "default";
                    view2.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                    view2.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
                    view2.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                    changeSecurityFragment.defaultIcon.setImageResource(R.drawable.ic_check_mark_active);
                    changeSecurityFragment.pinIcon.setImageResource(R.drawable.ic_check_mark);
                    changeSecurityFragment.nothingIcon.setImageResource(R.drawable.ic_check_mark);
                    KeyguardManager keyguardManager = (KeyguardManager) changeSecurityFragment.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                    // Without a secure lock screen, only the visual selection changes. With one,
                    // the confirm-credential screen is started with request code 99, so the result
                    // returns to this fragment's onActivityResult under that code.
                    if (keyguardManager.isKeyguardSecure()) {
                        Intent createConfirmDeviceCredentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(changeSecurityFragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "");
                        int i17 = AppLockOptionActivity.DEFAULT_FLAG;
                        changeSecurityFragment.startActivityForResult(createConfirmDeviceCredentialIntent, 99);
                        return;
                    }
                    return;
                // Picks the next screen from the subdomain string resource: "mint" in any case
                // opens LoginActivity, and any other value opens DomainActivity. The dialog is
                // dismissed after the activity is started.
                case 18:
                    NfoActivity nfoActivity = (NfoActivity) this.first;
                    AlertDialog alertDialog = (AlertDialog) this.second;
                    Intrinsics.checkNotNullParameter(nfoActivity, "this$0");
                    if (kotlin.text.StringsKt.equals(nfoActivity.getString(R.string.subdomain), "mint", true)) {
                        nfoActivity.startActivity(new Intent(nfoActivity, LoginActivity.class));
                    } else {
                        nfoActivity.startActivity(new Intent(nfoActivity, DomainActivity.class));
                    }
                    alertDialog.dismiss();
                    return;
                // Leaves the KYC screen for onboarding. It dismisses the dialog, starts
                // OnBoardingActivity with the stored result and domain name as extras, and then
                // finishes the KYC activity so it leaves the back stack.
                case 19:
                    Dialog dialog7 = (Dialog) this.first;
                    KycActivity videoKycActivity = (KycActivity) this.second;
                    Intrinsics.checkNotNullParameter(dialog7, "$dialog");
                    Intrinsics.checkNotNullParameter(videoKycActivity, "this$0");
                    dialog7.dismiss();
                    Context applicationContext = videoKycActivity.getApplicationContext();
                    Intent intent = new Intent(applicationContext, OnBoardingActivity.class);
                    intent.putExtra("result", videoKycActivity.resultJson);
                    intent.putExtra("result", videoKycActivity.resultJson);
                    intent.putExtra("domain_name", videoKycActivity.domainName);
                    videoKycActivity.startActivity(intent);
                    videoKycActivity.finish();
                    return;
                // Every kind without its own case lands here, so first must be an
                // ItemListAdapter.Listener and second a JSONObject. No null check is made before
                // the call.
                default:
                    ItemListAdapter.Listener itemListener = (ItemListAdapter.Listener) this.first;
                    JSONObject jSONObject12 = (JSONObject) this.second;
                    int i19 = ItemListAdapter.ItemViewHolder.DEFAULT_FLAG;
                    itemListener.onItemClick(jSONObject12);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the compiler treat the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the caught
        // throwable leaves exactly as it was caught.
        throw (T) thrown;
    }
}
