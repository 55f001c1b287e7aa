/*
 * One RadioGroup change listener serving several screens: listenerType picks a switch branch,
 * which casts target to the matching fragment or activity and updates it. Types 0 to 6 each expect
 * one host class, and every other value falls to the default branch, which expects
 * FdTransactionListFragment. A mismatched pair therefore fails with ClassCastException on the
 * first change. Some branches find the checked button by its position in the group and others
 * compare checkedId with resource ids; each stores a selection code on the host, then adjusts
 * colors or visibility or starts a reload.
 */
package app.listeners3;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.bse.stp.DividendOptionFragment;
import app.bse.stp.ErrorToastHandler2;
import app.bse.stp.SchemeResponseHandler;
import app.bse.stp.SessionExpiredHandler2;
import app.bse.stp.SwpFragment2;
import app.handlers.ResultCallback;
import app.network.ApiRequest;
import app.onboarding.FatcaFragment;
import app.portfolio.FolioFragment;
import app.transaction.ui.FdTransactionListFragment;
import lorvabex.activity.AppApplication;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

import app.util.ContextCompat;
import app.session.SessionUtils;

public final class RadioCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the switch branch and is fixed for the listener's lifetime.
     */
    public final int listenerType;
    /**
     * Host object that the chosen branch casts and mutates.
     */
    public final Object target;

    public RadioCheckedListener2(int listenerType, Object target) {
        this.listenerType = listenerType;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Every branch ends in a return, so no branch falls through into the next.
        switch (this.listenerType) {
            case 0: {
                // A target of any other type throws ClassCastException here.
                BsePersonalInfoFragment bsePersonalInfoFragment = (BsePersonalInfoFragment) this.target;
                int initialIndex = BsePersonalInfoFragment.INITIAL_INDEX;
                // Skips the update when the fragment is detached, since requireActivity below
                // would throw.
                if (bsePersonalInfoFragment.getActivity() != null) {
                    RadioGroup genderGroup = bsePersonalInfoFragment.getBinding().genderRadioGroup;
                    FragmentActivity requireActivity = bsePersonalInfoFragment.requireActivity();
                    // indexOfChild returns -1 when the view is not a direct child of the group,
                    // and then neither branch below runs.
                    int indexOfChild = genderGroup.indexOfChild(requireActivity.findViewById(checkedId));
                    // The first button hides the
                    // third container and the counter, the second shows only the container again,
                    // leaving the counter hidden.
                    if (indexOfChild == 0) {
                        bsePersonalInfoFragment.getBinding().thirdContainer.setVisibility(View.GONE);
                        bsePersonalInfoFragment.getBinding().counterText.setVisibility(View.GONE);
                    } else if (indexOfChild == 1) {
                        bsePersonalInfoFragment.getBinding().thirdContainer.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                BrokerFatcaFragment brokerFatcaFragment = (BrokerFatcaFragment) this.target;
                int initialIndex = BrokerFatcaFragment.INITIAL_INDEX;
                // Same detached-fragment guard as type 0.
                if (brokerFatcaFragment.getActivity() != null) {
                    RadioGroup genderGroup = brokerFatcaFragment.getBinding().radioGroupGender;
                    FragmentActivity requireActivity = brokerFatcaFragment.requireActivity();
                    // Position 0 stores "N" and whitens radioYes, position 1 stores "Y" and
                    // whitens radioMale, and position 2 stores "R" and whitens radioOther; the two
                    // other labels turn grey each time.
                    int indexOfChild = genderGroup.indexOfChild(requireActivity.findViewById(checkedId));
                    TextView textView;
                    int color;
                    if (indexOfChild == 0) {
                        brokerFatcaFragment.politicallyExposed = "N";
                        brokerFatcaFragment.getBinding().radioMale.setTextColor(ContextCompat.Api23Impl.getColor(brokerFatcaFragment.requireActivity(), R.color.colorGrey_500));
                        brokerFatcaFragment.getBinding().radioYes.setTextColor(ContextCompat.Api23Impl.getColor(brokerFatcaFragment.requireActivity(), R.color.colorWhite));
                        TextView otherView = brokerFatcaFragment.getBinding().radioOther;
                        FragmentActivity activity = brokerFatcaFragment.requireActivity();
                        Object lock = ContextCompat.sLock;
                        textView = otherView;
                        color = ContextCompat.Api23Impl.getColor(activity, R.color.colorGrey_500);
                    } else if (indexOfChild == 1) {
                        brokerFatcaFragment.politicallyExposed = "Y";
                        brokerFatcaFragment.getBinding().radioMale.setTextColor(ContextCompat.Api23Impl.getColor(brokerFatcaFragment.requireActivity(), R.color.colorWhite));
                        brokerFatcaFragment.getBinding().radioYes.setTextColor(ContextCompat.Api23Impl.getColor(brokerFatcaFragment.requireActivity(), R.color.colorGrey_500));
                        TextView otherView = brokerFatcaFragment.getBinding().radioOther;
                        FragmentActivity activity = brokerFatcaFragment.requireActivity();
                        Object lock = ContextCompat.sLock;
                        textView = otherView;
                        color = ContextCompat.Api23Impl.getColor(activity, R.color.colorGrey_500);
                    } else if (indexOfChild == 2) {
                        brokerFatcaFragment.politicallyExposed = "R";
                        brokerFatcaFragment.getBinding().radioMale.setTextColor(ContextCompat.Api23Impl.getColor(brokerFatcaFragment.requireActivity(), R.color.colorGrey_500));
                        brokerFatcaFragment.getBinding().radioYes.setTextColor(ContextCompat.Api23Impl.getColor(brokerFatcaFragment.requireActivity(), R.color.colorGrey_500));
                        TextView otherView = brokerFatcaFragment.getBinding().radioOther;
                        FragmentActivity activity = brokerFatcaFragment.requireActivity();
                        Object lock = ContextCompat.sLock;
                        textView = otherView;
                        color = ContextCompat.Api23Impl.getColor(activity, R.color.colorWhite);
                    } else {
                        // Any other position, including -1, returns before any field or color
                        // changes.
                        return;
                    }
                    // The color for radioOther is chosen in each branch but applied once here.
                    textView.setTextColor(color);
                }
                return;
            }
            case 2: {
                // Compares ids directly rather than positions, so the buttons' order in the group
                // does not matter.
                FolioFragment folioFragment = (FolioFragment) this.target;
                // Other ids leave folioSelected unchanged and skip the callback.
                if (checkedId == R.id.radioFolio1 || checkedId == R.id.radioFolio2) {
                    // only radioFolio1 marks the folio as selected
                    folioFragment.folioSelected = checkedId == R.id.radioFolio1;
                    // Runs after the flag is set, so the host sees the new selection.
                    folioFragment.onFolioChanged();
                } else {
                    int defaultIndex = FolioFragment.DEFAULT_INDEX;
                }
                return;
            }
            case 3: {
                DividendOptionFragment dividendOptionFragment = (DividendOptionFragment) this.target;
                // Payout and reinvest show the frequency row and growth hides it; an unmatched id
                // keeps the previous code but still rebuilds the URL and sends the request.
                if (checkedId == R.id.rbDividendPayout) {
                    dividendOptionFragment.investmentOption = "DP";
                    dividendOptionFragment.frequencyLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rbDividendReinvest) {
                    dividendOptionFragment.investmentOption = "DR";
                    dividendOptionFragment.frequencyLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rbGrowth) {
                    dividendOptionFragment.investmentOption = "G";
                    dividendOptionFragment.frequencyLayout.setVisibility(View.GONE);
                }
                // Read back from the fragment, so it can be a value stored by an earlier change.
                String investmentType = dividendOptionFragment.investmentOption;
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("https://");
                urlBuilder.append(dividendOptionFragment.userSession.getDomain());
                urlBuilder.append(dividendOptionFragment.userSession.getBasePath());
                urlBuilder.append(ApiEndpoints.SCHEME_GROUP_PATH);
                urlBuilder.append("schemeGroupId=");
                urlBuilder.append(dividendOptionFragment.schemeGroupId);
                urlBuilder.append("&investmentType=");
                urlBuilder.append(investmentType);
                urlBuilder.append("&subType=SWO&investorUid=");
                urlBuilder.append(SessionUtils.getInvestorUid(dividendOptionFragment.userSession));
                urlBuilder.append("&selectedUser=");
                urlBuilder.append(SessionUtils.getSelectedUser(dividendOptionFragment.userSession));
                String url = urlBuilder.toString();
                // The refresh key is appended before decoding, so the decode below applies to it
                // as well.
                String requestUrl = AppUtils.appendRefreshKey(dividendOptionFragment.userSession, url);
                try {
                    // Decodes the whole URL, turning percent escapes in any value back into raw
                    // characters; UTF-8 is a required charset, so the catch is not expected to
                    // run.
                    requestUrl = URLDecoder.decode(requestUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // keep the undecoded URL
                }
                Context requireContext = dividendOptionFragment.requireContext();
                UserSession userSession = dividendOptionFragment.userSession;
                // ApiRequest sends the call with this session; ResultCallback,
                // SchemeResponseHandler, ErrorToastHandler2 and SessionExpiredHandler2 are each
                // bound to this same fragment.
                new ApiRequest(requireContext, userSession).execute(requestUrl, new ResultCallback(3, dividendOptionFragment), new SchemeResponseHandler(dividendOptionFragment, 1), new ErrorToastHandler2(dividendOptionFragment, 1), new SessionExpiredHandler2(dividendOptionFragment, 1));
                return;
            }
            case 4: {
                // Matches by id; an unmatched id returns with nothing changed.
                SwpFragment2 swpFragment2 = (SwpFragment2) this.target;
                int defaultIndex = SwpFragment2.DEFAULT_INDEX;
                // The codes "untill_cancel", "instalment" and "end_date" are stored exactly as
                // spelled. Only instalment shows sixthRow, and only end_date shows the broker
                // section.
                if (checkedId == R.id.rbUntillChecked) {
                    swpFragment2.paymentType = "untill_cancel";
                    swpFragment2.getBinding().sixthRow.setVisibility(View.GONE);
                    swpFragment2.setBrokerSectionVisible(false);
                    return;
                } else if (checkedId == R.id.rbInstallment) {
                    swpFragment2.paymentType = "instalment";
                    swpFragment2.getBinding().sixthRow.setVisibility(View.VISIBLE);
                    swpFragment2.setBrokerSectionVisible(false);
                    return;
                } else if (checkedId == R.id.rbEndDate) {
                    swpFragment2.paymentType = "end_date";
                    swpFragment2.getBinding().sixthRow.setVisibility(View.GONE);
                    swpFragment2.setBrokerSectionVisible(true);
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.target;
                int noSelection = MfuTransactionActivity.NO_SELECTION;
                RadioGroup toggleGroup = mfuTransactionActivity.getBinding().header.toggleGroup;
                // Looks the checked view up in the activity, then takes its position in the header
                // toggle group.
                int indexOfChild = toggleGroup.indexOfChild(mfuTransactionActivity.findViewById(checkedId));
                // Position 0 sets "NRP" and position 1 sets "SIP", whitening the matching label
                // and greying the other; any other position keeps mSubType.
                if (indexOfChild == 0) {
                    mfuTransactionActivity.mSubType = "NRP";
                    mfuTransactionActivity.getBinding().header.nrpLabel.setTextColor(ContextCompat.Api23Impl.getColor(mfuTransactionActivity, R.color.colorWhite));
                    TextView sipLabel = mfuTransactionActivity.getBinding().header.sipLabel;
                    Object lock = ContextCompat.sLock;
                    sipLabel.setTextColor(ContextCompat.Api23Impl.getColor(mfuTransactionActivity, R.color.colorGrey_500));
                } else if (indexOfChild == 1) {
                    mfuTransactionActivity.mSubType = "SIP";
                    mfuTransactionActivity.getBinding().header.nrpLabel.setTextColor(ContextCompat.Api23Impl.getColor(mfuTransactionActivity, R.color.colorGrey_500));
                    TextView sipLabel = mfuTransactionActivity.getBinding().header.sipLabel;
                    Object lock = ContextCompat.sLock;
                    sipLabel.setTextColor(ContextCompat.Api23Impl.getColor(mfuTransactionActivity, R.color.colorWhite));
                }
                // Installment details are fetched on every change, even when no position matched.
                mfuTransactionActivity.fetchInstallmentDetails();
                boolean hasScheme = false;
                // Scheme group details are fetched only when a scheme id is already set; an empty
                // mSchemeId skips them.
                if (mfuTransactionActivity.mSchemeId.length() > 0) {
                    hasScheme = true;
                }
                if (hasScheme) {
                    mfuTransactionActivity.fetchSchemeGroupDetails();
                    return;
                }
                return;
            }
            case 6: {
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                int noSelection = FatcaFragment.NO_SELECTION;
                // Same detached-fragment guard as types 0 and 1.
                if (fatcaFragment.getActivity() != null) {
                    RadioGroup typeGroup = fatcaFragment.getBinding().investmentTypeGroup;
                    FragmentActivity requireActivity = fatcaFragment.requireActivity();
                    int indexOfChild = typeGroup.indexOfChild(requireActivity.findViewById(checkedId));
                    // Position 0 stores "Y" and shows recurringGroup, position 1 stores "N" and
                    // hides it, and any other position returns with nothing changed.
                    if (indexOfChild != 0) {
                        if (indexOfChild != 1) {
                            return;
                        }
                        fatcaFragment.taxResidenceFlag = "N";
                        TextView monthlyRadio = fatcaFragment.getBinding().monthlyRadio;
                        FragmentActivity activity = fatcaFragment.requireActivity();
                        Object lock = ContextCompat.sLock;
                        monthlyRadio.setTextColor(ContextCompat.Api23Impl.getColor(activity, R.color.colorWhite));
                        fatcaFragment.getBinding().customRadio.setTextColor(ContextCompat.Api23Impl.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                        // The group is hidden first, then slides down by its own height over 500
                        // ms; setFillAfter keeps it at the end offset.
                        fatcaFragment.getBinding().recurringGroup.setVisibility(View.GONE);
                        View view = fatcaFragment.getBinding().recurringGroup;
                        Objects.requireNonNull(view);
                        TranslateAnimation slideDown = new TranslateAnimation(0.0f, 0.0f, 0.0f, view.getHeight());
                        slideDown.setDuration(500L);
                        slideDown.setFillAfter(true);
                        fatcaFragment.getBinding().recurringGroup.startAnimation(slideDown);
                        return;
                    }
                    fatcaFragment.taxResidenceFlag = "Y";
                    fatcaFragment.getBinding().monthlyRadio.setTextColor(ContextCompat.Api23Impl.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                    fatcaFragment.getBinding().customRadio.setTextColor(ContextCompat.Api23Impl.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                    fatcaFragment.getBinding().recurringGroup.setVisibility(View.VISIBLE);
                    // The slide starts from the height of the fragment's root view rather than the
                    // group's own height and ends at the group's laid-out place after 500 ms.
                    int height = fatcaFragment.requireView().getHeight();
                    TranslateAnimation slideUp = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
                    slideUp.setDuration(500L);
                    slideUp.setFillAfter(true);
                    fatcaFragment.getBinding().recurringGroup.startAnimation(slideUp);
                    return;
                }
                return;
            }
            default: {
                // Reached for listenerType 7 and for every other value outside 0 to 6, including
                // negatives.
                FdTransactionListFragment fdTransactionListFragment = (FdTransactionListFragment) this.target;
                int defaultMode = FdTransactionListFragment.DEFAULT_MODE;
                // Running sets filter 1 and Matured sets filter 0; other ids return unchanged.
                if (checkedId == R.id.rbRunning) {
                    // Paging restarts at 1 and the filter is mirrored into
                    // AppApplication.fdStatusFilter, so it is also held at application level. The
                    // list is then reloaded with the current dates, sub-asset and user.
                    fdTransactionListFragment.currentPage = 1;
                    fdTransactionListFragment.selectedFilter = 1;
                    AppApplication appApplication = fdTransactionListFragment.appApplication;
                    Objects.requireNonNull(appApplication);
                    appApplication.fdStatusFilter = 1;
                    FdTransactionListFragment.applyFilter$default(fdTransactionListFragment, 1, fdTransactionListFragment.fromDate, fdTransactionListFragment.toDate, fdTransactionListFragment.selectedSubAssetId, fdTransactionListFragment.selectedUser, 32);
                    return;
                } else if (checkedId != R.id.rbMatured) {
                    return;
                } else {
                    // Same reset as for Running, with filter 0.
                    fdTransactionListFragment.currentPage = 1;
                    fdTransactionListFragment.selectedFilter = 0;
                    AppApplication appApplication = fdTransactionListFragment.appApplication;
                    Objects.requireNonNull(appApplication);
                    appApplication.fdStatusFilter = 0;
                    FdTransactionListFragment.applyFilter$default(fdTransactionListFragment, 0, fdTransactionListFragment.fromDate, fdTransactionListFragment.toDate, fdTransactionListFragment.selectedSubAssetId, fdTransactionListFragment.selectedUser, 32);
                    return;
                }
            }
        }
    }
}
