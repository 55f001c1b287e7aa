/*
 * Routes a radio group's check change to one of eleven screen types, chosen by the integer kind
 * given at construction. The choice is recorded in fields of the target object. Each branch casts
 * target to its type and maps the checked button to a short code, using the button's id, its index
 * in the group or its label. Many branches also recolor buttons or toggle views through the
 * target's binding, which is read at event time. Some do follow-up work: reloading holdings,
 * computing period start and end dates, or building a scheme-list URL and sending a request.
 */
package app.listeners6;

import android.view.View;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.UrlBuilder;

import com.selvevik.mobile.app.R;

import lorvabex.client.activity.TransferHoldingActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.bse.stp.AdditionalStpFragment;
import app.bse.stp.ErrorToastHandler;
import app.bse.stp.SchemeListCallback;
import app.bse.stp.SelectionRefreshAction;
import app.bse.stp.SessionExpiredHandler;
import app.bse.stp.StpFragment;
import app.bse.stp.SwpFragment;
import app.databinding.FormBinding3;
import app.databinding.FormFieldsBinding5;
import app.databinding.ImportFormBaseBinding;
import app.databinding.InvestmentFormBinding5;
import app.databinding.NomineeFormBindingBase;
import app.databinding.OrderFormBinding;
import app.databinding.TransactionFormBinding2;
import app.network.ApiRequest;
import app.onboarding.BankDetailFragment;
import app.onboarding.NomineeFragment;
import app.popup.ChequeScanFragment;
import app.popup.ProgressShowListener;
import app.portfolio.PortfolioHomeFragment;
import app.session.SessionUtils;
import app.sip.SipPurchaseFragment;
import app.util.StringBuilderUtils;
import app.util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which screen the target is and how its radio selection is handled.
    public final int kind;
    /**
     * onCheckedChanged casts this to the type that kind selects. Nothing is checked here, so a
     * target that does not match its kind fails with ClassCastException on the first selection
     * change.
     */
    public final Object target;

    public RadioCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each check change, where checkedId is the newly checked button's view id. A branch
     * that does not recognise the id or position returns early and leaves the target's fields as
     * they were.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String value;
        // This is the shared default for the branches that store a flag. In case 8 the second
        // nominee option keeps "N". Case 0 always overwrites it before storing.
        String flag = "N";
        switch (this.kind) {
            case 0:
                // Every branch starts the same way: cast target, then checkNotNullParameter throws
                // at once if target is null.
                PanKycStep1Fragment panKycStep1Fragment = (PanKycStep1Fragment) this.target;
                int initialState = PanKycStep1Fragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(panKycStep1Fragment, "this$0");
                ImportFormBaseBinding genderBinding = panKycStep1Fragment.binding;
                if (genderBinding != null) {
                    // Position, not id, decides the outcome. The checked view is looked up in the
                    // activity and its index among radioGroup's children is taken. Any index other
                    // than 0 or 1 returns before gender is touched. There is no getActivity()
                    // guard here, so requireActivity throws IllegalStateException if the fragment
                    // is detached.
                    int indexOfChild = genderBinding.radioGroup.indexOfChild(panKycStep1Fragment.requireActivity().findViewById(checkedId));
                    if (indexOfChild != 0) {
                        if (indexOfChild == 1) {
                            ImportFormBaseBinding optionOneBinding = panKycStep1Fragment.binding;
                            if (optionOneBinding != null) {
                                // Index 1 paints radioOption1 white and radioOption2 grey and
                                // picks "F". Index 0 below does the reverse and picks "M".
                                optionOneBinding.radioOption1.setTextColor(ContextCompat.getColor(panKycStep1Fragment.requireActivity(), R.color.colorWhite));
                                ImportFormBaseBinding optionTwoBinding = panKycStep1Fragment.binding;
                                if (optionTwoBinding != null) {
                                    optionTwoBinding.radioOption2.setTextColor(ContextCompat.getColor(panKycStep1Fragment.requireActivity(), R.color.colorGrey_500));
                                    flag = "F";
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        ImportFormBaseBinding optionOneBinding = panKycStep1Fragment.binding;
                        if (optionOneBinding != null) {
                            optionOneBinding.radioOption1.setTextColor(ContextCompat.getColor(panKycStep1Fragment.requireActivity(), R.color.colorGrey_500));
                            ImportFormBaseBinding optionTwoBinding = panKycStep1Fragment.binding;
                            if (optionTwoBinding != null) {
                                optionTwoBinding.radioOption2.setTextColor(ContextCompat.getColor(panKycStep1Fragment.requireActivity(), R.color.colorWhite));
                                flag = "M";
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // gender is written only after both buttons have been recolored, so a missing
                    // binding throws before any field changes.
                    panKycStep1Fragment.gender = flag;
                    return;
                }
                // This is reached only when binding is null. As with every such call in this
                // listener, the helper throws UninitializedPropertyAccessException naming binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                BrokerNseFatcaFragment brokerNseFatcaFragment = (BrokerNseFatcaFragment) this.target;
                int fatcaIndex = BrokerNseFatcaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(brokerNseFatcaFragment, "this$0");
                // When getActivity() is null the handler does nothing at all. This guard runs before the
                // binding is read.
                if (brokerNseFatcaFragment.getActivity() != null) {
                    InvestmentFormBinding5 pepBinding = brokerNseFatcaFragment.binding;
                    if (pepBinding != null) {
                        // Three positions are handled: 0 gives pepStatus "N", 1 gives "Y" and 2
                        // gives "R". Any other index returns with pepStatus unchanged.
                        int indexOfChild = pepBinding.rgPrimary.indexOfChild(brokerNseFatcaFragment.requireActivity().findViewById(checkedId));
                        if (indexOfChild != 0) {
                            // The index 1 and index 2 branches both fill this, so they can share
                            // the final step that greys rbOptionC.
                            InvestmentFormBinding5 optionCBinding = null;
                            if (indexOfChild != 1) {
                                if (indexOfChild != 2) {
                                    return;
                                }
                                // Index 2 greys both rbOptionA and rbOptionC, so no button is
                                // painted white for this choice.
                                brokerNseFatcaFragment.pepStatus = "R";
                                InvestmentFormBinding5 optionABinding = brokerNseFatcaFragment.binding;
                                if (optionABinding != null) {
                                    optionABinding.rbOptionA.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorGrey_500));
                                    InvestmentFormBinding5 latestBinding = brokerNseFatcaFragment.binding;
                                    if (latestBinding != null) {
                                        optionCBinding = latestBinding;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                // Index 1 paints rbOptionA white; the shared step after it greys
                                // rbOptionC.
                                brokerNseFatcaFragment.pepStatus = "Y";
                                InvestmentFormBinding5 optionABinding = brokerNseFatcaFragment.binding;
                                if (optionABinding != null) {
                                    optionABinding.rbOptionA.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorWhite));
                                    InvestmentFormBinding5 latestBinding = brokerNseFatcaFragment.binding;
                                    if (latestBinding != null) {
                                        optionCBinding = latestBinding;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            optionCBinding.rbOptionC.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorGrey_500));
                            return;
                        }
                        // Index 0 mirrors index 1: rbOptionA grey and rbOptionC white.
                        brokerNseFatcaFragment.pepStatus = "N";
                        InvestmentFormBinding5 optionABinding = brokerNseFatcaFragment.binding;
                        if (optionABinding != null) {
                            optionABinding.rbOptionA.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorGrey_500));
                            InvestmentFormBinding5 optionCBinding = brokerNseFatcaFragment.binding;
                            if (optionCBinding != null) {
                                optionCBinding.rbOptionC.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorWhite));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.target;
                int holdingIndex = TransferHoldingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(transferHoldingActivity, "this$0");
                // Unlike the id- and index-based branches, this one compares the checked button's
                // visible label with string resources. The mapping therefore follows the localized
                // text: the Growth label gives "G", the dividend label gives "DP", and any other
                // label falls through to "DR".
                RadioButton radioButton = (RadioButton) transferHoldingActivity.findViewById(checkedId);
                if (radioButton.getText().equals(transferHoldingActivity.getString(R.string.txt_Growth))) {
                    value = "G";
                } else {
                    value = radioButton.getText().equals(transferHoldingActivity.getString(R.string.dividend)) ? "DP" : "DR";
                }
                transferHoldingActivity.investmentType = value;
                // investmentType is set before the reload is triggered, so it already holds the
                // new code when loadHoldings runs. The stored key and source are passed through
                // unchanged with a fixed "2".
                transferHoldingActivity.loadHoldings(transferHoldingActivity.holdingKey, transferHoldingActivity.holdingSource, "2");
                return;
            case 3:
                PortfolioHomeFragment portfolioHomeFragment = (PortfolioHomeFragment) this.target;
                // The custom date row is hidden first. Only the radio3 branch
                // shows it again, so switching to any other period always hides it.
                portfolioHomeFragment.customDateLayout.setVisibility(View.GONE);
                String currentYear = String.valueOf(Calendar.getInstance().get(1));
                // The current moment is taken once and reused as the end date of both the CF and
                // PF periods.
                Date time = Calendar.getInstance().getTime();
                Locale locale = new Locale("en", "in");
                // Dates are formatted as yyyy-MM-dd with an en-IN locale. startDate and endDate
                // are static on PortfolioHomeFragment, so every instance sees the latest values.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                switch (checkedId) {
                    case R.id.radio0:
                        // radio0 changes only the period code. The static start and end dates keep
                        // whatever an earlier choice left.
                        portfolioHomeFragment.periodType = "SI";
                        return;
                    case R.id.radio1:
                        portfolioHomeFragment.periodType = "CF";
                        int year = Calendar.getInstance().get(1);
                        // Calendar months are zero-based, so adding 1 gives 1 for January through
                        // 12 for December.
                        int month = Calendar.getInstance().get(2) + 1;
                        int day = Calendar.getInstance().get(5);
                        // The financial year starts on 1 April, so until then it began in the previous year.
                        StringBuilder yearBuilder;
                        // Months 1 and 2 go back a year. Month 3 fails the middle test because no
                        // day exceeds 31, so March goes back too. April onward keeps the current
                        // year. Example: a day in February of year Y passes Y-1 and "-04-01" to
                        // the builder; a day in May of Y passes Y.
                        if (month < 3) {
                            yearBuilder = new StringBuilder();
                            year--;
                        } else if (month != 3 || day > 31) {
                            yearBuilder = new StringBuilder();
                        } else {
                            yearBuilder = new StringBuilder();
                            year--;
                        }
                        value = StringBuilderUtils.appendNumberAndBuild(yearBuilder, year, "-04-01");
                        PortfolioHomeFragment.startDate = value;
                        PortfolioHomeFragment.endDate = dateFormat.format(time);
                        return;
                    case R.id.radio2:
                        portfolioHomeFragment.periodType = "PF";
                        SimpleDateFormat yearAgoFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                        Calendar calendar = Calendar.getInstance();
                        // Field 1 is Calendar.YEAR, so this moves back exactly one year. The
                        // period runs from the same day a year ago up to today.
                        calendar.add(1, -1);
                        // DateFormat.format accepts a Number as epoch milliseconds, so the boxed
                        // time formats just as a Date would.
                        PortfolioHomeFragment.startDate = yearAgoFormat.format(Long.valueOf(calendar.getTimeInMillis()));
                        PortfolioHomeFragment.endDate = dateFormat.format(time);
                        return;
                    case R.id.radio3:
                        portfolioHomeFragment.periodType = "CU";
                        // The custom period only reveals the date inputs. It
                        // does not set start or end dates here.
                        portfolioHomeFragment.customDateLayout.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            case 4:
                StpFragment stpFragment = (StpFragment) this.target;
                int stpFlag = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // Three ids map to transactionKind codes: rbEndDate gives "end_date",
                // rbInstallment gives "instalment" and rbUntillChecked gives "untill_cancel". Any
                // other id returns with nothing changed.
                if (checkedId != R.id.rbEndDate) {
                    if (checkedId != R.id.rbInstallment) {
                        if (checkedId != R.id.rbUntillChecked) {
                            return;
                        }
                        stpFragment.transactionKind = "untill_cancel";
                        OrderFormBinding rowBinding = stpFragment.binding;
                        if (rowBinding != null) {
                            // nomineeRow is shown only for the instalment choice; the other two
                            // choices hide it.
                            rowBinding.nomineeRow.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        stpFragment.transactionKind = "instalment";
                        OrderFormBinding rowBinding = stpFragment.binding;
                        if (rowBinding != null) {
                            rowBinding.nomineeRow.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Both non-end-date choices fall through to here and turn the end-date input
                    // off. Only rbEndDate calls showEndDate(true).
                    stpFragment.showEndDate(false);
                    return;
                }
                stpFragment.transactionKind = "end_date";
                OrderFormBinding endDateBinding = stpFragment.binding;
                if (endDateBinding != null) {
                    endDateBinding.nomineeRow.setVisibility(View.GONE);
                    stpFragment.showEndDate(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                AdditionalStpFragment additionalStpFragment = (AdditionalStpFragment) this.target;
                int stpIndex = AdditionalStpFragment.ZERO;
                Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
                // Both dividend choices show sectionFive and Growth hides it. An unrecognised id
                // skips all three branches but still goes on to send the request with whatever
                // sourceInvestmentType was stored before.
                if (checkedId == R.id.rbDividendPayout) {
                    additionalStpFragment.sourceInvestmentType = "DP";
                    FormFieldsBinding5 sectionBinding = additionalStpFragment.binding;
                    if (sectionBinding != null) {
                        sectionBinding.sectionFive.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (checkedId == R.id.rbDividendReinvest) {
                    additionalStpFragment.sourceInvestmentType = "DR";
                    FormFieldsBinding5 sectionBinding = additionalStpFragment.binding;
                    if (sectionBinding != null) {
                        sectionBinding.sectionFive.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (checkedId == R.id.rbGrowth) {
                    additionalStpFragment.sourceInvestmentType = "G";
                    FormFieldsBinding5 sectionBinding = additionalStpFragment.binding;
                    if (sectionBinding != null) {
                        sectionBinding.sectionFive.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // From here, every change in this branch sends a scheme-list request filtered by
                // the chosen type. The pieces are passed in order: the https scheme, the
                // investor's domain and base path, the scheme endpoint, then the query keys
                // schemeGroupId, investmentType, subType=SWO, investorUid and selectedUser, each
                // followed by its value.
                String investmentType = additionalStpFragment.sourceInvestmentType;
                UserSession hostSession = additionalStpFragment.investor;
                // investor must be set. Each Intrinsics.checkNotNull on it throws
                // NullPointerException before any request is made.
                Intrinsics.checkNotNull(hostSession);
                String host = hostSession.getDomain();
                UserSession pathSession = additionalStpFragment.investor;
                Intrinsics.checkNotNull(pathSession);
                String basePath = pathSession.getBasePath();
                String schemePath = ApiEndpoints.SCHEME_PATH;
                String schemeGroup = additionalStpFragment.schemeGroup;
                String investorUid = SessionUtils.getInvestorUid(additionalStpFragment.investor);
                JSONObject selectedUser = SessionUtils.getSelectedUserJson(additionalStpFragment.investor);
                StringBuilder urlBuilder = UrlBuilder.builder("https://", host, basePath, schemePath, "schemeGroupId=");
                UrlBuilder.appendAll(urlBuilder, schemeGroup, "&investmentType=", investmentType, "&subType=SWO&investorUid=");
                String url = StringBuilderUtils.appendObjectAndBuild(urlBuilder, investorUid, "&selectedUser=", selectedUser);
                UserSession urlSession = additionalStpFragment.investor;
                Intrinsics.checkNotNull(urlSession);
                String decoded;
                try {
                    // A refresh key is added to the built URL, and the whole result is then
                    // percent-decoded as UTF-8. The request therefore receives the decoded form.
                    decoded = URLDecoder.decode(AppUtils.appendRefreshKey(urlSession, url), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this catch exists only to satisfy
                    // the checked signature. sneakyThrow would rethrow the exception without
                    // wrapping it.
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is attached.
                Context context = additionalStpFragment.requireContext();
                UserSession requestSession = additionalStpFragment.investor;
                Intrinsics.checkNotNull(requestSession);
                // The same fragment is wrapped in four handler objects, which are passed with the
                // decoded URL. This branch ends right after the call.
                new ApiRequest(context, requestSession).execute(decoded, new SelectionRefreshAction(additionalStpFragment), new SchemeListCallback(additionalStpFragment), new ErrorToastHandler(additionalStpFragment), new SessionExpiredHandler(additionalStpFragment));
                return;
            case 6:
                SwpFragment swpFragment = (SwpFragment) this.target;
                int swpIndex = SwpFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                // Cases 6 and 7 share one table: radioSchemeType1, 2 and 3 give "G", "DP" and
                // "DR". Any other id returns and leaves the stored type as it was. Only the field
                // written differs: schemeType here, investmentType in case 7.
                if (checkedId == R.id.radioSchemeType1) {
                    value = "G";
                } else if (checkedId == R.id.radioSchemeType2) {
                    value = "DP";
                } else if (checkedId != R.id.radioSchemeType3) {
                    return;
                } else {
                    value = "DR";
                }
                swpFragment.schemeType = value;
                return;
            case 7:
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.target;
                int sipPosition = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
                // Same id-to-code table as case 6, stored in the fragment's investmentType.
                if (checkedId == R.id.radioSchemeType1) {
                    value = "G";
                } else if (checkedId == R.id.radioSchemeType2) {
                    value = "DP";
                } else if (checkedId != R.id.radioSchemeType3) {
                    return;
                } else {
                    value = "DR";
                }
                sipPurchaseFragment.investmentType = value;
                return;
            case 8:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                int nomineeIndex = NomineeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // Option 1 shows the nominee list and form card and stores "Y". Options 2 and 3
                // both hide them; option 3 stores "X" and option 2 keeps flag's default "N". Any
                // other id returns without touching yesNoFlag.
                if (checkedId != R.id.radioNomineeOpt1) {
                    if (checkedId != R.id.radioNomineeOpt2) {
                        if (checkedId != R.id.radioNomineeOpt3) {
                            return;
                        }
                        FormBinding3 listBinding = nomineeFragment.binding;
                        if (listBinding != null) {
                            listBinding.listView.setVisibility(View.GONE);
                            FormBinding3 cardBinding = nomineeFragment.binding;
                            if (cardBinding != null) {
                                cardBinding.formCard.setVisibility(View.GONE);
                                flag = "X";
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FormBinding3 listBinding = nomineeFragment.binding;
                        if (listBinding != null) {
                            listBinding.listView.setVisibility(View.GONE);
                            FormBinding3 cardBinding = nomineeFragment.binding;
                            if (cardBinding != null) {
                                cardBinding.formCard.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    FormBinding3 listBinding = nomineeFragment.binding;
                    if (listBinding != null) {
                        listBinding.listView.setVisibility(View.VISIBLE);
                        FormBinding3 cardBinding = nomineeFragment.binding;
                        if (cardBinding != null) {
                            cardBinding.formCard.setVisibility(View.VISIBLE);
                            flag = "Y";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // All three recognised options reach this line, so yesNoFlag always reflects the
                // latest of them.
                nomineeFragment.yesNoFlag = flag;
                return;
            case 9:
                BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                int bankSelection = BankDetailFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                // Nothing happens while getActivity() is null. After that check, the child position decides
                // the result: 0 means Yes and 1 means No.
                if (bankDetailFragment.getActivity() != null) {
                    TransactionFormBinding2 bankBinding = bankDetailFragment.binding;
                    if (bankBinding != null) {
                        // Index 0 shows the address container, greys radioMale and paints
                        // radioFemale white. Index 1 does the opposite colors and hides the
                        // container. Any other index returns with both fields unchanged.
                        int indexOfChild = bankBinding.genderGroup.indexOfChild(bankDetailFragment.requireActivity().findViewById(checkedId));
                        if (indexOfChild != 0) {
                            if (indexOfChild != 1) {
                                return;
                            }
                            TransactionFormBinding2 addressBinding = bankDetailFragment.binding;
                            if (addressBinding != null) {
                                addressBinding.addressInclude.containerLayout.setVisibility(View.GONE);
                                TransactionFormBinding2 maleBinding = bankDetailFragment.binding;
                                if (maleBinding != null) {
                                    maleBinding.radioMale.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorWhite));
                                    TransactionFormBinding2 femaleBinding = bankDetailFragment.binding;
                                    if (femaleBinding != null) {
                                        femaleBinding.radioFemale.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorGrey_500));
                                        // noValue holds the one-letter code and noLabel the
                                        // matching word. Every recognised selection sets both,
                                        // never one without the other.
                                        bankDetailFragment.noValue = "N";
                                        value = "No";
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            TransactionFormBinding2 addressBinding = bankDetailFragment.binding;
                            if (addressBinding != null) {
                                addressBinding.addressInclude.containerLayout.setVisibility(View.VISIBLE);
                                TransactionFormBinding2 maleBinding = bankDetailFragment.binding;
                                if (maleBinding != null) {
                                    maleBinding.radioMale.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorGrey_500));
                                    TransactionFormBinding2 femaleBinding = bankDetailFragment.binding;
                                    if (femaleBinding != null) {
                                        femaleBinding.radioFemale.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorWhite));
                                        bankDetailFragment.noValue = "Y";
                                        value = "Yes";
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        bankDetailFragment.noLabel = value;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                // Every kind outside 0 to 9 lands here, including negative values, so any unlisted
                // kind expects a ChequeScanFragment target.
                ChequeScanFragment chequeScanFragment = (ChequeScanFragment) this.target;
                int chequeIndex = ChequeScanFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chequeScanFragment, "this$0");
                // Current month and previous month first call resetCustomPeriod. Custom period
                // instead fades minorLayout to full opacity over 300 ms with a
                // ProgressShowListener attached. Unrecognised ids return before any date is set.
                if (checkedId == R.id.rbCurrentMonth) {
                    chequeScanFragment.resetCustomPeriod();
                    value = "currentMonth";
                } else if (checkedId == R.id.rbPreviousMonth) {
                    chequeScanFragment.resetCustomPeriod();
                    value = "previousMonth";
                } else if (checkedId == R.id.rbCustomPeriod) {
                    NomineeFormBindingBase periodBinding = chequeScanFragment.binding;
                    if (periodBinding != null) {
                        periodBinding.minorLayout.animate().alpha(1.0f).setDuration(300).setListener(new ProgressShowListener(chequeScanFragment));
                        value = "customPeriod";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
                // value now holds one of the three literals set just above. Each case of this
                // hashCode switch is paired with an equals check, so only the exact literal runs
                // its branch and anything else returns.
                switch (value.hashCode()) {
                    case 288019602:
                        if (value.equals("customPeriod")) {
                            // The end date is always today. The start date is the user's custom
                            // from date when customFromDate is set, otherwise the fragment's
                            // default. Both are then shown, start in subtitleText and end in
                            // titleText.
                            chequeScanFragment.toDate = chequeScanFragment.todayDate();
                            if (chequeScanFragment.customFromDate != null) {
                                value = chequeScanFragment.customFromDateText();
                            } else {
                                value = ChequeScanFragment.defaultFromDate();
                            }
                            chequeScanFragment.fromDate = value;
                            NomineeFormBindingBase subtitleBinding = chequeScanFragment.binding;
                            if (subtitleBinding != null) {
                                subtitleBinding.subtitleText.setText(value);
                                NomineeFormBindingBase titleBinding = chequeScanFragment.binding;
                                if (titleBinding != null) {
                                    titleBinding.titleText.setText(chequeScanFragment.toDate);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    case 1452144775:
                        if (value.equals("currentMonth")) {
                            // Dates here use dd MMM yyyy in the device's default locale, unlike
                            // the yyyy-MM-dd en-IN format of the portfolio branch.
                            SimpleDateFormat monthFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                            Calendar monthCalendar = Calendar.getInstance();
                            // Field 5 is Calendar.DAY_OF_MONTH, so setting it to 1 gives the first
                            // of the current month as the start, with today as the end.
                            monthCalendar.set(5, 1);
                            String monthStart = monthFormat.format(monthCalendar.getTime());
                            Intrinsics.checkNotNull(monthStart);
                            chequeScanFragment.fromDate = monthStart;
                            chequeScanFragment.toDate = chequeScanFragment.todayDate();
                            return;
                        }
                        return;
                    case -283199031:
                        if (value.equals("previousMonth")) {
                            SimpleDateFormat lastMonthFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                            Calendar lastMonthCalendar = Calendar.getInstance();
                            // Going to the 1st and stepping back one day lands on the last day of
                            // the previous month, whatever its length; that becomes the end date.
                            // Setting the day to 1 again gives that month's first day as the
                            // start. From any day in March this yields 1 to 28 or 29 February.
                            lastMonthCalendar.set(5, 1);
                            lastMonthCalendar.add(5, -1);
                            String lastMonthEnd = lastMonthFormat.format(lastMonthCalendar.getTime());
                            lastMonthCalendar.set(5, 1);
                            String lastMonthStart = lastMonthFormat.format(lastMonthCalendar.getTime());
                            chequeScanFragment.fromDate = lastMonthStart;
                            chequeScanFragment.toDate = lastMonthEnd;
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
