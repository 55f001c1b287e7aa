/*
 * Maps Android layout resource ids to new ViewDataBinding objects for a root view, and maps layout
 * tag strings back to resource ids. A static SparseIntArray turns each of 275 R.layout ids into a
 * local id from 1 to 275. getDataBinder splits that id into blocks of 50, runs the switches for
 * blocks 0 and 1 itself, and hands blocks 2 to 5 to four static helpers. Every case accepts only
 * the exact tag "layout/<resource name>_0" on the root view and throws otherwise. getLayoutId
 * reads a separate tag-keyed HashMap in the nested InnerLayoutIdLookup, and collectDependencies
 * names the base-adapters mapper.
 */
package com.selvevik.mobile.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BankDetailsBinding2;
import app.databinding.OnBoardingBankListBinding;
import app.databinding.TransactionsBinding2;
import app.databinding.ToolContainerBinding;
import app.databinding.ChequeUploadBinding;
import app.databinding.FactBseProfileBinding;
import app.databinding.MfuProfileBindingImpl;
import app.databinding.NseProfileBinding2;
import app.databinding.NfoBseProfileBinding;
import app.databinding.MfuProfileBinding;
import app.databinding.NfoNseProfileBinding2;
import app.databinding.BseProfileBinding;
import app.databinding.OnBoardProfileBinding;
import app.databinding.NseOnBoardProfileBinding;
import app.databinding.ProfileToolbarBinding;
import app.databinding.MfuProfileBinding2;
import app.databinding.NseProfileBinding;
import app.databinding.KycContentBinding;
import app.databinding.SignatureChequeBinding;
import app.databinding.VerifyMailOtpBinding;
import app.databinding.FactSheetBinding;
import app.databinding.CreateAccountBinding;
import app.databinding.MutualFundTransactionBinding;
import app.databinding.IncompleteProfileBinding;
import app.databinding.IniMailProgressBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.TransactionsScreenBinding;
import app.databinding.OnBoardingBinding4;
import app.databinding.MandateFormBinding3;
import app.databinding.TransactionsBinding;
import app.databinding.SmsVerifyBinding;
import app.databinding.NfoListBinding;
import app.databinding.TransactionsBinding3;
import app.databinding.NseTransactionsBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.NfoNseProfileBinding;
import app.databinding.OnBoardingBinding2;
import app.databinding.OrderStatusBinding;
import app.databinding.OrderStatusBinding2;
import app.databinding.OrderConfirmationBinding;
import app.databinding.ChequeUploadBinding3;
import app.databinding.PreSignatureBinding;
import app.databinding.ProfileBinding;
import app.databinding.SignUpBinding;
import app.databinding.PasswordSetupBinding;
import app.databinding.RiskAssessmentBinding;
import app.databinding.RiskProfileBinding2;
import app.databinding.SchemeListBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.EditFormItemBinding;
import app.databinding.SignatureBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.VelvoZoBinding2;
import app.databinding.SchemeSwitchBinding;
import app.databinding.VideoKycBinding2;
import app.databinding.WatchListBinding;
import app.databinding.CommentBinding;
import app.databinding.BankAccountItemBinding;
import app.databinding.PaymentModeBinding;
import app.databinding.SearchClientBinding;
import app.databinding.ClientSearchBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.OnBoardingBinding3;
import app.databinding.ProfileCardBinding;
import app.databinding.SignChequeBinding;
import app.databinding.InvestProfileBinding;
import app.databinding.OnBoardingBinding5;
import app.databinding.InvestProfileBseBinding;
import app.databinding.CategorySummaryBinding;
import app.databinding.SchemeHoldingItemBinding;
import app.databinding.MeetingNoteItemBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ProcessStatusItemBinding;
import app.databinding.TypeMappingSearchBinding;
import app.databinding.MobileVerifyBinding;
import app.databinding.DashboardBinding6;
import app.databinding.DashboardBinding7;
import app.databinding.ExpandableChartBinding;
import app.databinding.MainDrawerScreenBinding;
import app.databinding.PopularFundsBinding2;
import app.databinding.GoalCategoryBinding;
import app.databinding.BankDetailsBinding;
import app.databinding.ProfileSearchBinding;
import app.databinding.InvestmentFormBinding2;
import app.databinding.HomeDashboardBinding;
import app.databinding.DashboardBinding3;
import app.databinding.FdSchemeCardBinding;
import app.databinding.DashboardBinding5;
import app.databinding.PopularFundsBinding;
import app.databinding.QuickAccessBinding;
import app.databinding.SpecialMessageBinding2;
import app.databinding.ToolbarHeaderBinding;
import app.databinding.NavToolbarBinding;
import app.databinding.FatcaHolderBinding6;
import app.databinding.FatcaHolderBinding;
import app.databinding.FatcaHolderBinding2;
import app.databinding.GoalSetBinding;
import app.databinding.ContinueInvestBinding;
import app.databinding.LoadingSchemeBinding;
import app.databinding.LoginSignupCardBinding;
import app.databinding.FavouriteFundsBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.PurchaseBindingImpl;
import app.databinding.ErrorStateBinding;
import app.databinding.NoProfileBinding;
import app.databinding.InvestProfileSearchBinding;
import app.databinding.InvestmentOptionFormBinding;
import app.databinding.PurchaseFormBinding;
import app.databinding.InvestmentFormBinding;
import app.databinding.OnboardingStepperBinding;
import app.databinding.StepIndicatorBinding;
import app.databinding.TransactionToolbarBinding;
import app.databinding.VelvoZoBinding;
import app.databinding.FundFilterChipsBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.PortfolioChartsBindingImpl;
import app.databinding.TextStyleBarBinding;
import app.databinding.RichDescriptionBinding;
import app.databinding.DownloadReportBinding;
import app.databinding.OpenAccountDialogBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.AddUserDialogBinding;
import app.databinding.VideoKycBinding;
import app.databinding.TextFormatToolbarBinding;
import app.databinding.InstallmentTypeBinding;
import app.databinding.InvestmentItemBinding;
import app.databinding.SipSummaryItemBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.TransactionEntryBindingImpl;
import app.databinding.AddTransactionBinding;
import app.databinding.InvestmentFormBinding6;
import app.databinding.InvestmentFormBinding7;
import app.databinding.TransactionFormBinding;
import app.databinding.SipFormBinding2;
import app.databinding.TransactionFormBinding4;
import app.databinding.FundHomeBinding;
import app.databinding.AmcSchemeTabsBinding;
import app.databinding.SchemeSearchBinding2;
import app.databinding.KycListBinding;
import app.databinding.ShimmerPaginationBinding;
import app.databinding.TabbedPagerBinding2;
import app.databinding.MainActivityBindingImpl;
import app.databinding.ActivityMainBinding;
import app.databinding.OrderListBinding;
import app.databinding.TransactionItemBinding2;
import app.databinding.PeltaRenBinding;
import app.databinding.FySectionBinding;
import app.databinding.ListWithShimmerBinding;
import app.databinding.CasListBinding;
import app.databinding.TransactionListBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.ClientSearchBinding2;
import app.databinding.CreateRequestBinding;
import app.databinding.BroadcastComposeBindingImpl;
import app.databinding.PortfolioSummaryBinding;
import app.databinding.RunningMaturedBindingImpl;
import app.databinding.GoalDetailBinding;
import app.databinding.GoalPlanningBinding2;
import app.databinding.SchemeListBinding2;
import app.databinding.ClientImportBinding;
import app.databinding.NoteDetailBinding;
import app.databinding.MeetingNotesBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.NewGoalBinding;
import app.databinding.NomineeFormBinding;
import app.databinding.ClientDetailsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.SipStpSwpBinding;
import app.databinding.SipScheduleCardBinding;
import app.databinding.CasMappingBinding;
import app.databinding.TransactionListBinding2;
import app.databinding.PanDetailsBinding;
import app.databinding.InvestorDetailsBinding;
import app.databinding.PersonalFormBinding;
import app.databinding.PersonalDetailsBinding;
import app.databinding.NomineeBinding;
import app.databinding.NomineeBinding2;
import app.databinding.BankDetailBinding;
import app.databinding.BankDetailBinding2;
import app.databinding.FatcaFormBinding;
import app.databinding.FatcaHolderBinding5;
import app.databinding.TabbedPagerBinding3;
import app.databinding.InfoPromptBinding;
import app.databinding.MessageDetailBinding;
import app.databinding.BankAccountFormBinding;
import app.databinding.NfoBseProfileBinding2;
import app.databinding.NfoProfileBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.ExtendedFabBinding2;
import app.databinding.FaqWebBinding;
import app.databinding.FatcaHolderBinding4;
import app.databinding.GoalPlanningBinding;
import app.databinding.TabbedSocialMediaBinding;
import app.databinding.AboutUsBinding;
import app.databinding.NfoListBindingImpl;
import app.databinding.NomineeFormBinding3;
import app.databinding.PanFormBinding;
import app.databinding.PersonalDetailsFormBinding2;
import app.databinding.ImageCompressBinding;
import app.databinding.SchemeItemBinding2;
import app.databinding.SwipeItemBinding;
import app.databinding.BankAccountCardBinding;
import app.databinding.PercentageInputBinding;
import app.databinding.CheckboxTitleBinding;
import app.databinding.LogoTitleBinding;
import app.databinding.KycStatusBinding;
import app.databinding.LogoCardBinding;
import app.databinding.FaqItemBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.BulkUpdateBinding;
import app.databinding.CheckableCardBinding;
import app.databinding.SubmittedApplicationBinding;
import app.databinding.InsuranceItemBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.AnswerLoadingBinding;
import app.databinding.YearReturnBinding;
import app.databinding.GuidelineCardBinding;
import app.databinding.FatcaHolderBinding3;
import app.databinding.FundItemBinding;
import app.databinding.FormStepBinding;
import app.databinding.NfoSchemeBinding;
import app.databinding.VelvoZoItemBinding;
import app.databinding.HoldingItemBinding;
import app.databinding.FundPickItemBinding;
import app.databinding.ReturnFsBinding;
import app.databinding.FundDetailsBinding2;
import app.databinding.MessageDialogBinding;
import app.databinding.DateFilterBinding;
import app.databinding.NoteCreateBinding;
import app.databinding.ProgressBinding;
import app.databinding.RiskProfileBinding;
import app.databinding.CalculatorBinding;
import app.databinding.PeltaRenLoadingBinding;
import app.databinding.ReviewBinding;
import app.databinding.NomineeBinding3;
import app.databinding.NomineeFormBinding2;
import app.databinding.NomineeDetailsBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.MandateFormBinding;
import app.databinding.MandateFormBinding2;
import app.databinding.ShimmerRecyclerScreenBinding;
import app.databinding.MandateItemBinding;
import app.databinding.SuccessDialogBinding;
import app.databinding.LabelRowBinding;
import app.databinding.ErrorReloadBinding;
import app.databinding.RetirementCalculatorBinding;
import app.databinding.FilterBinding;
import app.databinding.PasswordRulesBinding;
import app.databinding.DocumentOptionsBinding;
import app.databinding.FundSchemeItemBinding;
import app.databinding.SchemeItemBinding;
import app.databinding.WebViewBinding;
import app.databinding.NomineeDetailsBinding2;
import app.databinding.NomineeFormBinding4;
import app.databinding.WebDisplayDialogBinding;
import app.databinding.ProgressCardBinding3;
import app.databinding.MainLogoBinding;
import app.databinding.SchemeItemBinding3;
import app.databinding.RecyclerBinding2;
import app.databinding.SchemeSearchBinding;
import app.databinding.FundNameBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.ScrollViewBinding;
import app.databinding.LogoRowBinding;
import app.databinding.ToolbarBinding;
import app.databinding.FactsheetToolbarBinding;
import app.databinding.DocumentToolbarBinding;
import app.databinding.TransactionFilterBinding;
import app.databinding.ChequeUploadBinding2;
import app.databinding.SignatureBinding2;
import app.databinding.SignatureBinding4;
import app.databinding.AttachmentItemBinding;

/**
 * The methods shown only read the static tables built below. Each table is filled once, when its
 * class initialises, so every instance shares it. For one layout to bind, four places must agree:
 * its local-id constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its case in the switch for block
 * (id - 1) / 50, and its tag entry in InnerLayoutIdLookup for getLayoutId. Local ids must stay
 * contiguous from 1, because the block arithmetic alone decides which switch is searched. A case
 * placed in the wrong block is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local ids are compile-time constants so they can serve as switch case labels. Numbering
     * starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats only a result above 0 as a known layout. An id of 0 here would make
     * activity_add_bank look unregistered. Ids 1 to 50, from this one through
     * LAYOUT_ACTIVITYSHAREDEEPLINK, make up block 0, whose switch sits inline in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYADDBANK = 1;

    private static final int LAYOUT_ACTIVITYBANKLISTNSE = 2;

    private static final int LAYOUT_ACTIVITYBSETRANSACTIONV2 = 3;

    private static final int LAYOUT_ACTIVITYCALCULATORS = 4;

    private static final int LAYOUT_ACTIVITYCHEQUEUPLOAD = 5;

    /**
     * The constant, the resource name and the tag string checked in its case all keep the spelling
     * "profie". The tag comparison is letter for letter, so the resource file, the tag
     * "layout/activity_choose_fact_bse_profie_0" and the InnerLayoutIdLookup key must all change
     * together if the name ever changes. The NSE counterpart at local id 8 has the same spelling.
     */
    private static final int LAYOUT_ACTIVITYCHOOSEFACTBSEPROFIE = 6;

    private static final int LAYOUT_ACTIVITYCHOOSEFACTMFUPROFILE = 7;

    private static final int LAYOUT_ACTIVITYCHOOSEFACTNSEPROFIE = 8;

    private static final int LAYOUT_ACTIVITYCHOOSENFOBSEPROFILE = 9;

    private static final int LAYOUT_ACTIVITYCHOOSENFOMFUPROFILE = 10;

    private static final int LAYOUT_ACTIVITYCHOOSENFONSEPROFILE = 11;

    private static final int LAYOUT_ACTIVITYCHOOSEONBOARDBSEPROFILE = 12;

    private static final int LAYOUT_ACTIVITYCHOOSEONBOARDMFUPROFILE = 13;

    /**
     * Its resource is activity_choose_onboard_nse_profile, without the underscore that the BSE and
     * MFU entries at 12 and 13 carry in "on_board". The case for 14 checks
     * "layout/activity_choose_onboard_nse_profile_0" to match. Copying a sibling's tag pattern
     * when editing would make every bind of this layout throw.
     */
    private static final int LAYOUT_ACTIVITYCHOOSEONBOARDNSEPROFILE = 14;

    private static final int LAYOUT_ACTIVITYCHOOSETOPSCHEMEBSEPROFILE = 15;

    private static final int LAYOUT_ACTIVITYCHOOSETOPSCHEMEMFUPROFILE = 16;

    private static final int LAYOUT_ACTIVITYCHOOSETOPSCHEMENSEPROFILE = 17;

    private static final int LAYOUT_ACTIVITYCOMMONCHECKKYC = 18;

    private static final int LAYOUT_ACTIVITYDOCSUBMIT = 19;

    private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 20;

    private static final int LAYOUT_ACTIVITYFACTSHEET = 21;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 22;

    private static final int LAYOUT_ACTIVITYFRESHBSETRANSACTION = 23;

    private static final int LAYOUT_ACTIVITYINCOMPLETEPROFILE = 24;

    private static final int LAYOUT_ACTIVITYINITIATEEMAILVERIFICATION = 25;

    private static final int LAYOUT_ACTIVITYINITIATEONBOARDING = 26;

    private static final int LAYOUT_ACTIVITYMANAGEFUNDPICK = 27;

    private static final int LAYOUT_ACTIVITYMARKETUPDATE = 28;

    private static final int LAYOUT_ACTIVITYMFUMANDATEFORM = 29;

    private static final int LAYOUT_ACTIVITYMFUTRANSACTION = 30;

    private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 31;

    private static final int LAYOUT_ACTIVITYNFO = 32;

    private static final int LAYOUT_ACTIVITYNFOMFUTRANSACTION = 33;

    private static final int LAYOUT_ACTIVITYNFONSETRANSACTION = 34;

    private static final int LAYOUT_ACTIVITYNOMINEEAUTHBSE = 35;

    private static final int LAYOUT_ACTIVITYNSETRANSACTION = 36;

    private static final int LAYOUT_ACTIVITYONBOARDING = 37;

    private static final int LAYOUT_ACTIVITYORDERSTATUS = 38;

    private static final int LAYOUT_ACTIVITYORDERSTATUSBSE = 39;

    /**
     * The 2 belongs to the resource name activity_order_status_bse2, so its tag reads
     * "layout/activity_order_status_bse2_0". The trailing "_0" is still the separate suffix every
     * tag in this file carries. The tag for id 39 differs from this one only by that 2, and the
     * whole-string comparison keeps the two apart.
     */
    private static final int LAYOUT_ACTIVITYORDERSTATUSBSE2 = 40;

    private static final int LAYOUT_ACTIVITYPRECHEQUE = 41;

    private static final int LAYOUT_ACTIVITYPRESIGNATURE = 42;

    private static final int LAYOUT_ACTIVITYPROFILEDETAILS = 43;

    private static final int LAYOUT_ACTIVITYREGISTER = 44;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 45;

    private static final int LAYOUT_ACTIVITYRISKPROFILE = 46;

    private static final int LAYOUT_ACTIVITYRISKPROFILECLIENT = 47;

    private static final int LAYOUT_ACTIVITYSEARCHSCHEME = 48;

    private static final int LAYOUT_ACTIVITYSELECTONBOARDINGUSER = 49;

    /**
     * Last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division. Its case must therefore
     * stay in the inline block 0 switch of getDataBinder, which ends with this constant.
     */
    private static final int LAYOUT_ACTIVITYSHAREDEEPLINK = 50;

    /**
     * (51 - 1) / 50 = 1, so ids from here through 100 belong to block 1. That block is also
     * switched inline in getDataBinder rather than in a helper method.
     */
    private static final int LAYOUT_ACTIVITYSIGNATURE = 51;

    private static final int LAYOUT_ACTIVITYSINGLEINTRO = 52;

    private static final int LAYOUT_ACTIVITYTOPSCHEME = 53;

    private static final int LAYOUT_ACTIVITYTRANSFERHOLDING = 54;

    private static final int LAYOUT_ACTIVITYVIDEOKYC = 55;

    private static final int LAYOUT_ACTIVITYWATCHLIST = 56;

    private static final int LAYOUT_ADDCOMMENTS = 57;

    private static final int LAYOUT_BANKLISTITEM = 58;

    private static final int LAYOUT_BOTTOMSCREENPAYMENTMODE = 59;

    private static final int LAYOUT_BOTTOMSHEETFORCASUPLOAD = 60;

    private static final int LAYOUT_BOTTOMSHEETSEARCHCLIENTMEETINGNOTES = 61;

    private static final int LAYOUT_BOTTOMSHEETFILTERCLIENTSEARCH = 62;

    private static final int LAYOUT_BOTTOMSHEETPORTFOLIOFILTER = 63;

    private static final int LAYOUT_BROKERBSEONBORADINGACTIVITY = 64;

    private static final int LAYOUT_BROKERCLIENTADAPTER = 65;

    private static final int LAYOUT_BROKERDOCUPLOADACTIVITY = 66;

    private static final int LAYOUT_BROKERINCOMPLETEONBOARDINGACTIVITY = 67;

    private static final int LAYOUT_BROKERNSEONBORADINGACTIVITY = 68;

    private static final int LAYOUT_BSEPROFILESBROKERACTIVITY = 69;

    private static final int LAYOUT_CAPITALGAINV2ADAPTER = 70;

    /**
     * The constant's name does not match the resource it stands for. The static block pairs 71
     * with R.layout.lanvara_realized_scheme_item_v2, and the case for 71 checks the tag
     * "layout/lanvara_realized_scheme_item_v2_0". Only the number links the three, so searching by
     * this constant's name will not lead to the layout file.
     */
    private static final int LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2 = 71;

    private static final int LAYOUT_CARDMEETINGNOTES = 72;

    private static final int LAYOUT_CASIMPORTLOADING = 73;

    private static final int LAYOUT_CASITEMLIST = 74;

    private static final int LAYOUT_CASMAPPINGITEMLIST = 75;

    private static final int LAYOUT_CASOTP = 76;

    private static final int LAYOUT_CLIENTDASHBOARDV4 = 77;

    private static final int LAYOUT_CLIENTHOMECONTENTLAYOUT5 = 78;

    private static final int LAYOUT_CLIENTHOMEITEMGRAPHLAYOUT5 = 79;

    private static final int LAYOUT_CLIENTHOMELAYOUT5 = 80;

    private static final int LAYOUT_CLIENTHOMEPOPULARFUNDLAYOUT5 = 81;

    private static final int LAYOUT_CONTENTADDNEWGOAL = 82;

    private static final int LAYOUT_CONTENTBANKDETAIL = 83;

    private static final int LAYOUT_CONTENTBSEPROFILETOOLBAR = 84;

    private static final int LAYOUT_CONTENTCREATEMANDATE = 85;

    private static final int LAYOUT_CONTENTDASHBOARDBROKER = 86;

    private static final int LAYOUT_CONTENTDASHBOARDBROKERV4 = 87;

    private static final int LAYOUT_CONTENTDASHBOARDCOLLECTIONS = 88;

    private static final int LAYOUT_CONTENTDASHBOARDNEW = 89;

    private static final int LAYOUT_CONTENTDASHBOARDPOPULARFUNDS = 90;

    private static final int LAYOUT_CONTENTDASHBOARDQUICKACCESS = 91;

    private static final int LAYOUT_CONTENTDASHBOARDSPECIALMESSAGE = 92;

    private static final int LAYOUT_CONTENTDASHBOARDTOOLBAR = 93;

    private static final int LAYOUT_CONTENTDASHBOARDTOOLBARV4 = 94;

    /**
     * The constant drops the underscore before the digit, but the resource is
     * content_fatca_holder_1 and its case checks "layout/content_fatca_holder_1_0". Ids 95, 96 and
     * 97 cover holders 1, 2 and 3 in that order. All three fall in block 1, since (95 - 1) / 50 =
     * 1 and (97 - 1) / 50 = 1.
     */
    private static final int LAYOUT_CONTENTFATCAHOLDER1 = 95;

    private static final int LAYOUT_CONTENTFATCAHOLDER2 = 96;

    private static final int LAYOUT_CONTENTFATCAHOLDER3 = 97;

    private static final int LAYOUT_CONTENTGOALPLANNINGNEW = 98;

    private static final int LAYOUT_CONTENTINCOMPLETEPROFILE = 99;

    /**
     * Last id of block 1: (100 - 1) / 50 = 99 / 50 = 1. It is the last case of the second inline
     * switch in getDataBinder; the next id begins the range of createBindingsGroup2.
     */
    private static final int LAYOUT_CONTENTLOADINGFORPAGINATION = 100;

    /**
     * First id handled outside getDataBinder: (101 - 1) / 50 = 2 sends it to createBindingsGroup2,
     * whose switch starts with this case.
     */
    private static final int LAYOUT_CONTENTLOGINTYPEITEM = 101;

    private static final int LAYOUT_CONTENTMANAGEFUNDPICKS = 102;

    private static final int LAYOUT_CONTENTMFUPROFILETOOLBAR = 103;

    private static final int LAYOUT_CONTENTMFUTRANSACTION = 104;

    private static final int LAYOUT_CONTENTNODATALAYOUT = 105;

    private static final int LAYOUT_CONTENTNOINVPROFILE = 106;

    private static final int LAYOUT_CONTENTNSEPROFILETOOLBAR = 107;

    private static final int LAYOUT_CONTENTNSETRANSACTION = 108;

    private static final int LAYOUT_CONTENTONBOARDMFUTRANSACTION = 109;

    private static final int LAYOUT_CONTENTONBOARDNSETRANSACTION = 110;

    private static final int LAYOUT_CONTENTONBOARDING = 111;

    private static final int LAYOUT_CONTENTONBOARDINGSTEPPERS = 112;

    private static final int LAYOUT_CONTENTTOOLBARTRANSACTIONS = 113;

    private static final int LAYOUT_CONTENTTOPSCHEME = 114;

    private static final int LAYOUT_CONTENTTOPSELECTEDFILTERTOPSCHEME = 115;

    private static final int LAYOUT_CUSTOMALERTDIALOG2 = 116;

    private static final int LAYOUT_DASHBOARDGRAPH = 117;

    private static final int LAYOUT_DECORATIONPOPUP = 118;

    private static final int LAYOUT_DESCRIPTIONEXPANDLAYOUT = 119;

    /**
     * Another constant whose name differs from its resource. The static block pairs 120 with
     * R.layout.dialog_lanvara_pdf_download, and the case checks that resource's tag. (120 - 1) /
     * 50 = 2 places it in createBindingsGroup2.
     */
    private static final int LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD = 120;

    private static final int LAYOUT_DIALOGFORGOTPWDSUCCES = 121;

    private static final int LAYOUT_DIALOGRESETPWD = 122;

    private static final int LAYOUT_DOKYCFORM = 123;

    private static final int LAYOUT_DOCSUCCESSACTIVITY = 124;

    private static final int LAYOUT_EDITDESCRIPTIONBUTTONLAYOUT = 125;

    private static final int LAYOUT_EDITSCHEDULESIPITEM = 126;

    private static final int LAYOUT_FDLISTITEM = 127;

    private static final int LAYOUT_FHSCHEDULEITEM = 128;

    private static final int LAYOUT_FILTERITEMSLAYOUT = 129;

    private static final int LAYOUT_FRAGADDTRANSACTION = 130;

    private static final int LAYOUT_FRAGADDTXNFD = 131;

    private static final int LAYOUT_FRAGADDITIONALSIPNSE = 132;

    private static final int LAYOUT_FRAGADDITIONALSTP = 133;

    private static final int LAYOUT_FRAGADDITIONALSTPNSE = 134;

    private static final int LAYOUT_FRAGADDITIONALSWP = 135;

    private static final int LAYOUT_FRAGADDITIONALSWPNSE = 136;

    private static final int LAYOUT_FRAGALLINVESTHOME3 = 137;

    private static final int LAYOUT_FRAGAMCSCHEME = 138;

    private static final int LAYOUT_FRAGAMCSEARCH = 139;

    private static final int LAYOUT_FRAGBROKERGENERATEKYC = 140;

    private static final int LAYOUT_FRAGBROKERINCOMPLETEONBOARDING = 141;

    private static final int LAYOUT_FRAGBROKERORDERHOME = 142;

    private static final int LAYOUT_FRAGBROKERV2 = 143;

    private static final int LAYOUT_FRAGBROKERV4 = 144;

    private static final int LAYOUT_FRAGBSEORDER = 145;

    private static final int LAYOUT_FRAGBSEORDERADAPTER = 146;

    private static final int LAYOUT_FRAGBSEORDEROTP = 147;

    private static final int LAYOUT_FRAGCAPITALGAINVIEW = 148;

    /**
     * Paired in the static block with R.layout.frag_lanvara_view_mf, not with a resource spelled
     * like the constant. (149 - 1) / 50 = 2, so its case sits in createBindingsGroup2, one before
     * the block's last id.
     */
    private static final int LAYOUT_FRAGCAPITALGAINVIEWMF = 149;

    /**
     * Last id of block 2: (150 - 1) / 50 = 2. Its case is the final one in createBindingsGroup2.
     */
    private static final int LAYOUT_FRAGCASARNLIST = 150;

    /**
     * First id of block 3: (151 - 1) / 50 = 3 sends it to createBindingsGroup3. Worked through: a
     * view inflated from R.layout.frag_cas_list maps to 151, passes the null-tag check, lands in
     * block 3, and gets a TransactionListBinding if its tag is "layout/frag_cas_list_0".
     */
    private static final int LAYOUT_FRAGCASLIST = 151;

    private static final int LAYOUT_FRAGCLIENTHOME2 = 152;

    private static final int LAYOUT_FRAGCLIENTHOME4 = 153;

    private static final int LAYOUT_FRAGCLIENTSEARCH = 154;

    private static final int LAYOUT_FRAGCREATENOTE = 155;

    private static final int LAYOUT_FRAGCREATENOTIFICATION = 156;

    private static final int LAYOUT_FRAGDIVIDENDREPORTDETAILS = 157;

    private static final int LAYOUT_FRAGFD = 158;

    private static final int LAYOUT_FRAGGOALDETAILS = 159;

    private static final int LAYOUT_FRAGGOALPLANS = 160;

    private static final int LAYOUT_FRAGGOALTABMAPPED = 161;

    private static final int LAYOUT_FRAGMAINEXTERNALFUND = 162;

    private static final int LAYOUT_FRAGMAINMEETINGNOTES = 163;

    private static final int LAYOUT_FRAGMYMEETINGNOTES = 164;

    private static final int LAYOUT_FRAGMYSIP = 165;

    private static final int LAYOUT_FRAGMYSIPHOME = 166;

    private static final int LAYOUT_FRAGNEWGOALFORM = 167;

    private static final int LAYOUT_FRAGNOMINEECLIENTMFU = 168;

    private static final int LAYOUT_FRAGPROFILECLIENT = 169;

    private static final int LAYOUT_FRAGRESETPSWSTATUS = 170;

    private static final int LAYOUT_FRAGSCHEDULEANDSIPLAYOUT = 171;

    private static final int LAYOUT_FRAGSCHEDULESIPTXN = 172;

    private static final int LAYOUT_FRAGSCHEMEMAPPING = 173;

    private static final int LAYOUT_FRAGSHAREBONDS = 174;

    /**
     * The ten step constants 175 to 184 alternate a BSE and an NSE resource for each of five
     * steps. All ten lie in block 3, because (175 - 1) / 50 = 3 and (184 - 1) / 50 = 3. Their
     * cases therefore sit together in createBindingsGroup3, and each resource gets its own binding
     * class there.
     */
    private static final int LAYOUT_FRAGSTEP1PANKYCBROKERBSE = 175;

    private static final int LAYOUT_FRAGSTEP1PANKYCBROKERNSE = 176;

    private static final int LAYOUT_FRAGSTEP2PERSONALINFOBROKERBSE = 177;

    private static final int LAYOUT_FRAGSTEP2PERSONALINFOBROKERNSE = 178;

    private static final int LAYOUT_FRAGSTEP3NOMINEEBROKERBSE = 179;

    private static final int LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERNSE = 180;

    private static final int LAYOUT_FRAGSTEP4BANKBROKERBSE = 181;

    private static final int LAYOUT_FRAGSTEP4BANKBROKERNSE = 182;

    private static final int LAYOUT_FRAGSTEP5FACTABROKERBSE = 183;

    private static final int LAYOUT_FRAGSTEP5FACTABROKERNSE = 184;

    private static final int LAYOUT_FRAGTRANSACTIONHOME = 185;

    private static final int LAYOUT_FRAGTRANSFERHOLDINGINTRO = 186;

    private static final int LAYOUT_FRAGVIEWNOTE = 187;

    private static final int LAYOUT_FRAGMENTBANKDETAIL = 188;

    private static final int LAYOUT_FRAGMENTCHOOSENFOBSEPROFILE = 189;

    private static final int LAYOUT_FRAGMENTCHOOSENFONSEPROFILE = 190;

    private static final int LAYOUT_FRAGMENTCONTACTV2 = 191;

    private static final int LAYOUT_FRAGMENTDEBUGLAUNCH = 192;

    private static final int LAYOUT_FRAGMENTFAQ = 193;

    private static final int LAYOUT_FRAGMENTFATCA = 194;

    private static final int LAYOUT_FRAGMENTGOALLIST = 195;

    private static final int LAYOUT_FRAGMENTHELPHOST = 196;

    private static final int LAYOUT_FRAGMENTMORE = 197;

    private static final int LAYOUT_FRAGMENTNFOSCHEMES = 198;

    private static final int LAYOUT_FRAGMENTNOMINEE = 199;

    /**
     * Last id of block 3: (200 - 1) / 50 = 3.
     */
    private static final int LAYOUT_FRAGMENTPANKYC = 200;

    /**
     * First id of block 4: (201 - 1) / 50 = 4, so its case is the first one in
     * createBindingsGroup4.
     */
    private static final int LAYOUT_FRAGMENTPERSONALINFO = 201;

    private static final int LAYOUT_IMAGECOMPRESSIONLAYOUT = 202;

    private static final int LAYOUT_ITEMAMCLIST = 203;

    private static final int LAYOUT_ITEMAPIDATA = 204;

    private static final int LAYOUT_ITEMBANKLIST = 205;

    private static final int LAYOUT_ITEMBULKGOALINPUT = 206;

    private static final int LAYOUT_ITEMCASARNCHECKBOX = 207;

    private static final int LAYOUT_ITEMCATEGORYGOALS = 208;

    private static final int LAYOUT_ITEMCHECKKYC = 209;

    private static final int LAYOUT_ITEMELSSRETIREMENT = 210;

    private static final int LAYOUT_ITEMFAQ = 211;

    private static final int LAYOUT_ITEMFILTEROPTION = 212;

    private static final int LAYOUT_ITEMGOALBULKUPDATE = 213;

    private static final int LAYOUT_ITEMGOALTABS = 214;

    private static final int LAYOUT_ITEMKYCDATA = 215;

    private static final int LAYOUT_ITEMOTHERINSURANCE = 216;

    private static final int LAYOUT_ITEMRISKANSWER = 217;

    private static final int LAYOUT_ITEMRISKQUESTIONS = 218;

    private static final int LAYOUT_ITEMROWCALENDARRETURN = 219;

    private static final int LAYOUT_ITEMROWDASHBOARDTOPSCHEME = 220;

    private static final int LAYOUT_ITEMROWFATCAHOLDERS = 221;

    private static final int LAYOUT_ITEMROWFUNDPICKS = 222;

    private static final int LAYOUT_ITEMROWINCOMPLETEPROFILE = 223;

    private static final int LAYOUT_ITEMROWNFO = 224;

    private static final int LAYOUT_ITEMROWSEARCHSCHEME = 225;

    private static final int LAYOUT_ITEMROWTOPHOLDING = 226;

    private static final int LAYOUT_ITEMROWTOPSCHEMENEW = 227;

    private static final int LAYOUT_ITEMROWTOPSCHEMERETURN = 228;

    private static final int LAYOUT_ITEMSCHEDULESIPDETAILS = 229;

    private static final int LAYOUT_KYCBOTTOMSHEET = 230;

    private static final int LAYOUT_KYCFILTERDATA = 231;

    private static final int LAYOUT_LABELSEARCHPOPUP = 232;

    private static final int LAYOUT_LAYOUTDATAUPDATION = 233;

    private static final int LAYOUT_LAYOUTFACTSHEETRISKOMETER = 234;

    private static final int LAYOUT_LAYOUTFINANCIALTOOL = 235;

    private static final int LAYOUT_LAYOUTNEWPAYMENTSTATUS = 236;

    private static final int LAYOUT_LAYOUTNEWREVIEW = 237;

    /**
     * Ids 238, 239 and 240 go to layout_nominee_one, layout_nominee_three and layout_nominee_two
     * in that order, so the numbers do not follow the words in the names. Nothing depends on that
     * order, because each case is matched by its number. A maintainer pairing ids by word order,
     * though, would attach the wrong binding class. The cases return NomineeBinding3,
     * NomineeFormBinding2 and NomineeDetailsBinding respectively.
     */
    private static final int LAYOUT_LAYOUTNOMINEEONE = 238;

    private static final int LAYOUT_LAYOUTNOMINEETHREE = 239;

    private static final int LAYOUT_LAYOUTNOMINEETWO = 240;

    private static final int LAYOUT_LAYOUTTOPSCHEMEFILTER = 241;

    private static final int LAYOUT_MANDATEFORMACTIVITYBSE = 242;

    private static final int LAYOUT_MANDATEFORMACTIVITYNSE = 243;

    private static final int LAYOUT_MANDATELISTACTIVITY = 244;

    private static final int LAYOUT_MANDATELISTADAPTER = 245;

    private static final int LAYOUT_MPOPUPMYSIP = 246;

    private static final int LAYOUT_MYSIPLAYOUT = 247;

    private static final int LAYOUT_NETWORKERRORACTIVITY = 248;

    private static final int LAYOUT_NEWGOALFORMTWO = 249;

    /**
     * Last id of block 4: (250 - 1) / 50 = 4.
     */
    private static final int LAYOUT_ORDERFILTER = 250;

    /**
     * First id of block 5: (251 - 1) / 50 = 5, so it and every later id go to
     * createBindingsGroup5.
     */
    private static final int LAYOUT_PASSWORDTEXTINPUTLAYOUT = 251;

    private static final int LAYOUT_PDFIMAGECHOOSERALERT = 252;

    private static final int LAYOUT_POPULARFUNDADAPTERLAYOUT5 = 253;

    private static final int LAYOUT_POPULARFUNDADAPTERV4 = 254;

    private static final int LAYOUT_POPUPAUTHORDERBSE = 255;

    private static final int LAYOUT_POPUPNOMINEEFORMBSE = 256;

    private static final int LAYOUT_POPUPNOMINEEFORMNSE = 257;

    private static final int LAYOUT_PREVIEWATTACHMENTPOPUP = 258;

    private static final int LAYOUT_PROGRESSDIALOGVIEW = 259;

    private static final int LAYOUT_QUICKACCESSITEM = 260;

    private static final int LAYOUT_QUICKACCESSV4 = 261;

    private static final int LAYOUT_RVLIST = 262;

    private static final int LAYOUT_SEARCHFUNDACTIVITY = 263;

    private static final int LAYOUT_SEARCHFUNDADAPTER = 264;

    private static final int LAYOUT_SHAREBONDLISTITEM = 265;

    private static final int LAYOUT_SHIMMERFACTSHEET = 266;

    private static final int LAYOUT_SOCIALHELPLINKS = 267;

    private static final int LAYOUT_TOOLBARBACKANDTITLE = 268;

    private static final int LAYOUT_TOOLBARONBOARDING = 269;

    private static final int LAYOUT_TOOLBARPTSUMMAY = 270;

    private static final int LAYOUT_TRANSACTIONFILTERSHAREBONDFD = 271;

    /**
     * Its layout is the last one whose tag InnerLayoutIdLookup registers through putKeys.
     * Sixty-eight calls of four pairs cover 272 tags. The three layouts with ids 273 to 275 are
     * added with single put calls, because putKeys always takes exactly four pairs.
     */
    private static final int LAYOUT_UPLOADINSURANCEACTIVITY = 272;

    private static final int LAYOUT_UPLOADMANDATEBSEACTIVITY = 273;

    private static final int LAYOUT_UPLOADMANDATENSEACTIVITY = 274;

    /**
     * Highest local id. (275 - 1) / 50 = 5, so block 5 holds only ids 251 to 275, half a block. A
     * new layout given an id from 276 to 300 would still land in block 5. Id 301 and above would
     * compute block 6, for which getDataBinder has no branch, so it would return null instead of a
     * binding or an exception.
     */
    private static final int LAYOUT_VIEWATTACHMENTITEM = 275;

    /**
     * Capacity 275 equals the number of pairs the static block puts, so the arrays never need to
     * grow while it runs. Keys are R.layout resource ids and values are the local ids above; a
     * resource id that was never put reads back as 0. Java runs static initialisers in textual
     * order, so this table exists before the block below fills it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

    static {
        // R is this package's resource class, resolved without an import. Its layout values are
        // generated per build, and this block is the only place that reads them for getDataBinder.
        // The switches use local ids only, so a change in the generated numbers needs no edit to
        // any case. SparseIntArray keeps its keys sorted whatever order they are put in, and
        // putting an existing key again replaces its value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list_nse, LAYOUT_ACTIVITYBANKLISTNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bse_transaction_v2, LAYOUT_ACTIVITYBSETRANSACTIONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculators, LAYOUT_ACTIVITYCALCULATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_upload, LAYOUT_ACTIVITYCHEQUEUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fact_bse_profie, LAYOUT_ACTIVITYCHOOSEFACTBSEPROFIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fact_mfu_profile, LAYOUT_ACTIVITYCHOOSEFACTMFUPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fact_nse_profie, LAYOUT_ACTIVITYCHOOSEFACTNSEPROFIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_nfo_bse_profile, LAYOUT_ACTIVITYCHOOSENFOBSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_nfo_mfu_profile, LAYOUT_ACTIVITYCHOOSENFOMFUPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_nfo_nse_profile, LAYOUT_ACTIVITYCHOOSENFONSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_on_board_bse_profile, LAYOUT_ACTIVITYCHOOSEONBOARDBSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_on_board_mfu_profile, LAYOUT_ACTIVITYCHOOSEONBOARDMFUPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_onboard_nse_profile, LAYOUT_ACTIVITYCHOOSEONBOARDNSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_top_scheme_bse_profile, LAYOUT_ACTIVITYCHOOSETOPSCHEMEBSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_top_scheme_mfu_profile, LAYOUT_ACTIVITYCHOOSETOPSCHEMEMFUPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_top_scheme_nse_profile, LAYOUT_ACTIVITYCHOOSETOPSCHEMENSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_check_kyc, LAYOUT_ACTIVITYCOMMONCHECKKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_submit, LAYOUT_ACTIVITYDOCSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_sheet, LAYOUT_ACTIVITYFACTSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fresh_bse_transaction, LAYOUT_ACTIVITYFRESHBSETRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incomplete_profile, LAYOUT_ACTIVITYINCOMPLETEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiate_emailverification, LAYOUT_ACTIVITYINITIATEEMAILVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiate_on_boarding, LAYOUT_ACTIVITYINITIATEONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_fund_pick, LAYOUT_ACTIVITYMANAGEFUNDPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_update, LAYOUT_ACTIVITYMARKETUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mfu_mandate_form, LAYOUT_ACTIVITYMFUMANDATEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mfu_transaction, LAYOUT_ACTIVITYMFUTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfo, LAYOUT_ACTIVITYNFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfo_mfu_transaction, LAYOUT_ACTIVITYNFOMFUTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfo_nse_transaction, LAYOUT_ACTIVITYNFONSETRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nominee_auth_bse, LAYOUT_ACTIVITYNOMINEEAUTHBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nse_transaction, LAYOUT_ACTIVITYNSETRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status_bse, LAYOUT_ACTIVITYORDERSTATUSBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status_bse2, LAYOUT_ACTIVITYORDERSTATUSBSE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_cheque, LAYOUT_ACTIVITYPRECHEQUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_signature, LAYOUT_ACTIVITYPRESIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details, LAYOUT_ACTIVITYPROFILEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_profile, LAYOUT_ACTIVITYRISKPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_profile_client, LAYOUT_ACTIVITYRISKPROFILECLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_scheme, LAYOUT_ACTIVITYSEARCHSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_onboarding_user, LAYOUT_ACTIVITYSELECTONBOARDINGUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_deep_link, LAYOUT_ACTIVITYSHAREDEEPLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_intro, LAYOUT_ACTIVITYSINGLEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_scheme, LAYOUT_ACTIVITYTOPSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_holding, LAYOUT_ACTIVITYTRANSFERHOLDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_kyc, LAYOUT_ACTIVITYVIDEOKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_list, LAYOUT_ACTIVITYWATCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_comments, LAYOUT_ADDCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_list_item, LAYOUT_BANKLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_screen_payment_mode, LAYOUT_BOTTOMSCREENPAYMENTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_for_cas_upload, LAYOUT_BOTTOMSHEETFORCASUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_client_meeting_notes, LAYOUT_BOTTOMSHEETSEARCHCLIENTMEETINGNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_filter_client_search, LAYOUT_BOTTOMSHEETFILTERCLIENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_portfolio_filter, LAYOUT_BOTTOMSHEETPORTFOLIOFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broker_bse_onborading_activity, LAYOUT_BROKERBSEONBORADINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broker_client_adapter, LAYOUT_BROKERCLIENTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broker_doc_upload_activity, LAYOUT_BROKERDOCUPLOADACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broker_incomplete_onboarding_activity, LAYOUT_BROKERINCOMPLETEONBOARDINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broker_nse_onborading_activity, LAYOUT_BROKERNSEONBORADINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bse_profiles_broker_activity, LAYOUT_BSEPROFILESBROKERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capital_gain_v2_adapter, LAYOUT_CAPITALGAINV2ADAPTER);
        // This pairing is what makes local id 71 stand for
        // R.layout.lanvara_realized_scheme_item_v2, whatever the constant's name says. The case
        // for 71 in block 1 checks this resource's tag, not one built from the constant name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvara_realized_scheme_item_v2, LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_meeting_notes, LAYOUT_CARDMEETINGNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cas_import_loading, LAYOUT_CASIMPORTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cas_item_list, LAYOUT_CASITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cas_mapping_item_list, LAYOUT_CASMAPPINGITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cas_otp, LAYOUT_CASOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_dashboard_v4, LAYOUT_CLIENTDASHBOARDV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_home_content_layout5, LAYOUT_CLIENTHOMECONTENTLAYOUT5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_home_item_graph_layout5, LAYOUT_CLIENTHOMEITEMGRAPHLAYOUT5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_home_layout5, LAYOUT_CLIENTHOMELAYOUT5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_home_popularfund_layout5, LAYOUT_CLIENTHOMEPOPULARFUNDLAYOUT5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_new_goal, LAYOUT_CONTENTADDNEWGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bank_detail, LAYOUT_CONTENTBANKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bse_profile_tool_bar, LAYOUT_CONTENTBSEPROFILETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_mandate, LAYOUT_CONTENTCREATEMANDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_broker, LAYOUT_CONTENTDASHBOARDBROKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_broker_v4, LAYOUT_CONTENTDASHBOARDBROKERV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_collections, LAYOUT_CONTENTDASHBOARDCOLLECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_new, LAYOUT_CONTENTDASHBOARDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_popular_funds, LAYOUT_CONTENTDASHBOARDPOPULARFUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_quick_access, LAYOUT_CONTENTDASHBOARDQUICKACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_special_message, LAYOUT_CONTENTDASHBOARDSPECIALMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_toolbar, LAYOUT_CONTENTDASHBOARDTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_toolbar_v4, LAYOUT_CONTENTDASHBOARDTOOLBARV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fatca_holder_1, LAYOUT_CONTENTFATCAHOLDER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fatca_holder_2, LAYOUT_CONTENTFATCAHOLDER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fatca_holder_3, LAYOUT_CONTENTFATCAHOLDER3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_goal_planning_new, LAYOUT_CONTENTGOALPLANNINGNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_incomplete_profile, LAYOUT_CONTENTINCOMPLETEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_loading_for_pagination, LAYOUT_CONTENTLOADINGFORPAGINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_login_type_item, LAYOUT_CONTENTLOGINTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_manage_fund_picks, LAYOUT_CONTENTMANAGEFUNDPICKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mfu_profile_tool_bar, LAYOUT_CONTENTMFUPROFILETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mfu_transaction, LAYOUT_CONTENTMFUTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_data_layout, LAYOUT_CONTENTNODATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_inv_profile, LAYOUT_CONTENTNOINVPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_nse_profile_tool_bar, LAYOUT_CONTENTNSEPROFILETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_nse_transaction, LAYOUT_CONTENTNSETRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_on_board_mfu_transaction, LAYOUT_CONTENTONBOARDMFUTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_on_board_nse_transaction, LAYOUT_CONTENTONBOARDNSETRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_on_boarding, LAYOUT_CONTENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_onboarding_steppers, LAYOUT_CONTENTONBOARDINGSTEPPERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tool_bar_transactions, LAYOUT_CONTENTTOOLBARTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_top_scheme, LAYOUT_CONTENTTOPSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_top_selected_filter_top_scheme, LAYOUT_CONTENTTOPSELECTEDFILTERTOPSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog2, LAYOUT_CUSTOMALERTDIALOG2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_graph, LAYOUT_DASHBOARDGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_pop_up, LAYOUT_DECORATIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_expand_layout, LAYOUT_DESCRIPTIONEXPANDLAYOUT);
        // Same kind of pairing as for id 71. Local id 120 is bound here to
        // R.layout.dialog_lanvara_pdf_download, and its case in createBindingsGroup2 checks
        // "layout/dialog_lanvara_pdf_download_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lanvara_pdf_download, LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_pwd_succes, LAYOUT_DIALOGFORGOTPWDSUCCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_pwd, LAYOUT_DIALOGRESETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.do_kyc_form, LAYOUT_DOKYCFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_success_activity, LAYOUT_DOCSUCCESSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_description_button_layout, LAYOUT_EDITDESCRIPTIONBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_schedule_sip_item, LAYOUT_EDITSCHEDULESIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fd_list_item, LAYOUT_FDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fh_schedule_item, LAYOUT_FHSCHEDULEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_items_layout, LAYOUT_FILTERITEMSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_add_transaction, LAYOUT_FRAGADDTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_add_txn_fd, LAYOUT_FRAGADDTXNFD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_additional_sip_nse, LAYOUT_FRAGADDITIONALSIPNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_additional_stp, LAYOUT_FRAGADDITIONALSTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_additional_stp_nse, LAYOUT_FRAGADDITIONALSTPNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_additional_swp, LAYOUT_FRAGADDITIONALSWP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_additional_swp_nse, LAYOUT_FRAGADDITIONALSWPNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_all_invest_home3, LAYOUT_FRAGALLINVESTHOME3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_amc_scheme, LAYOUT_FRAGAMCSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_amc_search, LAYOUT_FRAGAMCSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_broker_generate_kyc, LAYOUT_FRAGBROKERGENERATEKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_broker_incomplete_onboarding, LAYOUT_FRAGBROKERINCOMPLETEONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_broker_order_home, LAYOUT_FRAGBROKERORDERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_broker_v2, LAYOUT_FRAGBROKERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_broker_v4, LAYOUT_FRAGBROKERV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bse_order, LAYOUT_FRAGBSEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bse_order_adapter, LAYOUT_FRAGBSEORDERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bse_order_otp, LAYOUT_FRAGBSEORDEROTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_capital_gain_view, LAYOUT_FRAGCAPITALGAINVIEW);
        // Pairs local id 149 with R.layout.frag_lanvara_view_mf. The case in createBindingsGroup2
        // checks this resource's tag, "layout/frag_lanvara_view_mf_0", not one spelled like the
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_lanvara_view_mf, LAYOUT_FRAGCAPITALGAINVIEWMF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cas_arn_list, LAYOUT_FRAGCASARNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cas_list, LAYOUT_FRAGCASLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_client_home2, LAYOUT_FRAGCLIENTHOME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_client_home4, LAYOUT_FRAGCLIENTHOME4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_client_search, LAYOUT_FRAGCLIENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_create_note, LAYOUT_FRAGCREATENOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_create_notification, LAYOUT_FRAGCREATENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dividend_report_details, LAYOUT_FRAGDIVIDENDREPORTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_fd, LAYOUT_FRAGFD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_goal_details, LAYOUT_FRAGGOALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_goal_plans, LAYOUT_FRAGGOALPLANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_goal_tab_mapped, LAYOUT_FRAGGOALTABMAPPED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_external_fund, LAYOUT_FRAGMAINEXTERNALFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_meeting_notes, LAYOUT_FRAGMAINMEETINGNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_meeting_notes, LAYOUT_FRAGMYMEETINGNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mysip, LAYOUT_FRAGMYSIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mysip_home, LAYOUT_FRAGMYSIPHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_goal_form, LAYOUT_FRAGNEWGOALFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_nominee_client_mfu, LAYOUT_FRAGNOMINEECLIENTMFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_profile_client, LAYOUT_FRAGPROFILECLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reset_psw_status, LAYOUT_FRAGRESETPSWSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_schedule_and_sip_layout, LAYOUT_FRAGSCHEDULEANDSIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_schedule_sip_txn, LAYOUT_FRAGSCHEDULESIPTXN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_scheme_mapping, LAYOUT_FRAGSCHEMEMAPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_share_bonds, LAYOUT_FRAGSHAREBONDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step1_pankyc_broker_bse, LAYOUT_FRAGSTEP1PANKYCBROKERBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step1_pankyc_broker_nse, LAYOUT_FRAGSTEP1PANKYCBROKERNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step2_personal_info_broker_bse, LAYOUT_FRAGSTEP2PERSONALINFOBROKERBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step2_personal_info_broker_nse, LAYOUT_FRAGSTEP2PERSONALINFOBROKERNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step3_nominee_broker_bse, LAYOUT_FRAGSTEP3NOMINEEBROKERBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step3_nominee_client_broker_nse, LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step4_bank_broker_bse, LAYOUT_FRAGSTEP4BANKBROKERBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step4_bank_broker_nse, LAYOUT_FRAGSTEP4BANKBROKERNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step5_facta_broker_bse, LAYOUT_FRAGSTEP5FACTABROKERBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step5_facta_broker_nse, LAYOUT_FRAGSTEP5FACTABROKERNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_transaction_home, LAYOUT_FRAGTRANSACTIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_transfer_holding_intro, LAYOUT_FRAGTRANSFERHOLDINGINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_view_note, LAYOUT_FRAGVIEWNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_detail, LAYOUT_FRAGMENTBANKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_nfo_bse_profile, LAYOUT_FRAGMENTCHOOSENFOBSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_nfo_nse_profile, LAYOUT_FRAGMENTCHOOSENFONSEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_v2, LAYOUT_FRAGMENTCONTACTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_launch, LAYOUT_FRAGMENTDEBUGLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fatca, LAYOUT_FRAGMENTFATCA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_list, LAYOUT_FRAGMENTGOALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_host, LAYOUT_FRAGMENTHELPHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfo_schemes, LAYOUT_FRAGMENTNFOSCHEMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nominee, LAYOUT_FRAGMENTNOMINEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pan_kyc, LAYOUT_FRAGMENTPANKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_compression_layout, LAYOUT_IMAGECOMPRESSIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amc_list, LAYOUT_ITEMAMCLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_api_data, LAYOUT_ITEMAPIDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_goal_input, LAYOUT_ITEMBULKGOALINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cas_arn_checkbox, LAYOUT_ITEMCASARNCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_goals, LAYOUT_ITEMCATEGORYGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_kyc, LAYOUT_ITEMCHECKKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elss_retirement, LAYOUT_ITEMELSSRETIREMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_bulk_update, LAYOUT_ITEMGOALBULKUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_tabs, LAYOUT_ITEMGOALTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kyc_data, LAYOUT_ITEMKYCDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_insurance, LAYOUT_ITEMOTHERINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_answer, LAYOUT_ITEMRISKANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_questions, LAYOUT_ITEMRISKQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_calendar_return, LAYOUT_ITEMROWCALENDARRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_dashboard_top_scheme, LAYOUT_ITEMROWDASHBOARDTOPSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_fatca_holders, LAYOUT_ITEMROWFATCAHOLDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_fundpicks, LAYOUT_ITEMROWFUNDPICKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_incomplete_profile, LAYOUT_ITEMROWINCOMPLETEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_nfo, LAYOUT_ITEMROWNFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_search_scheme, LAYOUT_ITEMROWSEARCHSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_top_holding, LAYOUT_ITEMROWTOPHOLDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_top_scheme_new, LAYOUT_ITEMROWTOPSCHEMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_top_scheme_return, LAYOUT_ITEMROWTOPSCHEMERETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_sip_details, LAYOUT_ITEMSCHEDULESIPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_bottom_sheet, LAYOUT_KYCBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_filter_data, LAYOUT_KYCFILTERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_search_pop_up, LAYOUT_LABELSEARCHPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_updation, LAYOUT_LAYOUTDATAUPDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_factsheet_riskometer, LAYOUT_LAYOUTFACTSHEETRISKOMETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_tool, LAYOUT_LAYOUTFINANCIALTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_payment_status, LAYOUT_LAYOUTNEWPAYMENTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_review, LAYOUT_LAYOUTNEWREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nominee_one, LAYOUT_LAYOUTNOMINEEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nominee_three, LAYOUT_LAYOUTNOMINEETHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nominee_two, LAYOUT_LAYOUTNOMINEETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_scheme_filter, LAYOUT_LAYOUTTOPSCHEMEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mandate_form_activity_bse, LAYOUT_MANDATEFORMACTIVITYBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mandate_form_activity_nse, LAYOUT_MANDATEFORMACTIVITYNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mandate_list_activity, LAYOUT_MANDATELISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mandate_list_adapter, LAYOUT_MANDATELISTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mpopup_my_sip, LAYOUT_MPOPUPMYSIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_sip_layout, LAYOUT_MYSIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_error_activity, LAYOUT_NETWORKERRORACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_goal_form_two, LAYOUT_NEWGOALFORMTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_filter, LAYOUT_ORDERFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_text_input_layout, LAYOUT_PASSWORDTEXTINPUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_image_chooser_alert, LAYOUT_PDFIMAGECHOOSERALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_fund_adapter_layout5, LAYOUT_POPULARFUNDADAPTERLAYOUT5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_fund_adapter_v4, LAYOUT_POPULARFUNDADAPTERV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_auth_order_bse, LAYOUT_POPUPAUTHORDERBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_nominee_form_bse, LAYOUT_POPUPNOMINEEFORMBSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_nominee_form_nse, LAYOUT_POPUPNOMINEEFORMNSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_attachment_pop_up, LAYOUT_PREVIEWATTACHMENTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_view, LAYOUT_PROGRESSDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_access_item, LAYOUT_QUICKACCESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_access_v4, LAYOUT_QUICKACCESSV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_list, LAYOUT_RVLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fund_activity, LAYOUT_SEARCHFUNDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fund_adapter, LAYOUT_SEARCHFUNDADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bond_list_item, LAYOUT_SHAREBONDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_factsheet, LAYOUT_SHIMMERFACTSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_help_links, LAYOUT_SOCIALHELPLINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_back_and_title, LAYOUT_TOOLBARBACKANDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_on_boarding, LAYOUT_TOOLBARONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_pt_summay, LAYOUT_TOOLBARPTSUMMAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_filter_share_bond_fd, LAYOUT_TRANSACTIONFILTERSHAREBONDFD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_insurance_activity, LAYOUT_UPLOADINSURANCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_mandate_bse_activity, LAYOUT_UPLOADMANDATEBSEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_mandate_nse_activity, LAYOUT_UPLOADMANDATENSEACTIVITY);
        // The 275th and last put, matching the capacity given to the table. The block runs from
        // activity_add_bank at local id 1 to this entry at 275 with one put per id, so every id in
        // that range has exactly one resource and the block puts no other value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attachment_item, LAYOUT_VIEWATTACHMENTITEM);
    }

    /**
     * Handles local ids 101 to 150, the third block of 50, and is reached from getDataBinder only
     * when (id - 1) / 50 == 2. Because it is public and static it can also be called directly.
     * Then any id outside 101 to 150 falls through the switch, and the method returns null rather
     * than throwing. getDataBinder has already rejected a null tag. A direct caller passing null
     * reaches a case's equals check, which is false for null, and gets the
     * IllegalArgumentException with "Received: null".
     */
    public static ViewDataBinding createBindingsGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Every case below follows one pattern. The root view's tag must equal the literal
            // "layout/" + resource name + "_0", compared with String.equals, which returns false
            // for null and for any tag object that is not a String. On a match the case returns a
            // binding built from the view and the component; otherwise it throws. Either way no
            // case ever falls through into the next.
            case  LAYOUT_CONTENTLOGINTYPEITEM: {
                if ("layout/content_login_type_item_0".equals(tag)) {
                    // Each call constructs a new binding object, and nothing here caches or reuses
                    // one, so binding the same view twice through this mapper yields two distinct
                    // objects. Which class a layout gets is fixed only by this line, not by any
                    // naming rule.
                    return new LoginSignupCardBinding(view, component);
                }
                // The message names the resource and appends the received tag by string
                // concatenation, which uses the tag's toString and prints "null" for a null tag.
                // IllegalArgumentException is unchecked, so it propagates out of getDataBinder to
                // whoever requested the binding.
                throw new IllegalArgumentException("The tag for content_login_type_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTMANAGEFUNDPICKS: {
                if ("layout/content_manage_fund_picks_0".equals(tag)) {
                    return new FavouriteFundsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_manage_fund_picks is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTMFUPROFILETOOLBAR: {
                if ("layout/content_mfu_profile_tool_bar_0".equals(tag)) {
                    return new SearchToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_mfu_profile_tool_bar is invalid. Received: " + tag);
            }
            // Traced: getDataBinder(component, view, R.layout.content_mfu_transaction) looks up
            // 104, finds the view's tag non-null, computes (104 - 1) / 50 = 2 and calls this
            // method. The method returns a PurchaseBindingImpl only if the tag is exactly
            // "layout/content_mfu_transaction_0".
            case  LAYOUT_CONTENTMFUTRANSACTION: {
                if ("layout/content_mfu_transaction_0".equals(tag)) {
                    return new PurchaseBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for content_mfu_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTNODATALAYOUT: {
                if ("layout/content_no_data_layout_0".equals(tag)) {
                    return new ErrorStateBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_no_data_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTNOINVPROFILE: {
                if ("layout/content_no_inv_profile_0".equals(tag)) {
                    return new NoProfileBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_no_inv_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTNSEPROFILETOOLBAR: {
                if ("layout/content_nse_profile_tool_bar_0".equals(tag)) {
                    return new InvestProfileSearchBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_nse_profile_tool_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTNSETRANSACTION: {
                if ("layout/content_nse_transaction_0".equals(tag)) {
                    return new InvestmentOptionFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_nse_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTONBOARDMFUTRANSACTION: {
                if ("layout/content_on_board_mfu_transaction_0".equals(tag)) {
                    return new PurchaseFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_on_board_mfu_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTONBOARDNSETRANSACTION: {
                if ("layout/content_on_board_nse_transaction_0".equals(tag)) {
                    return new InvestmentFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_on_board_nse_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTONBOARDING: {
                if ("layout/content_on_boarding_0".equals(tag)) {
                    return new OnboardingStepperBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_on_boarding is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTONBOARDINGSTEPPERS: {
                if ("layout/content_onboarding_steppers_0".equals(tag)) {
                    return new StepIndicatorBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_onboarding_steppers is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTTOOLBARTRANSACTIONS: {
                if ("layout/content_tool_bar_transactions_0".equals(tag)) {
                    return new TransactionToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_tool_bar_transactions is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTTOPSCHEME: {
                if ("layout/content_top_scheme_0".equals(tag)) {
                    return new VelvoZoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_top_scheme is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTTOPSELECTEDFILTERTOPSCHEME: {
                if ("layout/content_top_selected_filter_top_scheme_0".equals(tag)) {
                    return new FundFilterChipsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for content_top_selected_filter_top_scheme is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMALERTDIALOG2: {
                if ("layout/custom_alert_dialog2_0".equals(tag)) {
                    return new DialogButtonsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for custom_alert_dialog2 is invalid. Received: " + tag);
            }
            case  LAYOUT_DASHBOARDGRAPH: {
                if ("layout/dashboard_graph_0".equals(tag)) {
                    return new PortfolioChartsBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dashboard_graph is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONPOPUP: {
                if ("layout/decoration_pop_up_0".equals(tag)) {
                    return new TextStyleBarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for decoration_pop_up is invalid. Received: " + tag);
            }
            case  LAYOUT_DESCRIPTIONEXPANDLAYOUT: {
                if ("layout/description_expand_layout_0".equals(tag)) {
                    return new RichDescriptionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for description_expand_layout is invalid. Received: " + tag);
            }
            // Case for local id 120. It checks the resource's own name,
            // dialog_lanvara_pdf_download, in the tag, so the constant's capital-gain wording
            // plays no part in matching.
            case  LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD: {
                if ("layout/dialog_lanvara_pdf_download_0".equals(tag)) {
                    return new DownloadReportBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for dialog_lanvara_pdf_download is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFORGOTPWDSUCCES: {
                if ("layout/dialog_forgot_pwd_succes_0".equals(tag)) {
                    return new OpenAccountDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for dialog_forgot_pwd_succes is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRESETPWD: {
                if ("layout/dialog_reset_pwd_0".equals(tag)) {
                    return new ResetPasswordBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for dialog_reset_pwd is invalid. Received: " + tag);
            }
            case  LAYOUT_DOKYCFORM: {
                if ("layout/do_kyc_form_0".equals(tag)) {
                    return new AddUserDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for do_kyc_form is invalid. Received: " + tag);
            }
            case  LAYOUT_DOCSUCCESSACTIVITY: {
                if ("layout/doc_success_activity_0".equals(tag)) {
                    return new VideoKycBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for doc_success_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITDESCRIPTIONBUTTONLAYOUT: {
                if ("layout/edit_description_button_layout_0".equals(tag)) {
                    return new TextFormatToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for edit_description_button_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITSCHEDULESIPITEM: {
                if ("layout/edit_schedule_sip_item_0".equals(tag)) {
                    return new InstallmentTypeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for edit_schedule_sip_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FDLISTITEM: {
                if ("layout/fd_list_item_0".equals(tag)) {
                    return new InvestmentItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fd_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FHSCHEDULEITEM: {
                if ("layout/fh_schedule_item_0".equals(tag)) {
                    return new SipSummaryItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fh_schedule_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FILTERITEMSLAYOUT: {
                if ("layout/filter_items_layout_0".equals(tag)) {
                    return new SingleTextBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_items_layout is invalid. Received: " + tag);
            }
            // The resource id only chooses this case; the tag must confirm it. A view whose tag is
            // "layout/frag_add_transaction_1", or any other string, throws here, even though
            // R.layout.frag_add_transaction mapped to 130 and (130 - 1) / 50 = 2 led to this
            // method.
            case  LAYOUT_FRAGADDTRANSACTION: {
                if ("layout/frag_add_transaction_0".equals(tag)) {
                    return new TransactionEntryBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_add_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGADDTXNFD: {
                if ("layout/frag_add_txn_fd_0".equals(tag)) {
                    return new AddTransactionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_add_txn_fd is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGADDITIONALSIPNSE: {
                if ("layout/frag_additional_sip_nse_0".equals(tag)) {
                    return new InvestmentFormBinding6(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_additional_sip_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGADDITIONALSTP: {
                if ("layout/frag_additional_stp_0".equals(tag)) {
                    return new InvestmentFormBinding7(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_additional_stp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGADDITIONALSTPNSE: {
                if ("layout/frag_additional_stp_nse_0".equals(tag)) {
                    return new TransactionFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_additional_stp_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGADDITIONALSWP: {
                if ("layout/frag_additional_swp_0".equals(tag)) {
                    return new SipFormBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_additional_swp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGADDITIONALSWPNSE: {
                if ("layout/frag_additional_swp_nse_0".equals(tag)) {
                    return new TransactionFormBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_additional_swp_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGALLINVESTHOME3: {
                if ("layout/frag_all_invest_home3_0".equals(tag)) {
                    return new FundHomeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_all_invest_home3 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGAMCSCHEME: {
                if ("layout/frag_amc_scheme_0".equals(tag)) {
                    return new AmcSchemeTabsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_amc_scheme is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGAMCSEARCH: {
                if ("layout/frag_amc_search_0".equals(tag)) {
                    return new SchemeSearchBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_amc_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBROKERGENERATEKYC: {
                if ("layout/frag_broker_generate_kyc_0".equals(tag)) {
                    return new KycListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_broker_generate_kyc is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBROKERINCOMPLETEONBOARDING: {
                if ("layout/frag_broker_incomplete_onboarding_0".equals(tag)) {
                    return new ShimmerPaginationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_broker_incomplete_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBROKERORDERHOME: {
                if ("layout/frag_broker_order_home_0".equals(tag)) {
                    return new TabbedPagerBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_broker_order_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBROKERV2: {
                if ("layout/frag_broker_v2_0".equals(tag)) {
                    return new MainActivityBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_broker_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBROKERV4: {
                if ("layout/frag_broker_v4_0".equals(tag)) {
                    return new ActivityMainBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_broker_v4 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBSEORDER: {
                if ("layout/frag_bse_order_0".equals(tag)) {
                    return new OrderListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_bse_order is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBSEORDERADAPTER: {
                if ("layout/frag_bse_order_adapter_0".equals(tag)) {
                    return new TransactionItemBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_bse_order_adapter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBSEORDEROTP: {
                if ("layout/frag_bse_order_otp_0".equals(tag)) {
                    return new PeltaRenBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_bse_order_otp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCAPITALGAINVIEW: {
                if ("layout/frag_capital_gain_view_0".equals(tag)) {
                    return new FySectionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_capital_gain_view is invalid. Received: " + tag);
            }
            // Case for local id 149, whose resource is frag_lanvara_view_mf. The tag literal
            // follows that resource name, and the binding returned is a ListWithShimmerBinding.
            case  LAYOUT_FRAGCAPITALGAINVIEWMF: {
                if ("layout/frag_lanvara_view_mf_0".equals(tag)) {
                    return new ListWithShimmerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_lanvara_view_mf is invalid. Received: " + tag);
            }
            // Last case of block 2: (150 - 1) / 50 = 149 / 50 = 2. The tag
            // "layout/frag_cas_arn_list_0" differs from the tag for id 151,
            // "layout/frag_cas_list_0", only by "arn_". Since equals compares whole strings,
            // neither tag can pass the other's case.
            case  LAYOUT_FRAGCASARNLIST: {
                if ("layout/frag_cas_arn_list_0".equals(tag)) {
                    return new CasListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_cas_arn_list is invalid. Received: " + tag);
            }
        }
        // Reached only when the id has no case in 101 to 150. getDataBinder never calls this
        // method with such an id, so only direct callers passing an id from another block see this
        // null, rather than an exception.
        return null;
    }

    /**
     * Handles local ids 151 to 200 and is reached from getDataBinder when (id - 1) / 50 == 3. Like
     * the other helpers it is public and static, takes the tag already read from the view, and
     * returns null for an id outside its range instead of throwing.
     */
    public static ViewDataBinding createBindingsGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of block 3. For R.layout.frag_cas_list the table yields 151, and (151 -
            // 1) / 50 = 3 brings the call here. The tag "layout/frag_cas_list_0" returns a
            // TransactionListBinding, while the tag of the neighbouring frag_cas_arn_list layout
            // would throw.
            case  LAYOUT_FRAGCASLIST: {
                if ("layout/frag_cas_list_0".equals(tag)) {
                    return new TransactionListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_cas_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCLIENTHOME2: {
                if ("layout/frag_client_home2_0".equals(tag)) {
                    return new MainActivityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_client_home2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCLIENTHOME4: {
                if ("layout/frag_client_home4_0".equals(tag)) {
                    return new MainActivityBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_client_home4 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCLIENTSEARCH: {
                if ("layout/frag_client_search_0".equals(tag)) {
                    return new ClientSearchBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_client_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCREATENOTE: {
                if ("layout/frag_create_note_0".equals(tag)) {
                    return new CreateRequestBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_create_note is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCREATENOTIFICATION: {
                if ("layout/frag_create_notification_0".equals(tag)) {
                    return new BroadcastComposeBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_create_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGDIVIDENDREPORTDETAILS: {
                if ("layout/frag_dividend_report_details_0".equals(tag)) {
                    return new PortfolioSummaryBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_dividend_report_details is invalid. Received: " + tag);
            }
            // One of the shortest tags, "layout/frag_fd_0". Because the comparison is on the full
            // string, a longer tag that merely ends with "fd_0", such as the one for
            // frag_add_txn_fd, cannot match here. That layout has id 131 and is handled in block
            // 2, since (131 - 1) / 50 = 2.
            case  LAYOUT_FRAGFD: {
                if ("layout/frag_fd_0".equals(tag)) {
                    return new RunningMaturedBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_fd is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGGOALDETAILS: {
                if ("layout/frag_goal_details_0".equals(tag)) {
                    return new GoalDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_goal_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGGOALPLANS: {
                if ("layout/frag_goal_plans_0".equals(tag)) {
                    return new GoalPlanningBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_goal_plans is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGGOALTABMAPPED: {
                if ("layout/frag_goal_tab_mapped_0".equals(tag)) {
                    return new SchemeListBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_goal_tab_mapped is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMAINEXTERNALFUND: {
                if ("layout/frag_main_external_fund_0".equals(tag)) {
                    return new ClientImportBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_main_external_fund is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMAINMEETINGNOTES: {
                if ("layout/frag_main_meeting_notes_0".equals(tag)) {
                    return new NoteDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_main_meeting_notes is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMYMEETINGNOTES: {
                if ("layout/frag_my_meeting_notes_0".equals(tag)) {
                    return new MeetingNotesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_my_meeting_notes is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMYSIP: {
                if ("layout/frag_mysip_0".equals(tag)) {
                    return new ListScreenBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_mysip is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMYSIPHOME: {
                if ("layout/frag_mysip_home_0".equals(tag)) {
                    return new ToolbarTabsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_mysip_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGNEWGOALFORM: {
                if ("layout/frag_new_goal_form_0".equals(tag)) {
                    return new NewGoalBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_new_goal_form is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGNOMINEECLIENTMFU: {
                if ("layout/frag_nominee_client_mfu_0".equals(tag)) {
                    return new NomineeFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_nominee_client_mfu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGPROFILECLIENT: {
                if ("layout/frag_profile_client_0".equals(tag)) {
                    return new ClientDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_profile_client is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGRESETPSWSTATUS: {
                if ("layout/frag_reset_psw_status_0".equals(tag)) {
                    return new ChangePasswordBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_reset_psw_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSCHEDULEANDSIPLAYOUT: {
                if ("layout/frag_schedule_and_sip_layout_0".equals(tag)) {
                    return new SipStpSwpBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_schedule_and_sip_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSCHEDULESIPTXN: {
                if ("layout/frag_schedule_sip_txn_0".equals(tag)) {
                    return new SipScheduleCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_schedule_sip_txn is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSCHEMEMAPPING: {
                if ("layout/frag_scheme_mapping_0".equals(tag)) {
                    return new CasMappingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_scheme_mapping is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSHAREBONDS: {
                if ("layout/frag_share_bonds_0".equals(tag)) {
                    return new TransactionListBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_share_bonds is invalid. Received: " + tag);
            }
            // The step 1 BSE and NSE layouts are separate resources with separate tags and binding
            // classes: this case returns PanDetailsBinding and the next returns
            // InvestorDetailsBinding. A view inflated from one cannot pass the other's check, so
            // swapping the two tag literals would make both layouts throw.
            case  LAYOUT_FRAGSTEP1PANKYCBROKERBSE: {
                if ("layout/frag_step1_pankyc_broker_bse_0".equals(tag)) {
                    return new PanDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step1_pankyc_broker_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP1PANKYCBROKERNSE: {
                if ("layout/frag_step1_pankyc_broker_nse_0".equals(tag)) {
                    return new InvestorDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step1_pankyc_broker_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP2PERSONALINFOBROKERBSE: {
                if ("layout/frag_step2_personal_info_broker_bse_0".equals(tag)) {
                    return new PersonalFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step2_personal_info_broker_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP2PERSONALINFOBROKERNSE: {
                if ("layout/frag_step2_personal_info_broker_nse_0".equals(tag)) {
                    return new PersonalDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step2_personal_info_broker_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP3NOMINEEBROKERBSE: {
                if ("layout/frag_step3_nominee_broker_bse_0".equals(tag)) {
                    return new NomineeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step3_nominee_broker_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERNSE: {
                if ("layout/frag_step3_nominee_client_broker_nse_0".equals(tag)) {
                    return new NomineeBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step3_nominee_client_broker_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP4BANKBROKERBSE: {
                if ("layout/frag_step4_bank_broker_bse_0".equals(tag)) {
                    return new BankDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step4_bank_broker_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP4BANKBROKERNSE: {
                if ("layout/frag_step4_bank_broker_nse_0".equals(tag)) {
                    return new BankDetailBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step4_bank_broker_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGSTEP5FACTABROKERBSE: {
                if ("layout/frag_step5_facta_broker_bse_0".equals(tag)) {
                    return new FatcaFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step5_facta_broker_bse is invalid. Received: " + tag);
            }
            // The tag keeps the resource's spelling "facta"
            // ("layout/frag_step5_facta_broker_nse_0"), while the class returned is
            // FatcaHolderBinding5. The tag must follow the resource file name exactly, whatever
            // the class is called.
            case  LAYOUT_FRAGSTEP5FACTABROKERNSE: {
                if ("layout/frag_step5_facta_broker_nse_0".equals(tag)) {
                    return new FatcaHolderBinding5(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_step5_facta_broker_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTRANSACTIONHOME: {
                if ("layout/frag_transaction_home_0".equals(tag)) {
                    return new TabbedPagerBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_transaction_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTRANSFERHOLDINGINTRO: {
                if ("layout/frag_transfer_holding_intro_0".equals(tag)) {
                    return new InfoPromptBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_transfer_holding_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGVIEWNOTE: {
                if ("layout/frag_view_note_0".equals(tag)) {
                    return new MessageDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for frag_view_note is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANKDETAIL: {
                if ("layout/fragment_bank_detail_0".equals(tag)) {
                    return new BankAccountFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSENFOBSEPROFILE: {
                if ("layout/fragment_choose_nfo_bse_profile_0".equals(tag)) {
                    return new NfoBseProfileBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_nfo_bse_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSENFONSEPROFILE: {
                if ("layout/fragment_choose_nfo_nse_profile_0".equals(tag)) {
                    return new NfoProfileBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_nfo_nse_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTV2: {
                if ("layout/fragment_contact_v2_0".equals(tag)) {
                    return new ContactInfoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEBUGLAUNCH: {
                if ("layout/fragment_debug_launch_0".equals(tag)) {
                    return new ExtendedFabBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_debug_launch is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAQ: {
                if ("layout/fragment_faq_0".equals(tag)) {
                    return new FaqWebBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFATCA: {
                if ("layout/fragment_fatca_0".equals(tag)) {
                    return new FatcaHolderBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_fatca is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGOALLIST: {
                if ("layout/fragment_goal_list_0".equals(tag)) {
                    return new GoalPlanningBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_goal_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHELPHOST: {
                if ("layout/fragment_help_host_0".equals(tag)) {
                    return new TabbedSocialMediaBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_help_host is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new AboutUsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNFOSCHEMES: {
                if ("layout/fragment_nfo_schemes_0".equals(tag)) {
                    return new NfoListBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_nfo_schemes is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOMINEE: {
                if ("layout/fragment_nominee_0".equals(tag)) {
                    return new NomineeFormBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_nominee is invalid. Received: " + tag);
            }
            // Last case of block 3: (200 - 1) / 50 = 3. Id 201, fragment_personal_info, computes
            // (201 - 1) / 50 = 4 and is handled in createBindingsGroup4, even though its resource
            // comes right after this one.
            case  LAYOUT_FRAGMENTPANKYC: {
                if ("layout/fragment_pan_kyc_0".equals(tag)) {
                    return new PanFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_pan_kyc is invalid. Received: " + tag);
            }
        }
        // As in the other helpers, this null is returned only for an id the switch has no case
        // for, which never happens on the path through getDataBinder.
        return null;
    }

    /**
     * Handles local ids 201 to 250 and is reached from getDataBinder when (id - 1) / 50 == 4. Its
     * cases run from fragment_personal_info to order_filter. An id from any other block falls
     * through the switch to the final null.
     */
    public static ViewDataBinding createBindingsGroup4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of block 4: (201 - 1) / 50 = 4. Traced: R.layout.fragment_personal_info
            // maps to 201, the tag "layout/fragment_personal_info_0" passes, and a
            // PersonalDetailsFormBinding2 is returned.
            case  LAYOUT_FRAGMENTPERSONALINFO: {
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new PersonalDetailsFormBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            }
            case  LAYOUT_IMAGECOMPRESSIONLAYOUT: {
                if ("layout/image_compression_layout_0".equals(tag)) {
                    return new ImageCompressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for image_compression_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAMCLIST: {
                if ("layout/item_amc_list_0".equals(tag)) {
                    return new SchemeItemBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for item_amc_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPIDATA: {
                if ("layout/item_api_data_0".equals(tag)) {
                    return new SwipeItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_api_data is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBANKLIST: {
                if ("layout/item_bank_list_0".equals(tag)) {
                    return new BankAccountCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBULKGOALINPUT: {
                if ("layout/item_bulk_goal_input_0".equals(tag)) {
                    return new PercentageInputBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_bulk_goal_input is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCASARNCHECKBOX: {
                if ("layout/item_cas_arn_checkbox_0".equals(tag)) {
                    return new CheckboxTitleBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_cas_arn_checkbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYGOALS: {
                if ("layout/item_category_goals_0".equals(tag)) {
                    return new LogoTitleBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_category_goals is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKKYC: {
                if ("layout/item_check_kyc_0".equals(tag)) {
                    return new KycStatusBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_check_kyc is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMELSSRETIREMENT: {
                if ("layout/item_elss_retirement_0".equals(tag)) {
                    return new LogoCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_elss_retirement is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFAQ: {
                if ("layout/item_faq_0".equals(tag)) {
                    return new FaqItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTEROPTION: {
                if ("layout/item_filter_option_0".equals(tag)) {
                    return new SingleTextBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOALBULKUPDATE: {
                if ("layout/item_goal_bulk_update_0".equals(tag)) {
                    return new BulkUpdateBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_goal_bulk_update is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOALTABS: {
                if ("layout/item_goal_tabs_0".equals(tag)) {
                    return new CheckableCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_goal_tabs is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMKYCDATA: {
                if ("layout/item_kyc_data_0".equals(tag)) {
                    return new SubmittedApplicationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_kyc_data is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOTHERINSURANCE: {
                if ("layout/item_other_insurance_0".equals(tag)) {
                    return new InsuranceItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_other_insurance is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRISKANSWER: {
                if ("layout/item_risk_answer_0".equals(tag)) {
                    return new ConstraintTextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_risk_answer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRISKQUESTIONS: {
                if ("layout/item_risk_questions_0".equals(tag)) {
                    return new AnswerLoadingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_risk_questions is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWCALENDARRETURN: {
                if ("layout/item_row_calendar_return_0".equals(tag)) {
                    return new YearReturnBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_calendar_return is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWDASHBOARDTOPSCHEME: {
                if ("layout/item_row_dashboard_top_scheme_0".equals(tag)) {
                    return new GuidelineCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_dashboard_top_scheme is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWFATCAHOLDERS: {
                if ("layout/item_row_fatca_holders_0".equals(tag)) {
                    return new FatcaHolderBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_fatca_holders is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWFUNDPICKS: {
                if ("layout/item_row_fundpicks_0".equals(tag)) {
                    return new FundItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_fundpicks is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWINCOMPLETEPROFILE: {
                if ("layout/item_row_incomplete_profile_0".equals(tag)) {
                    return new FormStepBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_incomplete_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWNFO: {
                if ("layout/item_row_nfo_0".equals(tag)) {
                    return new NfoSchemeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_nfo is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWSEARCHSCHEME: {
                if ("layout/item_row_search_scheme_0".equals(tag)) {
                    return new VelvoZoItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_search_scheme is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWTOPHOLDING: {
                if ("layout/item_row_top_holding_0".equals(tag)) {
                    return new HoldingItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_top_holding is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWTOPSCHEMENEW: {
                if ("layout/item_row_top_scheme_new_0".equals(tag)) {
                    return new FundPickItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_top_scheme_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROWTOPSCHEMERETURN: {
                if ("layout/item_row_top_scheme_return_0".equals(tag)) {
                    return new ReturnFsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_row_top_scheme_return is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSCHEDULESIPDETAILS: {
                if ("layout/item_schedule_sip_details_0".equals(tag)) {
                    return new FundDetailsBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for item_schedule_sip_details is invalid. Received: " + tag);
            }
            case  LAYOUT_KYCBOTTOMSHEET: {
                if ("layout/kyc_bottom_sheet_0".equals(tag)) {
                    return new MessageDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for kyc_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_KYCFILTERDATA: {
                if ("layout/kyc_filter_data_0".equals(tag)) {
                    return new DateFilterBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for kyc_filter_data is invalid. Received: " + tag);
            }
            case  LAYOUT_LABELSEARCHPOPUP: {
                if ("layout/label_search_pop_up_0".equals(tag)) {
                    return new NoteCreateBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for label_search_pop_up is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATAUPDATION: {
                if ("layout/layout_data_updation_0".equals(tag)) {
                    return new ProgressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_data_updation is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFACTSHEETRISKOMETER: {
                if ("layout/layout_factsheet_riskometer_0".equals(tag)) {
                    return new RiskProfileBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_factsheet_riskometer is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFINANCIALTOOL: {
                if ("layout/layout_financial_tool_0".equals(tag)) {
                    return new CalculatorBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_financial_tool is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEWPAYMENTSTATUS: {
                if ("layout/layout_new_payment_status_0".equals(tag)) {
                    return new PeltaRenLoadingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_new_payment_status is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEWREVIEW: {
                if ("layout/layout_new_review_0".equals(tag)) {
                    return new ReviewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_new_review is invalid. Received: " + tag);
            }
            // The tag here is "layout/layout_nominee_one_0". The resource name itself begins with
            // "layout_", so the tag carries the word twice, once as the folder prefix and once in
            // the name, and both parts are required for the match.
            case  LAYOUT_LAYOUTNOMINEEONE: {
                if ("layout/layout_nominee_one_0".equals(tag)) {
                    return new NomineeBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_nominee_one is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNOMINEETHREE: {
                if ("layout/layout_nominee_three_0".equals(tag)) {
                    return new NomineeFormBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_nominee_three is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNOMINEETWO: {
                if ("layout/layout_nominee_two_0".equals(tag)) {
                    return new NomineeDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_nominee_two is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOPSCHEMEFILTER: {
                if ("layout/layout_top_scheme_filter_0".equals(tag)) {
                    return new FilterSheetBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_top_scheme_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_MANDATEFORMACTIVITYBSE: {
                if ("layout/mandate_form_activity_bse_0".equals(tag)) {
                    return new MandateFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for mandate_form_activity_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_MANDATEFORMACTIVITYNSE: {
                if ("layout/mandate_form_activity_nse_0".equals(tag)) {
                    return new MandateFormBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for mandate_form_activity_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_MANDATELISTACTIVITY: {
                if ("layout/mandate_list_activity_0".equals(tag)) {
                    return new ShimmerRecyclerScreenBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for mandate_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MANDATELISTADAPTER: {
                if ("layout/mandate_list_adapter_0".equals(tag)) {
                    return new MandateItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for mandate_list_adapter is invalid. Received: " + tag);
            }
            case  LAYOUT_MPOPUPMYSIP: {
                if ("layout/mpopup_my_sip_0".equals(tag)) {
                    return new SuccessDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for mpopup_my_sip is invalid. Received: " + tag);
            }
            case  LAYOUT_MYSIPLAYOUT: {
                if ("layout/my_sip_layout_0".equals(tag)) {
                    return new LabelRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for my_sip_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NETWORKERRORACTIVITY: {
                if ("layout/network_error_activity_0".equals(tag)) {
                    return new ErrorReloadBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for network_error_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWGOALFORMTWO: {
                if ("layout/new_goal_form_two_0".equals(tag)) {
                    return new RetirementCalculatorBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for new_goal_form_two is invalid. Received: " + tag);
            }
            // Last case of block 4: (250 - 1) / 50 = 4. The next id, 251 for
            // password_text_input_layout, computes (251 - 1) / 50 = 5 and belongs to
            // createBindingsGroup5.
            case  LAYOUT_ORDERFILTER: {
                if ("layout/order_filter_0".equals(tag)) {
                    return new FilterBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for order_filter is invalid. Received: " + tag);
            }
        }
        // Returned only for ids outside 201 to 250, which reach this method only through a direct
        // call.
        return null;
    }

    /**
     * Handles the last block, local ids 251 to 275, and is reached when (id - 1) / 50 == 5. With
     * 25 cases it is half the size of the other blocks. The arithmetic would still route ids 276
     * to 300 here, and lacking a case they would get null.
     */
    public static ViewDataBinding createBindingsGroup5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of block 5: (251 - 1) / 50 = 5. R.layout.password_text_input_layout with
            // the tag "layout/password_text_input_layout_0" yields a PasswordRulesBinding.
            case  LAYOUT_PASSWORDTEXTINPUTLAYOUT: {
                if ("layout/password_text_input_layout_0".equals(tag)) {
                    return new PasswordRulesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for password_text_input_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PDFIMAGECHOOSERALERT: {
                if ("layout/pdf_image_chooser_alert_0".equals(tag)) {
                    return new DocumentOptionsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for pdf_image_chooser_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_POPULARFUNDADAPTERLAYOUT5: {
                if ("layout/popular_fund_adapter_layout5_0".equals(tag)) {
                    return new FundSchemeItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for popular_fund_adapter_layout5 is invalid. Received: " + tag);
            }
            case  LAYOUT_POPULARFUNDADAPTERV4: {
                if ("layout/popular_fund_adapter_v4_0".equals(tag)) {
                    return new SchemeItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for popular_fund_adapter_v4 is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPAUTHORDERBSE: {
                if ("layout/popup_auth_order_bse_0".equals(tag)) {
                    return new WebViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for popup_auth_order_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPNOMINEEFORMBSE: {
                if ("layout/popup_nominee_form_bse_0".equals(tag)) {
                    return new NomineeDetailsBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for popup_nominee_form_bse is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPNOMINEEFORMNSE: {
                if ("layout/popup_nominee_form_nse_0".equals(tag)) {
                    return new NomineeFormBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for popup_nominee_form_nse is invalid. Received: " + tag);
            }
            case  LAYOUT_PREVIEWATTACHMENTPOPUP: {
                if ("layout/preview_attachment_pop_up_0".equals(tag)) {
                    return new WebDisplayDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for preview_attachment_pop_up is invalid. Received: " + tag);
            }
            case  LAYOUT_PROGRESSDIALOGVIEW: {
                if ("layout/progress_dialog_view_0".equals(tag)) {
                    return new ProgressCardBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for progress_dialog_view is invalid. Received: " + tag);
            }
            case  LAYOUT_QUICKACCESSITEM: {
                if ("layout/quick_access_item_0".equals(tag)) {
                    return new MainLogoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for quick_access_item is invalid. Received: " + tag);
            }
            case  LAYOUT_QUICKACCESSV4: {
                if ("layout/quick_access_v4_0".equals(tag)) {
                    return new SchemeItemBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for quick_access_v4 is invalid. Received: " + tag);
            }
            // The shortest resource name in the table; its tag is "layout/rv_list_0". Short names
            // get no special handling: the same whole-string, case-sensitive equals check applies,
            // so even "layout/RV_list_0" fails.
            case  LAYOUT_RVLIST: {
                if ("layout/rv_list_0".equals(tag)) {
                    return new RecyclerBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for rv_list is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHFUNDACTIVITY: {
                if ("layout/search_fund_activity_0".equals(tag)) {
                    return new SchemeSearchBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for search_fund_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHFUNDADAPTER: {
                if ("layout/search_fund_adapter_0".equals(tag)) {
                    return new FundNameBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for search_fund_adapter is invalid. Received: " + tag);
            }
            case  LAYOUT_SHAREBONDLISTITEM: {
                if ("layout/share_bond_list_item_0".equals(tag)) {
                    return new TransactionItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for share_bond_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERFACTSHEET: {
                if ("layout/shimmer_factsheet_0".equals(tag)) {
                    return new ScrollViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for shimmer_factsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_SOCIALHELPLINKS: {
                if ("layout/social_help_links_0".equals(tag)) {
                    return new LogoRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for social_help_links is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARBACKANDTITLE: {
                if ("layout/toolbar_back_and_title_0".equals(tag)) {
                    return new ToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for toolbar_back_and_title is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARONBOARDING: {
                if ("layout/toolbar_on_boarding_0".equals(tag)) {
                    return new FactsheetToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for toolbar_on_boarding is invalid. Received: " + tag);
            }
            // The tag keeps the resource name's spelling "summay". Changing that spelling in only
            // one of the resource, this tag literal or the InnerLayoutIdLookup key would make
            // binding or getLayoutId fail for this layout.
            case  LAYOUT_TOOLBARPTSUMMAY: {
                if ("layout/toolbar_pt_summay_0".equals(tag)) {
                    return new DocumentToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for toolbar_pt_summay is invalid. Received: " + tag);
            }
            case  LAYOUT_TRANSACTIONFILTERSHAREBONDFD: {
                if ("layout/transaction_filter_share_bond_fd_0".equals(tag)) {
                    return new TransactionFilterBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for transaction_filter_share_bond_fd is invalid. Received: " + tag);
            }
            // Id 272, the last layout whose tag InnerLayoutIdLookup registers through putKeys. The
            // three cases after it belong to tags added there with single put calls.
            case  LAYOUT_UPLOADINSURANCEACTIVITY: {
                if ("layout/upload_insurance_activity_0".equals(tag)) {
                    return new ChequeUploadBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for upload_insurance_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_UPLOADMANDATEBSEACTIVITY: {
                if ("layout/upload_mandate_bse_activity_0".equals(tag)) {
                    return new SignatureBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for upload_mandate_bse_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_UPLOADMANDATENSEACTIVITY: {
                if ("layout/upload_mandate_nse_activity_0".equals(tag)) {
                    return new SignatureBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for upload_mandate_nse_activity is invalid. Received: " + tag);
            }
            // Final case of the whole mapper, local id 275: (275 - 1) / 50 = 5. It returns an
            // AttachmentItemBinding for the tag "layout/view_attachment_item_0".
            case  LAYOUT_VIEWATTACHMENTITEM: {
                if ("layout/view_attachment_item_0".equals(tag)) {
                    return new AttachmentItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_attachment_item is invalid. Received: " + tag);
            }
        }
        // Returned only for an id this switch has no case for, such as one from 276 to 300 if the
        // block ever grew without a matching case.
        return null;
    }

    /**
     * Entry point for a single root view. The resource id is first turned into a local id, and an
     * unknown resource yields null at once, without the view's tag even being read. For a known
     * one the tag must be non-null. The block (id - 1) / 50 then picks the switch: blocks 0 and 1
     * are matched inline and blocks 2 to 5 by the helpers, each of which either returns a new
     * binding or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids absent from the table read back as 0 from the SparseIntArray. Such a layout
        // fails the test below and skips straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are local ids, since numbering starts at 1, so this test also
        // serves as the known-layout check.
        if(localizedLayoutId > 0) {
            // The tag is read once, and the same object is passed to every comparison and helper,
            // so all checks see one consistent value.
            final Object tag = view.getTag();
            if(tag == null) {
                // An absent tag is reported with a plain RuntimeException, a different type from
                // the IllegalArgumentException the cases throw for a wrong tag, so callers can
                // tell the two situations apart. The check runs before any block is chosen, so it
                // applies to all 275 layouts alike.
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are split into blocks of 50; the first two blocks are handled here.
            int groupIndex = (localizedLayoutId - 1) / 50;
            // Block 0 covers local ids 1 to 50, with its switch written inline here rather than in
            // a helper. The return null after the switch could be reached only if an id in that
            // range had no case; each id from 1 to 50 has one.
            if (groupIndex == 0) {
                switch(localizedLayoutId) {
                    // Traced: R.layout.activity_add_bank maps to 1, (1 - 1) / 50 = 0 selects this
                    // switch, and the tag "layout/activity_add_bank_0" makes it return a
                    // BankDetailsBinding2. Any other non-null tag throws the
                    // IllegalArgumentException below.
                    case  LAYOUT_ACTIVITYADDBANK: {
                        if ("layout/activity_add_bank_0".equals(tag)) {
                            return new BankDetailsBinding2(view, component);
                        }
                        // The code throws rather than returning null, so a layout whose resource
                        // id is known but whose tag does not match is treated as an error, never
                        // as an unbound view.
                        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBANKLISTNSE: {
                        if ("layout/activity_bank_list_nse_0".equals(tag)) {
                            return new OnBoardingBankListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_bank_list_nse is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBSETRANSACTIONV2: {
                        if ("layout/activity_bse_transaction_v2_0".equals(tag)) {
                            return new TransactionsBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_bse_transaction_v2 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCALCULATORS: {
                        if ("layout/activity_calculators_0".equals(tag)) {
                            return new ToolContainerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_calculators is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHEQUEUPLOAD: {
                        if ("layout/activity_cheque_upload_0".equals(tag)) {
                            return new ChequeUploadBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_cheque_upload is invalid. Received: " + tag);
                    }
                    // The tag literal keeps the resource's spelling "profie"; it must match the
                    // resource name letter for letter for this case to return.
                    case  LAYOUT_ACTIVITYCHOOSEFACTBSEPROFIE: {
                        if ("layout/activity_choose_fact_bse_profie_0".equals(tag)) {
                            return new FactBseProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_fact_bse_profie is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSEFACTMFUPROFILE: {
                        if ("layout/activity_choose_fact_mfu_profile_0".equals(tag)) {
                            return new MfuProfileBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_fact_mfu_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSEFACTNSEPROFIE: {
                        if ("layout/activity_choose_fact_nse_profie_0".equals(tag)) {
                            return new NseProfileBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_fact_nse_profie is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSENFOBSEPROFILE: {
                        if ("layout/activity_choose_nfo_bse_profile_0".equals(tag)) {
                            return new NfoBseProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_nfo_bse_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSENFOMFUPROFILE: {
                        if ("layout/activity_choose_nfo_mfu_profile_0".equals(tag)) {
                            return new MfuProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_nfo_mfu_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSENFONSEPROFILE: {
                        if ("layout/activity_choose_nfo_nse_profile_0".equals(tag)) {
                            return new NfoNseProfileBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_nfo_nse_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSEONBOARDBSEPROFILE: {
                        if ("layout/activity_choose_on_board_bse_profile_0".equals(tag)) {
                            return new BseProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_on_board_bse_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSEONBOARDMFUPROFILE: {
                        if ("layout/activity_choose_on_board_mfu_profile_0".equals(tag)) {
                            return new OnBoardProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_on_board_mfu_profile is invalid. Received: " + tag);
                    }
                    // Written "onboard" without an underscore, as in the resource
                    // activity_choose_onboard_nse_profile, unlike the "on_board" tags of the BSE
                    // and MFU cases just above.
                    case  LAYOUT_ACTIVITYCHOOSEONBOARDNSEPROFILE: {
                        if ("layout/activity_choose_onboard_nse_profile_0".equals(tag)) {
                            return new NseOnBoardProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_onboard_nse_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSETOPSCHEMEBSEPROFILE: {
                        if ("layout/activity_choose_top_scheme_bse_profile_0".equals(tag)) {
                            return new ProfileToolbarBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_top_scheme_bse_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSETOPSCHEMEMFUPROFILE: {
                        if ("layout/activity_choose_top_scheme_mfu_profile_0".equals(tag)) {
                            return new MfuProfileBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_top_scheme_mfu_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHOOSETOPSCHEMENSEPROFILE: {
                        if ("layout/activity_choose_top_scheme_nse_profile_0".equals(tag)) {
                            return new NseProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_choose_top_scheme_nse_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCOMMONCHECKKYC: {
                        if ("layout/activity_common_check_kyc_0".equals(tag)) {
                            return new KycContentBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_common_check_kyc is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYDOCSUBMIT: {
                        if ("layout/activity_doc_submit_0".equals(tag)) {
                            return new SignatureChequeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_doc_submit is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
                        if ("layout/activity_email_verification_0".equals(tag)) {
                            return new VerifyMailOtpBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFACTSHEET: {
                        if ("layout/activity_fact_sheet_0".equals(tag)) {
                            return new FactSheetBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_fact_sheet is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                        if ("layout/activity_forgot_password_0".equals(tag)) {
                            return new CreateAccountBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFRESHBSETRANSACTION: {
                        if ("layout/activity_fresh_bse_transaction_0".equals(tag)) {
                            return new MutualFundTransactionBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_fresh_bse_transaction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINCOMPLETEPROFILE: {
                        if ("layout/activity_incomplete_profile_0".equals(tag)) {
                            return new IncompleteProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_incomplete_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINITIATEEMAILVERIFICATION: {
                        if ("layout/activity_initiate_emailverification_0".equals(tag)) {
                            return new IniMailProgressBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_initiate_emailverification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINITIATEONBOARDING: {
                        if ("layout/activity_initiate_on_boarding_0".equals(tag)) {
                            return new OnboardingBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_initiate_on_boarding is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMANAGEFUNDPICK: {
                        if ("layout/activity_manage_fund_pick_0".equals(tag)) {
                            return new TransactionsScreenBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_manage_fund_pick is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMARKETUPDATE: {
                        if ("layout/activity_market_update_0".equals(tag)) {
                            return new OnBoardingBinding4(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_market_update is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMFUMANDATEFORM: {
                        if ("layout/activity_mfu_mandate_form_0".equals(tag)) {
                            return new MandateFormBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_mfu_mandate_form is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMFUTRANSACTION: {
                        if ("layout/activity_mfu_transaction_0".equals(tag)) {
                            return new TransactionsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_mfu_transaction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
                        if ("layout/activity_mobile_verification_0".equals(tag)) {
                            return new SmsVerifyBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
                    }
                    // The tag "layout/activity_nfo_0" shares its opening with the tags for
                    // activity_nfo_mfu_transaction and activity_nfo_nse_transaction. equals
                    // compares whole strings, so those longer tags can never satisfy this case.
                    case  LAYOUT_ACTIVITYNFO: {
                        if ("layout/activity_nfo_0".equals(tag)) {
                            return new NfoListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_nfo is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNFOMFUTRANSACTION: {
                        if ("layout/activity_nfo_mfu_transaction_0".equals(tag)) {
                            return new TransactionsBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_nfo_mfu_transaction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNFONSETRANSACTION: {
                        if ("layout/activity_nfo_nse_transaction_0".equals(tag)) {
                            return new NseTransactionsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_nfo_nse_transaction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNOMINEEAUTHBSE: {
                        if ("layout/activity_nominee_auth_bse_0".equals(tag)) {
                            return new ProfileDetailsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_nominee_auth_bse is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNSETRANSACTION: {
                        if ("layout/activity_nse_transaction_0".equals(tag)) {
                            return new NfoNseProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_nse_transaction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYONBOARDING: {
                        if ("layout/activity_on_boarding_0".equals(tag)) {
                            return new OnBoardingBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYORDERSTATUS: {
                        if ("layout/activity_order_status_0".equals(tag)) {
                            return new OrderStatusBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYORDERSTATUSBSE: {
                        if ("layout/activity_order_status_bse_0".equals(tag)) {
                            return new OrderStatusBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_status_bse is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYORDERSTATUSBSE2: {
                        if ("layout/activity_order_status_bse2_0".equals(tag)) {
                            return new OrderConfirmationBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_status_bse2 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPRECHEQUE: {
                        if ("layout/activity_pre_cheque_0".equals(tag)) {
                            return new ChequeUploadBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_pre_cheque is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPRESIGNATURE: {
                        if ("layout/activity_pre_signature_0".equals(tag)) {
                            return new PreSignatureBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_pre_signature is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPROFILEDETAILS: {
                        if ("layout/activity_profile_details_0".equals(tag)) {
                            return new ProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_profile_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYREGISTER: {
                        if ("layout/activity_register_0".equals(tag)) {
                            return new SignUpBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYRESETPASSWORD: {
                        if ("layout/activity_reset_password_0".equals(tag)) {
                            return new PasswordSetupBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYRISKPROFILE: {
                        if ("layout/activity_risk_profile_0".equals(tag)) {
                            return new RiskAssessmentBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_risk_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYRISKPROFILECLIENT: {
                        if ("layout/activity_risk_profile_client_0".equals(tag)) {
                            return new RiskProfileBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_risk_profile_client is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSEARCHSCHEME: {
                        if ("layout/activity_search_scheme_0".equals(tag)) {
                            return new SchemeListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_search_scheme is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSELECTONBOARDINGUSER: {
                        if ("layout/activity_select_onboarding_user_0".equals(tag)) {
                            return new OnBoardingBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_select_onboarding_user is invalid. Received: " + tag);
                    }
                    // Last case of block 0, local id 50. Id 51 computes (51 - 1) / 50 = 1 and is
                    // matched in the next inline switch.
                    case  LAYOUT_ACTIVITYSHAREDEEPLINK: {
                        if ("layout/activity_share_deep_link_0".equals(tag)) {
                            return new EditFormItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_share_deep_link is invalid. Received: " + tag);
                    }
                }
                // Block 0's switch has a case for each id from 1 to 50, so on the path through
                // getDataBinder this return is never reached for a known layout.
                return null;
            }
            // Block 1 covers local ids 51 to 100 and is the second and last block switched inline
            // in this method.
            if (groupIndex == 1) {
                switch(localizedLayoutId) {
                    // First case of block 1: (51 - 1) / 50 = 1. For the tag
                    // "layout/activity_signature_0" it returns a SignatureBinding.
                    case  LAYOUT_ACTIVITYSIGNATURE: {
                        if ("layout/activity_signature_0".equals(tag)) {
                            return new SignatureBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSINGLEINTRO: {
                        if ("layout/activity_single_intro_0".equals(tag)) {
                            return new ProgressCardBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_single_intro is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYTOPSCHEME: {
                        if ("layout/activity_top_scheme_0".equals(tag)) {
                            return new VelvoZoBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_top_scheme is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYTRANSFERHOLDING: {
                        if ("layout/activity_transfer_holding_0".equals(tag)) {
                            return new SchemeSwitchBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_transfer_holding is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYVIDEOKYC: {
                        if ("layout/activity_video_kyc_0".equals(tag)) {
                            return new VideoKycBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_kyc is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYWATCHLIST: {
                        if ("layout/activity_watch_list_0".equals(tag)) {
                            return new WatchListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_watch_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADDCOMMENTS: {
                        if ("layout/add_comments_0".equals(tag)) {
                            return new CommentBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for add_comments is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BANKLISTITEM: {
                        if ("layout/bank_list_item_0".equals(tag)) {
                            return new BankAccountItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSCREENPAYMENTMODE: {
                        if ("layout/bottom_screen_payment_mode_0".equals(tag)) {
                            return new PaymentModeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bottom_screen_payment_mode is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETFORCASUPLOAD: {
                        if ("layout/bottom_sheet_for_cas_upload_0".equals(tag)) {
                            return new SearchClientBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_for_cas_upload is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETSEARCHCLIENTMEETINGNOTES: {
                        if ("layout/bottom_sheet_search_client_meeting_notes_0".equals(tag)) {
                            return new ClientSearchBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_search_client_meeting_notes is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETFILTERCLIENTSEARCH: {
                        if ("layout/bottomsheet_filter_client_search_0".equals(tag)) {
                            return new FilterOptionsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bottomsheet_filter_client_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BOTTOMSHEETPORTFOLIOFILTER: {
                        if ("layout/bottomsheet_portfolio_filter_0".equals(tag)) {
                            return new FilterDialogBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bottomsheet_portfolio_filter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BROKERBSEONBORADINGACTIVITY: {
                        if ("layout/broker_bse_onborading_activity_0".equals(tag)) {
                            return new OnBoardingBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for broker_bse_onborading_activity is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BROKERCLIENTADAPTER: {
                        if ("layout/broker_client_adapter_0".equals(tag)) {
                            return new ProfileCardBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for broker_client_adapter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BROKERDOCUPLOADACTIVITY: {
                        if ("layout/broker_doc_upload_activity_0".equals(tag)) {
                            return new SignChequeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for broker_doc_upload_activity is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BROKERINCOMPLETEONBOARDINGACTIVITY: {
                        if ("layout/broker_incomplete_onboarding_activity_0".equals(tag)) {
                            return new InvestProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for broker_incomplete_onboarding_activity is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BROKERNSEONBORADINGACTIVITY: {
                        if ("layout/broker_nse_onborading_activity_0".equals(tag)) {
                            return new OnBoardingBinding5(view, component);
                        }
                        throw new IllegalArgumentException("The tag for broker_nse_onborading_activity is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BSEPROFILESBROKERACTIVITY: {
                        if ("layout/bse_profiles_broker_activity_0".equals(tag)) {
                            return new InvestProfileBseBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for bse_profiles_broker_activity is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CAPITALGAINV2ADAPTER: {
                        if ("layout/capital_gain_v2_adapter_0".equals(tag)) {
                            return new CategorySummaryBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for capital_gain_v2_adapter is invalid. Received: " + tag);
                    }
                    // Case for local id 71. It checks the tag
                    // "layout/lanvara_realized_scheme_item_v2_0" because the static block ties 71
                    // to that resource, regardless of the constant's capital-gain wording.
                    case  LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2: {
                        if ("layout/lanvara_realized_scheme_item_v2_0".equals(tag)) {
                            return new SchemeHoldingItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lanvara_realized_scheme_item_v2 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CARDMEETINGNOTES: {
                        if ("layout/card_meeting_notes_0".equals(tag)) {
                            return new MeetingNoteItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for card_meeting_notes is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CASIMPORTLOADING: {
                        if ("layout/cas_import_loading_0".equals(tag)) {
                            return new OnboardingBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for cas_import_loading is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CASITEMLIST: {
                        if ("layout/cas_item_list_0".equals(tag)) {
                            return new ProcessStatusItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for cas_item_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CASMAPPINGITEMLIST: {
                        if ("layout/cas_mapping_item_list_0".equals(tag)) {
                            return new TypeMappingSearchBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for cas_mapping_item_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CASOTP: {
                        if ("layout/cas_otp_0".equals(tag)) {
                            return new MobileVerifyBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for cas_otp is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CLIENTDASHBOARDV4: {
                        if ("layout/client_dashboard_v4_0".equals(tag)) {
                            return new DashboardBinding6(view, component);
                        }
                        throw new IllegalArgumentException("The tag for client_dashboard_v4 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CLIENTHOMECONTENTLAYOUT5: {
                        if ("layout/client_home_content_layout5_0".equals(tag)) {
                            return new DashboardBinding7(view, component);
                        }
                        throw new IllegalArgumentException("The tag for client_home_content_layout5 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CLIENTHOMEITEMGRAPHLAYOUT5: {
                        if ("layout/client_home_item_graph_layout5_0".equals(tag)) {
                            return new ExpandableChartBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for client_home_item_graph_layout5 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CLIENTHOMELAYOUT5: {
                        if ("layout/client_home_layout5_0".equals(tag)) {
                            return new MainDrawerScreenBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for client_home_layout5 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CLIENTHOMEPOPULARFUNDLAYOUT5: {
                        if ("layout/client_home_popularfund_layout5_0".equals(tag)) {
                            return new PopularFundsBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for client_home_popularfund_layout5 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTADDNEWGOAL: {
                        if ("layout/content_add_new_goal_0".equals(tag)) {
                            return new GoalCategoryBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_add_new_goal is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTBANKDETAIL: {
                        if ("layout/content_bank_detail_0".equals(tag)) {
                            return new BankDetailsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_bank_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTBSEPROFILETOOLBAR: {
                        if ("layout/content_bse_profile_tool_bar_0".equals(tag)) {
                            return new ProfileSearchBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_bse_profile_tool_bar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTCREATEMANDATE: {
                        if ("layout/content_create_mandate_0".equals(tag)) {
                            return new InvestmentFormBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_create_mandate is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDBROKER: {
                        if ("layout/content_dashboard_broker_0".equals(tag)) {
                            return new HomeDashboardBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_broker is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDBROKERV4: {
                        if ("layout/content_dashboard_broker_v4_0".equals(tag)) {
                            return new DashboardBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_broker_v4 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDCOLLECTIONS: {
                        if ("layout/content_dashboard_collections_0".equals(tag)) {
                            return new FdSchemeCardBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_collections is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDNEW: {
                        if ("layout/content_dashboard_new_0".equals(tag)) {
                            return new DashboardBinding5(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_new is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDPOPULARFUNDS: {
                        if ("layout/content_dashboard_popular_funds_0".equals(tag)) {
                            return new PopularFundsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_popular_funds is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDQUICKACCESS: {
                        if ("layout/content_dashboard_quick_access_0".equals(tag)) {
                            return new QuickAccessBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_quick_access is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDSPECIALMESSAGE: {
                        if ("layout/content_dashboard_special_message_0".equals(tag)) {
                            return new SpecialMessageBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_special_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDTOOLBAR: {
                        if ("layout/content_dashboard_toolbar_0".equals(tag)) {
                            return new ToolbarHeaderBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_toolbar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTDASHBOARDTOOLBARV4: {
                        if ("layout/content_dashboard_toolbar_v4_0".equals(tag)) {
                            return new NavToolbarBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_dashboard_toolbar_v4 is invalid. Received: " + tag);
                    }
                    // The tag keeps the underscore before the digit,
                    // "layout/content_fatca_holder_1_0", although the constant name drops it.
                    case  LAYOUT_CONTENTFATCAHOLDER1: {
                        if ("layout/content_fatca_holder_1_0".equals(tag)) {
                            return new FatcaHolderBinding6(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_fatca_holder_1 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTFATCAHOLDER2: {
                        if ("layout/content_fatca_holder_2_0".equals(tag)) {
                            return new FatcaHolderBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_fatca_holder_2 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTFATCAHOLDER3: {
                        if ("layout/content_fatca_holder_3_0".equals(tag)) {
                            return new FatcaHolderBinding2(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_fatca_holder_3 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTGOALPLANNINGNEW: {
                        if ("layout/content_goal_planning_new_0".equals(tag)) {
                            return new GoalSetBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_goal_planning_new is invalid. Received: " + tag);
                    }
                    case  LAYOUT_CONTENTINCOMPLETEPROFILE: {
                        if ("layout/content_incomplete_profile_0".equals(tag)) {
                            return new ContinueInvestBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_incomplete_profile is invalid. Received: " + tag);
                    }
                    // Last case of block 1, local id 100: (100 - 1) / 50 = 1. Id 101 is the first
                    // handed to createBindingsGroup2.
                    case  LAYOUT_CONTENTLOADINGFORPAGINATION: {
                        if ("layout/content_loading_for_pagination_0".equals(tag)) {
                            return new LoadingSchemeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for content_loading_for_pagination is invalid. Received: " + tag);
                    }
                }
                // As with block 0, every id from 51 to 100 has a case, so this null is not reached
                // on a known layout.
                return null;
            }
            // Blocks 2 to 5 are delegated with the same arguments, including the tag already read
            // and checked for null. Each helper returns its result directly.
            if (groupIndex == 2) {
                return createBindingsGroup2(component, view, localizedLayoutId, tag);
            }
            // Block 3, local ids 151 to 200.
            if (groupIndex == 3) {
                return createBindingsGroup3(component, view, localizedLayoutId, tag);
            }
            // Block 4, local ids 201 to 250.
            if (groupIndex == 4) {
                return createBindingsGroup4(component, view, localizedLayoutId, tag);
            }
            // Block 5, local ids 251 to 275.
            if (groupIndex == 5) {
                return createBindingsGroup5(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unknown resource id, whose local id read as 0. It would also be reached
        // for a block index above 5, which no current id produces, since the highest, 275, gives
        // (275 - 1) / 50 = 5.
        return null;
    }

    /**
     * Declares the base-adapters mapper as this mapper's only dependency. A new ArrayList and a
     * new mapper instance are created on every call, so callers can modify the returned list
     * without touching anything shared here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written with its full package name because its simple name is the same as this class's.
        // Unqualified, DataBinderMapperImpl would refer to this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variant that receives an array of root views instead of one. It never builds a binding: for
     * every input it either throws or returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Short-circuit order matters here. An empty array stops the test before views[0] is read,
        // an unknown layout, whose local id is 0, stops it before any tag is read, and only the
        // first view's tag is examined.
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for an empty array, an unknown layout, or a known layout whose first view has a
        // tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/activity_add_bank_0" to its R.layout id. It
     * returns 0, a value Android never assigns to a resource, for a null or unknown tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag is answered before the map is touched, so it never triggers
            // InnerLayoutIdLookup's initialisation and is never used as a map key.
            return 0;
        }
        // The first read of sKeys, from here or anywhere else, causes Java to initialise
        // InnerLayoutIdLookup and run its static block. The 275 tag entries are therefore built
        // only when a tag lookup first happens, not when this outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come first: unboxing a null Integer would throw a
        // NullPointerException. For example, "layout/unknown_0" gives null from the map and so 0
        // here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-resource map in its own class so that Java builds it lazily, on first
     * access of sKeys, independent of the outer class's SparseIntArray. Both tables describe the
     * same 275 layouts but are filled separately, so an entry added to one must be added to the
     * other.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Capacity 275 makes HashMap round its table up to 512 buckets with a resize threshold of
         * 512 × 0.75 = 384. The 275 entries put below therefore never trigger a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(275);

        static {
            // putKeys takes the first resource id before the map argument and the first tag after
            // it, then alternating id and tag for the other three pairs. Swapping an int and a
            // String would not compile, but swapping two ids or two tags would silently mismatch
            // entries. This first call covers the layouts with local ids 1 to 4.
            putKeys(R.layout.activity_add_bank, sKeys, "layout/activity_add_bank_0",
                    R.layout.activity_bank_list_nse, "layout/activity_bank_list_nse_0",
                    R.layout.activity_bse_transaction_v2, "layout/activity_bse_transaction_v2_0",
                    R.layout.activity_calculators, "layout/activity_calculators_0");
            putKeys(R.layout.activity_cheque_upload, sKeys, "layout/activity_cheque_upload_0",
                    R.layout.activity_choose_fact_bse_profie, "layout/activity_choose_fact_bse_profie_0",
                    R.layout.activity_choose_fact_mfu_profile, "layout/activity_choose_fact_mfu_profile_0",
                    R.layout.activity_choose_fact_nse_profie, "layout/activity_choose_fact_nse_profie_0");
            // The call boundaries here do not match the line breaks: each pair is one R.layout
            // value followed by its tag string, even when the two sit on different lines. This
            // third call covers local ids 9 to 12.
            putKeys(R.layout.activity_choose_nfo_bse_profile, sKeys,
                    "layout/activity_choose_nfo_bse_profile_0", R.layout.activity_choose_nfo_mfu_profile,
                    "layout/activity_choose_nfo_mfu_profile_0", R.layout.activity_choose_nfo_nse_profile,
                    "layout/activity_choose_nfo_nse_profile_0", R.layout.activity_choose_on_board_bse_profile,
                    "layout/activity_choose_on_board_bse_profile_0");
            putKeys(R.layout.activity_choose_on_board_mfu_profile, sKeys,
                    "layout/activity_choose_on_board_mfu_profile_0", R.layout.activity_choose_onboard_nse_profile,
                    "layout/activity_choose_onboard_nse_profile_0", R.layout.activity_choose_top_scheme_bse_profile,
                    "layout/activity_choose_top_scheme_bse_profile_0", R.layout.activity_choose_top_scheme_mfu_profile,
                    "layout/activity_choose_top_scheme_mfu_profile_0");
            putKeys(R.layout.activity_choose_top_scheme_nse_profile, sKeys,
                    "layout/activity_choose_top_scheme_nse_profile_0", R.layout.activity_common_check_kyc,
                    "layout/activity_common_check_kyc_0", R.layout.activity_doc_submit, "layout/activity_doc_submit_0",
                    R.layout.activity_email_verification, "layout/activity_email_verification_0");
            putKeys(R.layout.activity_fact_sheet, sKeys, "layout/activity_fact_sheet_0",
                    R.layout.activity_forgot_password, "layout/activity_forgot_password_0",
                    R.layout.activity_fresh_bse_transaction, "layout/activity_fresh_bse_transaction_0",
                    R.layout.activity_incomplete_profile, "layout/activity_incomplete_profile_0");
            putKeys(R.layout.activity_initiate_emailverification, sKeys,
                    "layout/activity_initiate_emailverification_0", R.layout.activity_initiate_on_boarding,
                    "layout/activity_initiate_on_boarding_0", R.layout.activity_manage_fund_pick,
                    "layout/activity_manage_fund_pick_0", R.layout.activity_market_update,
                    "layout/activity_market_update_0");
            putKeys(R.layout.activity_mfu_mandate_form, sKeys,
                    "layout/activity_mfu_mandate_form_0", R.layout.activity_mfu_transaction,
                    "layout/activity_mfu_transaction_0", R.layout.activity_mobile_verification,
                    "layout/activity_mobile_verification_0", R.layout.activity_nfo, "layout/activity_nfo_0");
            putKeys(R.layout.activity_nfo_mfu_transaction, sKeys,
                    "layout/activity_nfo_mfu_transaction_0", R.layout.activity_nfo_nse_transaction,
                    "layout/activity_nfo_nse_transaction_0", R.layout.activity_nominee_auth_bse,
                    "layout/activity_nominee_auth_bse_0", R.layout.activity_nse_transaction,
                    "layout/activity_nse_transaction_0");
            putKeys(R.layout.activity_on_boarding, sKeys, "layout/activity_on_boarding_0",
                    R.layout.activity_order_status, "layout/activity_order_status_0",
                    R.layout.activity_order_status_bse, "layout/activity_order_status_bse_0",
                    R.layout.activity_order_status_bse2, "layout/activity_order_status_bse2_0");
            putKeys(R.layout.activity_pre_cheque, sKeys, "layout/activity_pre_cheque_0",
                    R.layout.activity_pre_signature, "layout/activity_pre_signature_0",
                    R.layout.activity_profile_details, "layout/activity_profile_details_0", R.layout.activity_register,
                    "layout/activity_register_0");
            putKeys(R.layout.activity_reset_password, sKeys, "layout/activity_reset_password_0",
                    R.layout.activity_risk_profile, "layout/activity_risk_profile_0",
                    R.layout.activity_risk_profile_client, "layout/activity_risk_profile_client_0",
                    R.layout.activity_search_scheme, "layout/activity_search_scheme_0");
            putKeys(R.layout.activity_select_onboarding_user, sKeys,
                    "layout/activity_select_onboarding_user_0", R.layout.activity_share_deep_link,
                    "layout/activity_share_deep_link_0", R.layout.activity_signature, "layout/activity_signature_0",
                    R.layout.activity_single_intro, "layout/activity_single_intro_0");
            putKeys(R.layout.activity_top_scheme, sKeys, "layout/activity_top_scheme_0",
                    R.layout.activity_transfer_holding, "layout/activity_transfer_holding_0",
                    R.layout.activity_video_kyc, "layout/activity_video_kyc_0", R.layout.activity_watch_list,
                    "layout/activity_watch_list_0");
            // Fifteenth call, covering the layouts with local ids 57 to 60, from add_comments to
            // bottom_sheet_for_cas_upload. Call number k covers ids 4k - 3 to 4k, so 4 × 15 = 60.
            putKeys(R.layout.add_comments, sKeys, "layout/add_comments_0",
                    R.layout.bank_list_item, "layout/bank_list_item_0", R.layout.bottom_screen_payment_mode,
                    "layout/bottom_screen_payment_mode_0", R.layout.bottom_sheet_for_cas_upload,
                    "layout/bottom_sheet_for_cas_upload_0");
            putKeys(R.layout.bottom_sheet_search_client_meeting_notes, sKeys,
                    "layout/bottom_sheet_search_client_meeting_notes_0", R.layout.bottomsheet_filter_client_search,
                    "layout/bottomsheet_filter_client_search_0", R.layout.bottomsheet_portfolio_filter,
                    "layout/bottomsheet_portfolio_filter_0", R.layout.broker_bse_onborading_activity,
                    "layout/broker_bse_onborading_activity_0");
            putKeys(R.layout.broker_client_adapter, sKeys, "layout/broker_client_adapter_0",
                    R.layout.broker_doc_upload_activity, "layout/broker_doc_upload_activity_0",
                    R.layout.broker_incomplete_onboarding_activity, "layout/broker_incomplete_onboarding_activity_0",
                    R.layout.broker_nse_onborading_activity, "layout/broker_nse_onborading_activity_0");
            putKeys(R.layout.bse_profiles_broker_activity, sKeys,
                    "layout/bse_profiles_broker_activity_0", R.layout.capital_gain_v2_adapter,
                    "layout/capital_gain_v2_adapter_0", R.layout.lanvara_realized_scheme_item_v2,
                    "layout/lanvara_realized_scheme_item_v2_0", R.layout.card_meeting_notes,
                    "layout/card_meeting_notes_0");
            // Nineteenth call, ids 73 to 76: 4 × 19 - 3 = 73 for cas_import_loading through 4 × 19
            // = 76 for cas_otp.
            putKeys(R.layout.cas_import_loading, sKeys, "layout/cas_import_loading_0",
                    R.layout.cas_item_list, "layout/cas_item_list_0", R.layout.cas_mapping_item_list,
                    "layout/cas_mapping_item_list_0", R.layout.cas_otp, "layout/cas_otp_0");
            putKeys(R.layout.client_dashboard_v4, sKeys, "layout/client_dashboard_v4_0",
                    R.layout.client_home_content_layout5, "layout/client_home_content_layout5_0",
                    R.layout.client_home_item_graph_layout5, "layout/client_home_item_graph_layout5_0",
                    R.layout.client_home_layout5, "layout/client_home_layout5_0");
            putKeys(R.layout.client_home_popularfund_layout5, sKeys,
                    "layout/client_home_popularfund_layout5_0", R.layout.content_add_new_goal,
                    "layout/content_add_new_goal_0", R.layout.content_bank_detail, "layout/content_bank_detail_0",
                    R.layout.content_bse_profile_tool_bar, "layout/content_bse_profile_tool_bar_0");
            putKeys(R.layout.content_create_mandate, sKeys, "layout/content_create_mandate_0",
                    R.layout.content_dashboard_broker, "layout/content_dashboard_broker_0",
                    R.layout.content_dashboard_broker_v4, "layout/content_dashboard_broker_v4_0",
                    R.layout.content_dashboard_collections, "layout/content_dashboard_collections_0");
            putKeys(R.layout.content_dashboard_new, sKeys, "layout/content_dashboard_new_0",
                    R.layout.content_dashboard_popular_funds, "layout/content_dashboard_popular_funds_0",
                    R.layout.content_dashboard_quick_access, "layout/content_dashboard_quick_access_0",
                    R.layout.content_dashboard_special_message, "layout/content_dashboard_special_message_0");
            // Twenty-fourth call, ids 93 to 96. Its four tags straddle the
            // content_dashboard_toolbar and content_fatca_holder resources, showing that the
            // grouping into fours has no link to any grouping of the layouts themselves.
            putKeys(R.layout.content_dashboard_toolbar, sKeys,
                    "layout/content_dashboard_toolbar_0", R.layout.content_dashboard_toolbar_v4,
                    "layout/content_dashboard_toolbar_v4_0", R.layout.content_fatca_holder_1,
                    "layout/content_fatca_holder_1_0", R.layout.content_fatca_holder_2,
                    "layout/content_fatca_holder_2_0");
            putKeys(R.layout.content_fatca_holder_3, sKeys, "layout/content_fatca_holder_3_0",
                    R.layout.content_goal_planning_new, "layout/content_goal_planning_new_0",
                    R.layout.content_incomplete_profile, "layout/content_incomplete_profile_0",
                    R.layout.content_loading_for_pagination, "layout/content_loading_for_pagination_0");
            putKeys(R.layout.content_login_type_item, sKeys, "layout/content_login_type_item_0",
                    R.layout.content_manage_fund_picks, "layout/content_manage_fund_picks_0",
                    R.layout.content_mfu_profile_tool_bar, "layout/content_mfu_profile_tool_bar_0",
                    R.layout.content_mfu_transaction, "layout/content_mfu_transaction_0");
            putKeys(R.layout.content_no_data_layout, sKeys, "layout/content_no_data_layout_0",
                    R.layout.content_no_inv_profile, "layout/content_no_inv_profile_0",
                    R.layout.content_nse_profile_tool_bar, "layout/content_nse_profile_tool_bar_0",
                    R.layout.content_nse_transaction, "layout/content_nse_transaction_0");
            putKeys(R.layout.content_on_board_mfu_transaction, sKeys,
                    "layout/content_on_board_mfu_transaction_0", R.layout.content_on_board_nse_transaction,
                    "layout/content_on_board_nse_transaction_0", R.layout.content_on_boarding,
                    "layout/content_on_boarding_0", R.layout.content_onboarding_steppers,
                    "layout/content_onboarding_steppers_0");
            putKeys(R.layout.content_tool_bar_transactions, sKeys,
                    "layout/content_tool_bar_transactions_0", R.layout.content_top_scheme,
                    "layout/content_top_scheme_0", R.layout.content_top_selected_filter_top_scheme,
                    "layout/content_top_selected_filter_top_scheme_0", R.layout.custom_alert_dialog2,
                    "layout/custom_alert_dialog2_0");
            putKeys(R.layout.dashboard_graph, sKeys, "layout/dashboard_graph_0",
                    R.layout.decoration_pop_up, "layout/decoration_pop_up_0", R.layout.description_expand_layout,
                    "layout/description_expand_layout_0", R.layout.dialog_lanvara_pdf_download,
                    "layout/dialog_lanvara_pdf_download_0");
            putKeys(R.layout.dialog_forgot_pwd_succes, sKeys,
                    "layout/dialog_forgot_pwd_succes_0", R.layout.dialog_reset_pwd, "layout/dialog_reset_pwd_0",
                    R.layout.do_kyc_form, "layout/do_kyc_form_0", R.layout.doc_success_activity,
                    "layout/doc_success_activity_0");
            putKeys(R.layout.edit_description_button_layout, sKeys,
                    "layout/edit_description_button_layout_0", R.layout.edit_schedule_sip_item,
                    "layout/edit_schedule_sip_item_0", R.layout.fd_list_item, "layout/fd_list_item_0",
                    R.layout.fh_schedule_item, "layout/fh_schedule_item_0");
            putKeys(R.layout.filter_items_layout, sKeys, "layout/filter_items_layout_0",
                    R.layout.frag_add_transaction, "layout/frag_add_transaction_0", R.layout.frag_add_txn_fd,
                    "layout/frag_add_txn_fd_0", R.layout.frag_additional_sip_nse, "layout/frag_additional_sip_nse_0");
            putKeys(R.layout.frag_additional_stp, sKeys, "layout/frag_additional_stp_0",
                    R.layout.frag_additional_stp_nse, "layout/frag_additional_stp_nse_0", R.layout.frag_additional_swp,
                    "layout/frag_additional_swp_0", R.layout.frag_additional_swp_nse,
                    "layout/frag_additional_swp_nse_0");
            putKeys(R.layout.frag_all_invest_home3, sKeys, "layout/frag_all_invest_home3_0",
                    R.layout.frag_amc_scheme, "layout/frag_amc_scheme_0", R.layout.frag_amc_search,
                    "layout/frag_amc_search_0", R.layout.frag_broker_generate_kyc, "layout/frag_broker_generate_kyc_0");
            putKeys(R.layout.frag_broker_incomplete_onboarding, sKeys,
                    "layout/frag_broker_incomplete_onboarding_0", R.layout.frag_broker_order_home,
                    "layout/frag_broker_order_home_0", R.layout.frag_broker_v2, "layout/frag_broker_v2_0",
                    R.layout.frag_broker_v4, "layout/frag_broker_v4_0");
            putKeys(R.layout.frag_bse_order, sKeys, "layout/frag_bse_order_0",
                    R.layout.frag_bse_order_adapter, "layout/frag_bse_order_adapter_0", R.layout.frag_bse_order_otp,
                    "layout/frag_bse_order_otp_0", R.layout.frag_capital_gain_view, "layout/frag_capital_gain_view_0");
            // Thirty-eighth call, ids 149 to 152. It spans blocks 2 and 3 of getDataBinder, which
            // this map ignores entirely; it also holds the tag "layout/frag_lanvara_view_mf_0" for
            // the layout whose constant carries a capital-gain name.
            putKeys(R.layout.frag_lanvara_view_mf, sKeys,
                    "layout/frag_lanvara_view_mf_0", R.layout.frag_cas_arn_list, "layout/frag_cas_arn_list_0",
                    R.layout.frag_cas_list, "layout/frag_cas_list_0", R.layout.frag_client_home2,
                    "layout/frag_client_home2_0");
            putKeys(R.layout.frag_client_home4, sKeys, "layout/frag_client_home4_0",
                    R.layout.frag_client_search, "layout/frag_client_search_0", R.layout.frag_create_note,
                    "layout/frag_create_note_0", R.layout.frag_create_notification, "layout/frag_create_notification_0");
            putKeys(R.layout.frag_dividend_report_details, sKeys,
                    "layout/frag_dividend_report_details_0", R.layout.frag_fd, "layout/frag_fd_0",
                    R.layout.frag_goal_details, "layout/frag_goal_details_0", R.layout.frag_goal_plans,
                    "layout/frag_goal_plans_0");
            putKeys(R.layout.frag_goal_tab_mapped, sKeys, "layout/frag_goal_tab_mapped_0",
                    R.layout.frag_main_external_fund, "layout/frag_main_external_fund_0",
                    R.layout.frag_main_meeting_notes, "layout/frag_main_meeting_notes_0",
                    R.layout.frag_my_meeting_notes, "layout/frag_my_meeting_notes_0");
            putKeys(R.layout.frag_mysip, sKeys, "layout/frag_mysip_0", R.layout.frag_mysip_home,
                    "layout/frag_mysip_home_0", R.layout.frag_new_goal_form, "layout/frag_new_goal_form_0",
                    R.layout.frag_nominee_client_mfu, "layout/frag_nominee_client_mfu_0");
            putKeys(R.layout.frag_profile_client, sKeys, "layout/frag_profile_client_0",
                    R.layout.frag_reset_psw_status, "layout/frag_reset_psw_status_0",
                    R.layout.frag_schedule_and_sip_layout, "layout/frag_schedule_and_sip_layout_0",
                    R.layout.frag_schedule_sip_txn, "layout/frag_schedule_sip_txn_0");
            putKeys(R.layout.frag_scheme_mapping, sKeys, "layout/frag_scheme_mapping_0",
                    R.layout.frag_share_bonds, "layout/frag_share_bonds_0", R.layout.frag_step1_pankyc_broker_bse,
                    "layout/frag_step1_pankyc_broker_bse_0", R.layout.frag_step1_pankyc_broker_nse,
                    "layout/frag_step1_pankyc_broker_nse_0");
            putKeys(R.layout.frag_step2_personal_info_broker_bse, sKeys,
                    "layout/frag_step2_personal_info_broker_bse_0", R.layout.frag_step2_personal_info_broker_nse,
                    "layout/frag_step2_personal_info_broker_nse_0", R.layout.frag_step3_nominee_broker_bse,
                    "layout/frag_step3_nominee_broker_bse_0", R.layout.frag_step3_nominee_client_broker_nse,
                    "layout/frag_step3_nominee_client_broker_nse_0");
            putKeys(R.layout.frag_step4_bank_broker_bse, sKeys,
                    "layout/frag_step4_bank_broker_bse_0", R.layout.frag_step4_bank_broker_nse,
                    "layout/frag_step4_bank_broker_nse_0", R.layout.frag_step5_facta_broker_bse,
                    "layout/frag_step5_facta_broker_bse_0", R.layout.frag_step5_facta_broker_nse,
                    "layout/frag_step5_facta_broker_nse_0");
            putKeys(R.layout.frag_transaction_home, sKeys, "layout/frag_transaction_home_0",
                    R.layout.frag_transfer_holding_intro, "layout/frag_transfer_holding_intro_0",
                    R.layout.frag_view_note, "layout/frag_view_note_0", R.layout.fragment_bank_detail,
                    "layout/fragment_bank_detail_0");
            putKeys(R.layout.fragment_choose_nfo_bse_profile, sKeys,
                    "layout/fragment_choose_nfo_bse_profile_0", R.layout.fragment_choose_nfo_nse_profile,
                    "layout/fragment_choose_nfo_nse_profile_0", R.layout.fragment_contact_v2,
                    "layout/fragment_contact_v2_0", R.layout.fragment_debug_launch, "layout/fragment_debug_launch_0");
            putKeys(R.layout.fragment_faq, sKeys, "layout/fragment_faq_0",
                    R.layout.fragment_fatca, "layout/fragment_fatca_0", R.layout.fragment_goal_list,
                    "layout/fragment_goal_list_0", R.layout.fragment_help_host, "layout/fragment_help_host_0");
            // Fiftieth call, ids 197 to 200, ending with fragment_pan_kyc, the last layout of
            // block 3 in getDataBinder.
            putKeys(R.layout.fragment_more, sKeys, "layout/fragment_more_0",
                    R.layout.fragment_nfo_schemes, "layout/fragment_nfo_schemes_0", R.layout.fragment_nominee,
                    "layout/fragment_nominee_0", R.layout.fragment_pan_kyc, "layout/fragment_pan_kyc_0");
            putKeys(R.layout.fragment_personal_info, sKeys, "layout/fragment_personal_info_0",
                    R.layout.image_compression_layout, "layout/image_compression_layout_0", R.layout.item_amc_list,
                    "layout/item_amc_list_0", R.layout.item_api_data, "layout/item_api_data_0");
            putKeys(R.layout.item_bank_list, sKeys, "layout/item_bank_list_0",
                    R.layout.item_bulk_goal_input, "layout/item_bulk_goal_input_0", R.layout.item_cas_arn_checkbox,
                    "layout/item_cas_arn_checkbox_0", R.layout.item_category_goals, "layout/item_category_goals_0");
            putKeys(R.layout.item_check_kyc, sKeys, "layout/item_check_kyc_0",
                    R.layout.item_elss_retirement, "layout/item_elss_retirement_0", R.layout.item_faq,
                    "layout/item_faq_0", R.layout.item_filter_option, "layout/item_filter_option_0");
            putKeys(R.layout.item_goal_bulk_update, sKeys, "layout/item_goal_bulk_update_0",
                    R.layout.item_goal_tabs, "layout/item_goal_tabs_0", R.layout.item_kyc_data,
                    "layout/item_kyc_data_0", R.layout.item_other_insurance, "layout/item_other_insurance_0");
            putKeys(R.layout.item_risk_answer, sKeys, "layout/item_risk_answer_0",
                    R.layout.item_risk_questions, "layout/item_risk_questions_0", R.layout.item_row_calendar_return,
                    "layout/item_row_calendar_return_0", R.layout.item_row_dashboard_top_scheme,
                    "layout/item_row_dashboard_top_scheme_0");
            putKeys(R.layout.item_row_fatca_holders, sKeys, "layout/item_row_fatca_holders_0",
                    R.layout.item_row_fundpicks, "layout/item_row_fundpicks_0", R.layout.item_row_incomplete_profile,
                    "layout/item_row_incomplete_profile_0", R.layout.item_row_nfo, "layout/item_row_nfo_0");
            putKeys(R.layout.item_row_search_scheme, sKeys, "layout/item_row_search_scheme_0",
                    R.layout.item_row_top_holding, "layout/item_row_top_holding_0", R.layout.item_row_top_scheme_new,
                    "layout/item_row_top_scheme_new_0", R.layout.item_row_top_scheme_return,
                    "layout/item_row_top_scheme_return_0");
            putKeys(R.layout.item_schedule_sip_details, sKeys,
                    "layout/item_schedule_sip_details_0", R.layout.kyc_bottom_sheet, "layout/kyc_bottom_sheet_0",
                    R.layout.kyc_filter_data, "layout/kyc_filter_data_0", R.layout.label_search_pop_up,
                    "layout/label_search_pop_up_0");
            putKeys(R.layout.layout_data_updation, sKeys, "layout/layout_data_updation_0",
                    R.layout.layout_factsheet_riskometer, "layout/layout_factsheet_riskometer_0",
                    R.layout.layout_financial_tool, "layout/layout_financial_tool_0",
                    R.layout.layout_new_payment_status, "layout/layout_new_payment_status_0");
            putKeys(R.layout.layout_new_review, sKeys, "layout/layout_new_review_0",
                    R.layout.layout_nominee_one, "layout/layout_nominee_one_0", R.layout.layout_nominee_three,
                    "layout/layout_nominee_three_0", R.layout.layout_nominee_two, "layout/layout_nominee_two_0");
            // Sixty-first call, ids 241 to 244: layout_top_scheme_filter, the two mandate form
            // layouts and mandate_list_activity.
            putKeys(R.layout.layout_top_scheme_filter, sKeys,
                    "layout/layout_top_scheme_filter_0", R.layout.mandate_form_activity_bse,
                    "layout/mandate_form_activity_bse_0", R.layout.mandate_form_activity_nse,
                    "layout/mandate_form_activity_nse_0", R.layout.mandate_list_activity,
                    "layout/mandate_list_activity_0");
            putKeys(R.layout.mandate_list_adapter, sKeys, "layout/mandate_list_adapter_0",
                    R.layout.mpopup_my_sip, "layout/mpopup_my_sip_0", R.layout.my_sip_layout, "layout/my_sip_layout_0",
                    R.layout.network_error_activity, "layout/network_error_activity_0");
            putKeys(R.layout.new_goal_form_two, sKeys, "layout/new_goal_form_two_0",
                    R.layout.order_filter, "layout/order_filter_0", R.layout.password_text_input_layout,
                    "layout/password_text_input_layout_0", R.layout.pdf_image_chooser_alert,
                    "layout/pdf_image_chooser_alert_0");
            putKeys(R.layout.popular_fund_adapter_layout5, sKeys,
                    "layout/popular_fund_adapter_layout5_0", R.layout.popular_fund_adapter_v4,
                    "layout/popular_fund_adapter_v4_0", R.layout.popup_auth_order_bse, "layout/popup_auth_order_bse_0",
                    R.layout.popup_nominee_form_bse, "layout/popup_nominee_form_bse_0");
            putKeys(R.layout.popup_nominee_form_nse, sKeys, "layout/popup_nominee_form_nse_0",
                    R.layout.preview_attachment_pop_up, "layout/preview_attachment_pop_up_0",
                    R.layout.progress_dialog_view, "layout/progress_dialog_view_0", R.layout.quick_access_item,
                    "layout/quick_access_item_0");
            putKeys(R.layout.quick_access_v4, sKeys, "layout/quick_access_v4_0",
                    R.layout.rv_list, "layout/rv_list_0", R.layout.search_fund_activity,
                    "layout/search_fund_activity_0", R.layout.search_fund_adapter, "layout/search_fund_adapter_0");
            putKeys(R.layout.share_bond_list_item, sKeys, "layout/share_bond_list_item_0",
                    R.layout.shimmer_factsheet, "layout/shimmer_factsheet_0", R.layout.social_help_links,
                    "layout/social_help_links_0", R.layout.toolbar_back_and_title, "layout/toolbar_back_and_title_0");
            // Sixty-eighth and last putKeys call, ids 269 to 272. 68 × 4 = 272, so 275 - 272 = 3
            // tags remain for the single puts below.
            putKeys(R.layout.toolbar_on_boarding, sKeys, "layout/toolbar_on_boarding_0",
                    R.layout.toolbar_pt_summay, "layout/toolbar_pt_summay_0", R.layout.transaction_filter_share_bond_fd,
                    "layout/transaction_filter_share_bond_fd_0", R.layout.upload_insurance_activity,
                    "layout/upload_insurance_activity_0");
            // putKeys needs exactly four pairs, and only three layouts are left, so they are put
            // one at a time with the tag as key and the resource id as value, the same orientation
            // putKeys uses.
            sKeys.put("layout/upload_mandate_bse_activity_0", R.layout.upload_mandate_bse_activity);
            sKeys.put("layout/upload_mandate_nse_activity_0", R.layout.upload_mandate_nse_activity);
            sKeys.put("layout/view_attachment_item_0", R.layout.view_attachment_item);
        }

        /**
         * Registers four layout id and tag pairs.
         */
        private static void putKeys(int id1, HashMap<String, Integer> keys, String tag1, int id2, String tag2, int id3,
                String tag3, int id4, String tag4) {
            // The map is keyed by tag and valued by the boxed resource id, the reverse of the
            // parameter order. A tag already present is overwritten by the later put, so a
            // duplicated tag would leave fewer than 275 entries and make the earlier layout
            // unreachable through getLayoutId.
            keys.put(tag1, id1);
            keys.put(tag2, id2);
            keys.put(tag3, id3);
            keys.put(tag4, id4);
        }
    }
}
