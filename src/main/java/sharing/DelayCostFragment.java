/*
 * Compares the maturity of a fixed monthly investment started now with the same investment started
 * after a delay of some months. Amount, years, annual rate and delay live in four text fields, and
 * each field is also stepped by a rotary knob. A knob step rewrites its field and recalculates at
 * once. Typed changes are debounced through delayTimer, which schedules a DobPickerListener2 task
 * one second after the last edit. updateResult validates the fields, sums monthly compounded
 * instalments for both cases and fills the result texts and progress bars. onAttach must run
 * first, since it sets the host activity and branding that onCreateView reads.
 */
package sharing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.click.FormatHelpers;
import app.click.TextHelpers;
import strings.StringBuilderUtils;
import app.util.UrlBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.session.SessionUtils;
import app.ui2.ClickSoundPlayer;
import app.ui2.ScaledApplication;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.calculator.utils.RoundKnobButton;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;

/**
 * Acts as the touch listener for all four knobs and as the toolbar's click listener. Each knob is
 * given its own anonymous KnobListener in onCreateView instead of this class's implementation.
 */
public class DelayCostFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, RoundKnobButton.KnobListener, ToolbarFragment.ToolbarListener {

    /**
     * Knobs bound to the amount, years, rate and delay fields in that order. Each accepted step
     * moves its field by one unit of that field.
     */
    public RoundKnobButton amountKnob, yearsKnob, rateKnob, delayKnob;
    /**
     * onAttach sets at most one of these two hosts. Code throughout checks brokerActivity first
     * and falls back to clientActivity.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    /**
     * Shared scaling settings. updateScale receives the host activity before the knobs are sized
     * from getRoundedScaled110.
     */
    public ScaledApplication appSettings = ScaledApplication.getInstance();
    public ImageView logoImage;
    public ScrollView scrollView;

    public ToolbarFragment toolbarFragment;
    public LinearLayout headerLayout;

    /**
     * maturityText and investedWithDelayText show the two maturity totals. The tvResult views
     * show, in order: invested amount, maturity minus invested, delayed invested amount, and
     * delayed maturity minus delayed invested.
     */
    public TextView introText, delayText, maturityText, investedWithDelayText, investedAmountText, delayCostText, gainWithoutDelayText, gainWithDelayText,
            addressText, appNameText, callText, webText, emailText, sloganText;
    public EditText amountEdit, yearsEdit, rateEdit, delayEdit;
    /**
     * Each bar shows how much of one maturity total is invested amount, as a truncated whole
     * percentage.
     */
    public ProgressBar maturityProgress, gainProgress;

    /**
     * Inputs and results of the last calculation. updateResult zeroes the accumulators before each
     * run because its loops add into maturityValue and maturityWithDelay. monthIndex is the
     * counter of those loops.
     */
    public double principal = 0, years = 0, annualRate = 0, delayMonths = 0,
            maturityValue = 0, maturityWithDelay = 0, totalMonths, investedAmount = 0, gainAmount = 0, monthIndex;
    /**
     * Last angle reported by each knob. A new angle above or below the stored one steps the
     * matching field up or down. An equal angle changes nothing.
     */
    public int amountKnobPosition = 0;
    public int delayKnobPosition = ZERO;
    public int yearsKnobPosition = 0;
    public int rateKnobPosition = 1;

    /**
     * Debounce timer for typed input. A cancelled java.util.Timer cannot schedule again, so every
     * restart replaces it with a new instance.
     */
    public Timer delayTimer = new Timer();
    public CustomTextViewBold headerTitle;
    /**
     * updateResult makes this visible after any successful calculation.
     */
    public LinearLayout resultLayout;

    public ConstraintLayout footerLayout;
    /**
     * Set to 0 in the static block below. Used as the starting delay knob position and as the
     * rotor percentage on refresh.
     */
    public static final int ZERO;


    /**
     * Plays the click sound for each accepted knob step.
     */
    public ClickSoundPlayer resultTracker;

    /**
     * Branding values read by onCreateView for the logo and footer. Assigned in onAttach from the
     * host's UserSession.
     */
    public UserSession brandConfig;

    static {
        int i = 0;
        ZERO = i;
    }

    /**
     * Static form of the restart done in DelayTextWatcher. It cancels any pending task and
     * schedules a DobPickerListener2 for the given fragment one second later. Calls made less than
     * a second apart therefore leave only the last task pending.
     */
    public static void restartDelayTimer(DelayCostFragment fragment) {
        fragment.delayTimer.cancel();
        fragment.delayTimer= new Timer();
        fragment.delayTimer.schedule(new DobPickerListener2(fragment), 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_cal_delay_cost, container, false);

        // Scaling must be updated against the host before the knobs are set up further down with
        // scaled sizes.
        if (brokerActivity != null) {
            appSettings.updateScale(brokerActivity);
        } else {
            appSettings.updateScale(clientActivity);
        }

        resultTracker = new ClickSoundPlayer();

        headerTitle = view.findViewById(R.id.tv_header_title);
        headerLayout = view.findViewById(R.id.ll_calculator_header);

        // The toolbar child fragment may be absent, hence the null check. When it is found, its
        // icon clicks arrive in onIconClick through clickListener.
        toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setupToolbar(requireActivity().getResources().getString(R.string.toolBar_title_delay_sip_cal),
                    true, true, false, true);
            toolbarFragment.clickListener = this;
        }
        headerTitle.setText(requireActivity().getResources().getString(R.string.toolBar_title_delay_sip_cal));

        logoImage = view.findViewById(R.id.iv_app_logo);

        RelativeLayout toolbarLayout = view.findViewById(R.id.relToolBar);
        headerTitle = view.findViewById(R.id.tv_header_title);
        amountEdit = view.findViewById(R.id.edit1);
        yearsEdit = view.findViewById(R.id.edit2);
        rateEdit = view.findViewById(R.id.edit3);
        delayEdit = view.findViewById(R.id.edit4);
        scrollView = view.findViewById(R.id.scrollView);
        TextView tvImageTitle = view.findViewById(R.id.tvImageTitle);
        footerLayout = view.findViewById(R.id.cl_calc_footer);
        // The footer stays hidden in normal use. The share action makes it visible before its
        // posted task runs.
        footerLayout.setVisibility(View.GONE);
        sloganText = view.findViewById(R.id.tvSlogan);

        introText = view.findViewById(R.id.textView1);
        delayText = view.findViewById(R.id.textView11);
        maturityText = view.findViewById(R.id.textView2);
        investedWithDelayText = view.findViewById(R.id.textView22);
        investedAmountText = view.findViewById(R.id.tvResult1);
        delayCostText = view.findViewById(R.id.tvResult2);
        gainWithoutDelayText = view.findViewById(R.id.tvResult3);
        gainWithDelayText = view.findViewById(R.id.tvResult4);
        resultLayout=view.findViewById(R.id.linerResult);

        maturityProgress = view.findViewById(R.id.progress_bar1);
        gainProgress = view.findViewById(R.id.progress_bar2);

        addressText = view.findViewById(R.id.tvAddress);
        appNameText = view.findViewById(R.id.tvApp_name);
        callText = view.findViewById(R.id.call);
        webText = view.findViewById(R.id.web);
        emailText = view.findViewById(R.id.email);

        // Under the fixed subdomain value, the logo is loaded with Picasso from brandConfig's URL.
        // Otherwise a bundled mipmap is used. Any brandConfig text that is empty or equals the
        // literal "null" (in any case) counts as absent.
        if (requireActivity().getResources().getString(R.string.subdomain).equals("mint")) {
            // Without custom branding, the footer texts come from the app's own string resources,
            // and only the logo and slogan come from brandConfig. With no logo URL, the logo view
            // keeps its current image and visibility.
            if (!brandConfig.isCustomBranding()) {
                if (!TextUtils.isEmpty(brandConfig.getLogoUrl()) && !brandConfig.getLogoUrl().equalsIgnoreCase("null")) {
                    RequestCreator request = Picasso.get().load(brandConfig.getLogoUrl());
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logoImage, null);
                }

                addressText.setText(requireActivity().getResources().getString(R.string.locatetext));
                webText.setText(requireActivity().getResources().getString(R.string.website));
                callText.setText(requireActivity().getResources().getString(R.string.image_phone));
                emailText.setText(requireActivity().getResources().getString(R.string.email));
                appNameText.setText(requireActivity().getResources().getString(R.string.app_name));
                sloganText.setText(brandConfig.getSlogan());
            } else {
                if (!TextUtils.isEmpty(brandConfig.getLogoUrl()) && !brandConfig.getLogoUrl().equalsIgnoreCase("null")) {
                    RequestCreator request = Picasso.get().load(brandConfig.getLogoUrl());
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logoImage, null);
                    logoImage.setVisibility(View.VISIBLE);
                } else {
                    logoImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(brandConfig.getAddress()) && !brandConfig.getAddress().equalsIgnoreCase("null")) {
                    addressText.setText(brandConfig.getAddress());
                    addressText.setVisibility(View.VISIBLE);
                } else {
                    addressText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(brandConfig.getWebsite()) && !brandConfig.getWebsite().equalsIgnoreCase("null")) {
                    webText.setText(brandConfig.getWebsite());
                    webText.setVisibility(View.VISIBLE);
                } else {
                    webText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(brandConfig.getPhone()) && !brandConfig.getPhone().equalsIgnoreCase("null")) {
                    // The phone number is shown after the txt_ph resource text.
                    callText.setText(requireActivity().getResources().getString(R.string.txt_ph) + brandConfig.getPhone());
                    callText.setVisibility(View.VISIBLE);
                } else {
                    callText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(brandConfig.getEmail()) && !brandConfig.getEmail().equalsIgnoreCase("null")) {
                    emailText.setText(brandConfig.getEmail());
                    emailText.setVisibility(View.VISIBLE);
                } else {
                    emailText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(brandConfig.getAppName()) && !brandConfig.getAppName().equalsIgnoreCase("null")) {
                    appNameText.setText(brandConfig.getAppName());
                    appNameText.setVisibility(View.VISIBLE);
                } else {
                    appNameText.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(brandConfig.getSlogan()) || brandConfig.getSlogan().equalsIgnoreCase("null")) {
                    sloganText.setVisibility(View.GONE);
                } else {
                    sloganText.setText(brandConfig.getSlogan());
                    sloganText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Logo lookup falls back from app_logo_square to app_logo_round to R.mipmap.app_logo.
            // A result of 0 from getMipmapId is taken as not found.
            logoImage.setVisibility(View.VISIBLE);

            int resourceId = AppUtils.getMipmapId(requireContext(), "app_logo_square");
            int newIcon = AppUtils.getMipmapId(requireContext(), "app_logo_round");

            if (resourceId != 0) {
                logoImage.setImageResource(resourceId);
            } else {
                if (newIcon != 0) {
                    logoImage.setImageResource(newIcon);
                } else {
                    logoImage.setImageResource(R.mipmap.app_logo);
                }
            }

            // The footer fields follow the same present-or-hide rule as the custom-branding branch
            // above.
            if (!TextUtils.isEmpty(brandConfig.getAddress()) && !brandConfig.getAddress().equalsIgnoreCase("null")) {
                addressText.setText(brandConfig.getAddress());
                addressText.setVisibility(View.VISIBLE);
            } else {
                addressText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(brandConfig.getWebsite()) && !brandConfig.getWebsite().equalsIgnoreCase("null")) {
                webText.setText(brandConfig.getWebsite());
                webText.setVisibility(View.VISIBLE);
            } else {
                webText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(brandConfig.getPhone()) && !brandConfig.getPhone().equalsIgnoreCase("null")) {
                callText.setText(requireActivity().getResources().getString(R.string.txt_ph) + brandConfig.getPhone());
                callText.setVisibility(View.VISIBLE);
            } else {
                callText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(brandConfig.getEmail()) && !brandConfig.getEmail().equalsIgnoreCase("null")) {
                emailText.setText(brandConfig.getEmail());
                emailText.setVisibility(View.VISIBLE);
            } else {
                emailText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(brandConfig.getAppName()) && !brandConfig.getAppName().equalsIgnoreCase("null")) {
                appNameText.setText(brandConfig.getAppName());
                appNameText.setVisibility(View.VISIBLE);
            } else {
                appNameText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(brandConfig.getSlogan()) || brandConfig.getSlogan().equalsIgnoreCase("null")) {
                sloganText.setVisibility(View.GONE);
            } else {
                sloganText.setText(brandConfig.getSlogan());
                sloganText.setVisibility(View.VISIBLE);
            }
        }

        amountKnob = view.findViewById(R.id.dialer1);
        yearsKnob = view.findViewById(R.id.dialer2);
        rateKnob = view.findViewById(R.id.dialer3);
        delayKnob = view.findViewById(R.id.dialer4);

        // Each knob is sized with the same scaled value for width and height, using the host
        // activity as context.
        if (brokerActivity != null) {
            amountKnob.setupKnob(brokerActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
            yearsKnob.setupKnob(brokerActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
            rateKnob.setupKnob(brokerActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
            delayKnob.setupKnob(brokerActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
        } else {
            amountKnob.setupKnob(clientActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
            yearsKnob.setupKnob(clientActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
            rateKnob.setupKnob(clientActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
            delayKnob.setupKnob(clientActivity, appSettings.getRoundedScaled110(), appSettings.getRoundedScaled110());
        }

        // Touches reach onTouch first. It brings the matching field into range and stops the
        // ScrollView from taking over the drag.
        amountKnob.setOnTouchListener(this);
        yearsKnob.setOnTouchListener(this);
        rateKnob.setOnTouchListener(this);
        delayKnob.setOnTouchListener(this);

        amountKnob.listener = new RoundKnobButton.KnobListener() {
            @Override
            public void onKnobTapped() {
            }

            @Override
            public void onKnobStepChanged(int angle) {
                // The step is posted to the field, so reading and rewriting the field run on the
                // UI thread.
                amountEdit.post(new Runnable() {
                    public void run() {
                        long value = UrlBuilder.replaceAndParseLong(amountEdit, ",", "");
                        long amount = 0;

                        // Below 10000 the step is 500, and from 10000 up it is 1000. For example,
                        // 9800 up gives 10300, 10000 up gives 11000 and 10000 down gives 9000. Any
                        // result under 500 is written as "500".
                        if (amountKnobPosition != angle) {

                            if(angle > amountKnobPosition){
                                amount = value < 10000 ? value + 500 : value + 1000;
                            }else if(angle < amountKnobPosition){
                                amount = value < 10000 ? value - 500 : value - 1000;
                            }

                            // The angle is stored before clamping, so the next step compares
                            // against this angle even when the value was clamped.
                            amountKnobPosition = angle;

                            if (amount < 500) {
                                amountEdit.setText("500");
                            } else {
                                amountEdit.setText(TextHelpers.concatLong("", amount));
                            }

                            if (brokerActivity != null) {
                                resultTracker.play(brokerActivity);
                            } else {
                                resultTracker.play(clientActivity);
                            }

                            // Knob edits recalculate at once. The setText above also fires
                            // DelayTextWatcher, which restarts the delayed task only when one of
                            // the four fields has focus.
                            updateResult();
                        }
                    }
                });
            }
        };

        yearsKnob.listener = new RoundKnobButton.KnobListener() {
            @Override
            public void onKnobTapped() {
            }

            @Override
            public void onKnobStepChanged(int angle) {
                yearsEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        int value = StringBuilderUtils.parseInt(yearsEdit);
                        int yearValue = 0;

                        // Steps by one year and keeps the value within 1 to 99. For example, 99
                        // stepped up stays "99" and 1 stepped down stays "1".
                        if (yearsKnobPosition != angle) {

                            if(angle > yearsKnobPosition){
                                yearValue = value + 1;
                            }else if(angle < yearsKnobPosition){
                                yearValue = value - 1;
                            }

                            yearsKnobPosition = angle;

                            if (yearValue < 1) {
                                yearsEdit.setText("1");
                            } else if (yearValue > 99) {
                                yearsEdit.setText("99");
                            } else {
                                yearsEdit.setText(UrlBuilder.build("", yearValue));
                            }

                            if (brokerActivity != null) {
                                resultTracker.play(brokerActivity);
                            } else {
                                resultTracker.play(clientActivity);
                            }

                            updateResult();
                        }
                    }
                });
            }
        };

        rateKnob.listener = new RoundKnobButton.KnobListener() {
            @Override
            public void onKnobTapped() {
            }

            @Override
            public void onKnobStepChanged(int angle) {
                rateEdit.post(new Runnable() {
                    public void run() {
                        double rate = UrlBuilder.parseDouble(rateEdit);
                        double rateValue = 0;

                        // Steps by one whole percent within 1.0 to 100.0. The value is written by
                        // string concatenation, so 10.5 stepped up becomes "11.5".
                        if (rateKnobPosition != angle) {

                            if(angle > rateKnobPosition){
                                rateValue = rate + 1;
                            }else if(angle < rateKnobPosition){
                                rateValue = rate - 1;
                            }

                            rateKnobPosition = angle;

                            if (rateValue < 1) {
                                rateEdit.setText("1.0");
                            } else if (rateValue > 100) {
                                rateEdit.setText("100.0");
                            } else {
                                rateEdit.setText(rateValue + "");
                            }

                            if (brokerActivity != null) {
                                resultTracker.play(brokerActivity);
                            } else {
                                resultTracker.play(clientActivity);
                            }

                            updateResult();
                        }
                    }
                });
            }
        };

        delayKnob.listener = new RoundKnobButton.KnobListener() {
            @Override
            public void onKnobTapped() {
            }

            @Override
            public void onKnobStepChanged(int angle) {
                delayEdit.post(new Runnable() {
                    public void run() {
                        int value = StringBuilderUtils.parseInt(delayEdit);
                        int delayValue = 0;
                        // Steps by one month within 1 to 120, the same upper bound that
                        // updateResult enforces.
                        if (delayKnobPosition != angle) {

                            if(angle > delayKnobPosition){
                                delayValue = value + 1;
                            }else if(angle < delayKnobPosition){
                                delayValue = value - 1;
                            }

                            delayKnobPosition = angle;
                            if (delayValue < 1) {
                                delayEdit.setText("1");
                            } else if (delayValue > 120) {
                                delayEdit.setText("120");
                            } else {
                                delayEdit.setText(UrlBuilder.build("", delayValue));
                            }

                            if (brokerActivity != null) {
                                resultTracker.play(brokerActivity);
                            } else {
                                resultTracker.play(clientActivity);
                            }

                            updateResult();
                        }
                    }
                });
            }
        };

        // Each field gets its own watcher, but all of them share delayTimer. Typing in any field
        // restarts the same one-second countdown.
        amountEdit.addTextChangedListener(new DelayTextWatcher());
        rateEdit.addTextChangedListener(new DelayTextWatcher());
        yearsEdit.addTextChangedListener(new DelayTextWatcher());
        delayEdit.addTextChangedListener(new DelayTextWatcher());

        // First calculation, using the values the fields hold from the layout.
        updateResult();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Refresh sets every knob's rotor percentage to ZERO and writes the defaults 1000, 10, 10.00
     * and 5. Share reveals the header and footer before posting its task.
     */
    @Override
    public void onIconClick(ImageView imageView) {
        int resId = imageView.getId();
        if (resId == R.id.iv_refresh) {
            amountKnob.setRotorPercentage(ZERO);
            yearsKnob.setRotorPercentage(ZERO);
            rateKnob.setRotorPercentage(ZERO);
            delayKnob.setRotorPercentage(ZERO);
            // These setText calls fire DelayTextWatcher, but updateResult below recalculates
            // immediately either way.
            amountEdit.setText("1000");
            yearsEdit.setText("10");
            rateEdit.setText("10.00");
            delayEdit.setText("5");
            updateResult();
        } else if (resId == R.id.iv_share) {
            footerLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            // ArnFragment is posted 100 ms later on a new Handler, so the visibility changes above
            // are applied before that task runs.
            new Handler().postDelayed(new ArnFragment(this), 100);
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing one message
     * through the host. The order is: blank or zero amount, amount under 500, blank or zero years,
     * years over 99, blank, "." or zero rate, rate over 100, blank or "." delay, delay over 120. A
     * failure leaves the previous results on screen.
     */
    @SuppressLint("SetTextI18n")
    public void updateResult() {
        // isEmpty compares the comma-stripped amount text with "" and with "0".
        boolean isEmpty = TextHelpers.replaceAndMatch(amountEdit, ",", "", "") || TextHelpers.replaceAndMatch(amountEdit, ",", "", "0");
        // Upper bounds for years and for delay in months.
        int maxno = 99;
        int maxno2 = 120;

        if (brokerActivity != null) {
            if(!isEmpty) {
                String m = "";

                if (UrlBuilder.replaceAndParseLong(amountEdit,",","") < 500) {
                    m = requireActivity().getResources().getString(R.string.sip_delay_cal_minn_amnt);
                    brokerActivity.showMessage(brokerActivity, m);
                }else if(!StringBuilderUtils.textEquals(yearsEdit,"") && !StringBuilderUtils.textEquals(yearsEdit,"0")){
                    // Years above 99 are reset to "99". That setText fires DelayTextWatcher, which
                    // may schedule another calculation if a field has focus.
                    if (StringBuilderUtils.parseInt(yearsEdit) > maxno) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_error_minn_amnt);
                        yearsEdit.setText("99");
                        brokerActivity.showMessage(brokerActivity, m);
                    } else if (StringBuilderUtils.textEquals(rateEdit,"") || StringBuilderUtils.textEquals(rateEdit,".") || StringBuilderUtils.textEquals(rateEdit,"0")) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_error_ror);
                        brokerActivity.showMessage(brokerActivity, m);
                    } else if (UrlBuilder.parseDouble(rateEdit) > 100) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_error_minn_ror);
                        rateEdit.setText("100.00");
                        brokerActivity.showMessage(brokerActivity, m);
                    } else if (StringBuilderUtils.textEquals(delayEdit,"") || StringBuilderUtils.textEquals(delayEdit,".")) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_empty_duration);
                        brokerActivity.showMessage(brokerActivity, m);
                    } else if (StringBuilderUtils.parseInt(delayEdit) > maxno2) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_minn_delay);
                        brokerActivity.showMessage(brokerActivity, m);
                    } else {
                        // The comma-stripped amount and the field are passed to the host's
                        // formatAmount before the values are read back below.
                        String amount = FormatHelpers.replaceText(amountEdit, ",", "");
                        brokerActivity.formatAmount(amount, amountEdit);

                        // The calculation is skipped when getActivity() returns null. In that case no field
                        // or view below is changed.
                        if (getActivity() != null) {
                            try {
                                // Accumulators are zeroed first because both loops add with +=.
                                // Without this, each run would include the previous totals.
                                principal = 0;
                                years = 0;
                                investedAmount = 0;
                                gainAmount = 0;
                                maturityValue = 0;
                                maturityWithDelay = 0;

                                // Commas are removed before the amount is parsed, as with every
                                // read of this field. A NumberFormatException from any parse jumps
                                // to the outer catch, and no result view changes.
                                principal = Double.parseDouble(amountEdit.getText().toString().replaceAll(",", ""));
                                years = Double.parseDouble(yearsEdit.getText().toString());
                                annualRate = Double.parseDouble(rateEdit.getText().toString());
                                delayMonths = Double.parseDouble(delayEdit.getText().toString());

                                // The annual percentage divided by 12 gives the monthly
                                // percentage. Each loop term is principal × (1 + monthly/100)^k.
                                // Example with 1000, 10 years, 10% and a 5-month delay: 120
                                // months, a monthly rate of 0.8333%, investedAmount 120000 and
                                // gainAmount 115000.
                                double monthlyRate = annualRate / 12;
                                totalMonths = years * 12;
                                investedAmount = totalMonths * principal;
                                gainAmount = (totalMonths - delayMonths) * principal;

                                // The delayed case sums k from 1 to totalMonths − delayMonths. In
                                // the example that is 115 terms, about 193,240. When the delay
                                // equals totalMonths, the loop runs zero times and
                                // maturityWithDelay stays 0; for example, 5 years with a 60-month
                                // delay.
                                for (monthIndex = 1; monthIndex <= totalMonths - delayMonths; monthIndex++) {
                                    double maturityWithoutDelay = principal * Math.pow((1 + (monthlyRate / 100)), monthIndex);
                                    maturityWithDelay += maturityWithoutDelay;
                                }

                                // The immediate case sums all totalMonths terms. In the example
                                // that is 120 terms, about 206,550.
                                for (monthIndex = 1; monthIndex <= totalMonths; monthIndex++) {
                                    double totalMaturityValue = principal * Math.pow((1 + (monthlyRate / 100)), monthIndex);
                                    maturityValue += totalMaturityValue;
                                }

                                double mvalue = maturityValue;

                                // The result block is revealed on the first successful run and
                                // stays visible afterwards.
                                if (resultLayout.getVisibility() == View.GONE || resultLayout.getVisibility() == View.INVISIBLE) {
                                    resultLayout.setVisibility(View.VISIBLE);
                                }

                                introText.setText("If you start SIP from today then your Maturity value would be");
                                // Each total is rounded to a long, formatted as en-IN currency and
                                // cut at the first ".". Only the text before the decimal separator
                                // is shown.
                                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

                                Long l_Amount = Math.round(mvalue);
                                String amountStr = format.format(l_Amount);
                                String[] arr = amountStr.split("\\.", 0);
                                String currency = arr[0];

                                maturityText.setText(currency);

                                // The delay heading shows the delay rounded to whole months
                                // between two resource strings.
                                String dur = "" + Math.round(delayMonths);
                                delayText.setText(requireActivity().getResources().getString(R.string.if_you_start_sip_with_delay_of) + dur + requireActivity().getResources().getString(R.string.txt_months_then_our_maturity_value_would_be));

                                Long maturitywithdelay = Math.round(maturityWithDelay);
                                String amountStr2 = format.format(maturitywithdelay);
                                String[] arr2 = amountStr2.split("\\.", 0);
                                String currency2 = arr2[0];

                                investedWithDelayText.setText(currency2);

                                Long investedAmount1 = Math.round(investedAmount);
                                String amountStr3 = format.format(investedAmount1);
                                String[] arr3 = amountStr3.split("\\.", 0);
                                String currency3 = arr3[0];

                                investedAmountText.setText(currency3);

                                // delayCostText shows full-term maturity minus full-term invested
                                // amount, about 86,550 in the example.
                                Double delaycost = mvalue - investedAmount;
                                Long delaycost1 = Math.round(delaycost);
                                String amountStr4 = format.format(delaycost1);
                                String[] arr4 = amountStr4.split("\\.", 0);
                                String currency4 = arr4[0];

                                delayCostText.setText(currency4);

                                // gainAmount is formatted without rounding. It is already whole
                                // when principal, years and delay are whole numbers.
                                String amountStr5 = format.format(gainAmount);
                                String[] arr5 = amountStr5.split("\\.", 0);
                                String currency5 = arr5[0];

                                gainWithoutDelayText.setText(currency5);

                                // gainWithDelayText shows delayed maturity minus the delayed
                                // invested amount, about 78,240 in the example.
                                Double gainwithdelay = maturityWithDelay - gainAmount;
                                Long gainwithdelay2 = Math.round(gainwithdelay);
                                String amountStr6 = format.format(gainwithdelay2);
                                String[] arr6 = amountStr6.split("\\.", 0);
                                String currency6 = arr6[0];

                                gainWithDelayText.setText(currency6);

                                try {
                                    // Each bar gets an invested amount as a truncated percentage
                                    // of its maturity total. In the example, 120000 × 100 / 206550
                                    // gives 58, and 115000 × 100 / 193240 gives 59.
                                    double r = investedAmount * 100 / maturityValue;
                                    int pr = (int) r;
                                    double p = gainAmount * 100 / maturityWithDelay;
                                    int pr2 = (int) p;

                                    maturityProgress.setProgress(pr);
                                    gainProgress.setProgress(pr2);
                                } catch (NumberFormatException e) {
                                    // progress bars keep their previous values
                                }

                            } catch (NumberFormatException e) {
                                // unparsable input: results stay unchanged
                            }
                        }
                    }
                } else {
                    // Reached when the years text is "" or "0".
                    m = requireActivity().getResources().getString(R.string.sip_delay_error_empty_yr);
                    brokerActivity.showMessage(brokerActivity, m);
                }
            } else {
                // Reached when the amount is blank or "0" after commas are removed.
                brokerActivity.showMessage(brokerActivity, requireActivity().getResources().getString(R.string.error_empty_amount));
            }
        }else {
            // Same checks and calculation as the broker branch, with messages and formatAmount
            // going to clientActivity. Here the intro heading comes from a string resource, and
            // the delay heading starts with a literal prefix.
            if(!isEmpty) {
                String m = "";

                if (UrlBuilder.replaceAndParseLong(amountEdit,",","") < 500) {
                    m = requireActivity().getResources().getString(R.string.sip_delay_cal_minn_amnt);
                    clientActivity.showMessage(clientActivity, m);
                }else if(!StringBuilderUtils.textEquals(yearsEdit,"") && !StringBuilderUtils.textEquals(yearsEdit,"0")){
                    if (StringBuilderUtils.parseInt(yearsEdit) > maxno) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_error_minn_amnt);
                        yearsEdit.setText("99");
                        clientActivity.showMessage(clientActivity, m);
                    } else if (StringBuilderUtils.textEquals(rateEdit,"") || StringBuilderUtils.textEquals(rateEdit,".") || StringBuilderUtils.textEquals(rateEdit,"0")) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_error_ror);
                        clientActivity.showMessage(clientActivity, m);
                    } else if (UrlBuilder.parseDouble(rateEdit) > 100) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_error_minn_ror);
                        rateEdit.setText("100.00");
                        clientActivity.showMessage(clientActivity, m);
                    } else if (StringBuilderUtils.textEquals(delayEdit,"") || StringBuilderUtils.textEquals(delayEdit,".")) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_empty_duration);
                        clientActivity.showMessage(clientActivity, m);
                    } else if (StringBuilderUtils.parseInt(delayEdit) > maxno2) {
                        m = requireActivity().getResources().getString(R.string.sip_delay_minn_delay);
                        clientActivity.showMessage(clientActivity, m);
                    } else {
                        String amount = FormatHelpers.replaceText(amountEdit, ",", "");
                        clientActivity.formatAmount(amount, amountEdit);

                        // As in the broker branch, the calculation runs only while getActivity()
                        // is non-null.
                        if (getActivity() != null) {
                            try {
                                // Zeroed for the same reason as in the broker branch: the loops
                                // below accumulate with +=.
                                principal = 0;
                                years = 0;
                                investedAmount = 0;
                                gainAmount = 0;
                                maturityValue = 0;
                                maturityWithDelay = 0;

                                principal = Double.parseDouble(amountEdit.getText().toString().replaceAll(",", ""));
                                years = Double.parseDouble(yearsEdit.getText().toString());
                                annualRate = Double.parseDouble(rateEdit.getText().toString());
                                delayMonths = Double.parseDouble(delayEdit.getText().toString());

                                double monthlyRate = annualRate / 12;
                                totalMonths = years * 12;
                                investedAmount = totalMonths * principal;
                                gainAmount = (totalMonths - delayMonths) * principal;

                                // Same sums as the broker branch: totalMonths − delayMonths terms
                                // for the delayed case, then all totalMonths terms.
                                for (monthIndex = 1; monthIndex <= totalMonths - delayMonths; monthIndex++) {
                                    double maturityWithoutDelay = principal * Math.pow((1 + (monthlyRate / 100)), monthIndex);
                                    maturityWithDelay += maturityWithoutDelay;
                                }

                                for (monthIndex = 1; monthIndex <= totalMonths; monthIndex++) {
                                    double totalMaturityValue = principal * Math.pow((1 + (monthlyRate / 100)), monthIndex);
                                    maturityValue += totalMaturityValue;
                                }

                                double mvalue = maturityValue;

                                if (resultLayout.getVisibility() == View.GONE || resultLayout.getVisibility() == View.INVISIBLE) {
                                    resultLayout.setVisibility(View.VISIBLE);
                                }

                                introText.setText(requireActivity().getResources().getString(R.string.if_you_start_sip_from_today_then_your_maturity_value_would_be));
                                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

                                Long l_Amount = Math.round(mvalue);
                                String amountStr = format.format(l_Amount);
                                String[] arr = amountStr.split("\\.", 0);
                                String currency = arr[0];

                                maturityText.setText(currency);

                                String dur = "" + Math.round(delayMonths);
                                delayText.setText("If you start SIP with delay of " + dur + requireActivity().getResources().getString(R.string.txt_months_then_our_maturity_value_would_be));

                                Long maturitywithdelay = Math.round(maturityWithDelay);
                                String amountStr2 = format.format(maturitywithdelay);
                                String[] arr2 = amountStr2.split("\\.", 0);
                                String currency2 = arr2[0];

                                investedWithDelayText.setText(currency2);

                                Long investedAmount1 = Math.round(investedAmount);
                                String amountStr3 = format.format(investedAmount1);
                                String[] arr3 = amountStr3.split("\\.", 0);
                                String currency3 = arr3[0];

                                investedAmountText.setText(currency3);

                                Double delaycost = mvalue - investedAmount;
                                Long delaycost1 = Math.round(delaycost);
                                String amountStr4 = format.format(delaycost1);
                                String[] arr4 = amountStr4.split("\\.", 0);
                                String currency4 = arr4[0];

                                delayCostText.setText(currency4);

                                String amountStr5 = format.format(gainAmount);
                                String[] arr5 = amountStr5.split("\\.", 0);
                                String currency5 = arr5[0];

                                gainWithoutDelayText.setText(currency5);

                                Double gainwithdelay = maturityWithDelay - gainAmount;
                                Long gainwithdelay2 = Math.round(gainwithdelay);
                                String amountStr6 = format.format(gainwithdelay2);
                                String[] arr6 = amountStr6.split("\\.", 0);
                                String currency6 = arr6[0];

                                gainWithDelayText.setText(currency6);

                                // Same truncated percentages as the broker branch, such as 58 and
                                // 59 for the refresh defaults.
                                try {
                                    double r = investedAmount * 100 / maturityValue;
                                    int pr = (int) r;
                                    double p = gainAmount * 100 / maturityWithDelay;
                                    int pr2 = (int) p;

                                    maturityProgress.setProgress(pr);
                                    gainProgress.setProgress(pr2);
                                } catch (NumberFormatException e) {
                                    // progress bars keep their previous values
                                }

                            } catch (NumberFormatException e) {
                                // unparsable input: results stay unchanged
                            }
                        }
                    }
                } else {
                    m = requireActivity().getResources().getString(R.string.sip_delay_error_empty_yr);
                    clientActivity.showMessage(clientActivity, m);
                }
            } else {
                clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.error_empty_amount));
            }
        }
    }

    @Override
    public void onKnobStepChanged(int angle) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancels the debounce timer so that no pending one-second task runs after the view is
        // destroyed.
        delayTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Renders the ScrollView into a new ARGB_8888 bitmap of width × height. The view's background
     * drawable is drawn first, at its own current bounds, or plain white when there is none. The
     * view itself is then drawn on top, and anything outside the bitmap is clipped.
     */
    public Bitmap captureScrollView(ScrollView scrollView, int height, int width) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable drawable = scrollView.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Runs before the knob handles the touch and returns false, so the knob still gets the event.
     * It hides the keyboard and brings the touched knob's field into range: amount at least 500,
     * years 1 to 99, rate 1.0 to 100.0, delay 1 to 120. Values already in range are left as they
     * are.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        ScheduledBaseActivity activity = brokerActivity == null ? clientActivity : brokerActivity;
        SessionUtils.hideKeyboard(activity);

        int id = v.getId();
        String min1 = "500";
        int minno1 = 1;
        int maxno1 = 99;

        if (id == R.id.dialer1) {
            String checkAmount = FormatHelpers.replaceText(amountEdit, ",", "");
            // A blank amount or one under 500 becomes "500". The length check comes first, so an
            // empty string never reaches parseLong.
            if (checkAmount.length() <= 0 || Long.parseLong(checkAmount) < 500) {
                amountEdit.setText(min1);
            }
        } else if (id == R.id.dialer2) {
            String checkYears = yearsEdit.getText().toString();
            int yearsValue;
            // yearsValue is assigned only when the text is non-empty. Blank or under-1 values
            // become "1", and values above 99 become "99".
            if (checkYears.length() > 0 && (yearsValue = Integer.parseInt(checkYears)) >= minno1) {
                if (yearsValue > maxno1) {
                    yearsEdit.setText("99");
                }
            } else {
                yearsEdit.setText("1");
            }
        } else if (id == R.id.dialer3) {
            String checkRate = rateEdit.getText().toString();
            double rateValue;
            // A lone "." is treated as blank, so it becomes "1.0" instead of being parsed.
            if (checkRate.equals(".")) checkRate = "";
            if (checkRate.length() > 0 && !((rateValue = Double.parseDouble(checkRate)) < 1)) {
                if (rateValue > 100) {
                    rateEdit.setText("100.0");
                }
            } else {
                rateEdit.setText("1.0");
            }
        } else if(id == R.id.dialer4){
            String checkDelay = delayEdit.getText().toString();
            int delayValue;
            // Same pattern as years, with an upper bound of 120 months.
            if (checkDelay.length() > 0 && (delayValue = Integer.parseInt(checkDelay)) >= minno1) {
                if (delayValue > 120) {
                    delayEdit.setText("120");
                }
            } else {
                delayEdit.setText("1");
            }
        } else {
            // Views other than the four knobs are not handled and leave the scroll state alone.
            return false;
        }

        // Applied on every knob event, so each ACTION_DOWN on a knob blocks scrolling.
        handleScrollTouch(motionEvent);

        return false;
    }

    /**
     * While a finger is down on a knob, the ScrollView is asked not to intercept, so circular
     * drags turn the knob instead of scrolling. ACTION_UP hands scrolling back, and other actions
     * leave the setting unchanged.
     */
    public void handleScrollTouch(MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Records whichever host type the context is, registers this fragment as that host's current
     * fragment, and takes brandConfig from the host's UserSession. A context of neither type
     * leaves both hosts and brandConfig null. This runs before onCreateView, which relies on these
     * fields.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setCurrentFragment(this);
            AppApplication application = (AppApplication) brokerActivity.getApplication();
            brandConfig=UserSession.getInstance(brokerActivity);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.setCurrentFragment(this);
            AppApplication application = (AppApplication) clientActivity.getApplication();
            brandConfig=UserSession.getInstance(clientActivity);
        }
    }

    /**
     * Debounces typing. After each change, if focus is on one of the four fields, the pending task
     * is cancelled and a new DobPickerListener2 is scheduled one second later. Only a one-second
     * pause lets the task run, and changes made while focus is on another view schedule nothing.
     */
    public final class DelayTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The host's current focus is compared by reference with each of the four fields.
            if (brokerActivity != null) {
                if ((brokerActivity.getCurrentFocus() == amountEdit) || (brokerActivity.getCurrentFocus() == yearsEdit) || (brokerActivity.getCurrentFocus() == rateEdit)
                        || (brokerActivity.getCurrentFocus() == delayEdit)) {
                    // The timer is replaced rather than reused, because a cancelled Timer rejects
                    // new schedules.
                    delayTimer.cancel();
                    delayTimer = new Timer();
                    delayTimer.schedule(new DobPickerListener2(DelayCostFragment.this), 1000);
                }
            } else {
                if ((clientActivity.getCurrentFocus() == amountEdit) || (clientActivity.getCurrentFocus() == yearsEdit) || (clientActivity.getCurrentFocus() == rateEdit)
                        || (clientActivity.getCurrentFocus() == delayEdit)) {
                    delayTimer.cancel();
                    delayTimer = new Timer();
                    delayTimer.schedule(new DobPickerListener2(DelayCostFragment.this), 1000);
                }
            }
        }
    }

    @Override
    public void onKnobTapped() {

    }
}
