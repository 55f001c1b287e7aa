/*
 * A step-up monthly investment calculator screen. Four rotary knobs and four text fields hold the
 * monthly amount, years, annual rate and yearly increase, and every change ends in recalculate().
 * That method validates the fields, simulates the plan month by month and writes the maturity
 * value, invested total, gain and multiple. The host is a BrokerActivity or a ClientActivity,
 * stored in onAttach, and nearly every method branches on which one is set. Knob steps recalculate
 * at once, while typed edits go through InputWatcher and a one-second Timer debounce. The header
 * and footer are filled with branding from the UserSession.
 */
package sharing;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util.UrlBuilder;

import app.api.AppUtils;
import app.api.UserSession;
import app.click.FormatHelpers;
import app.click.TextHelpers;
import app.ui2.ClickSoundPlayer;
import app.ui2.ScaledApplication;

import strings.StringBuilderUtils;
import app.util.UrlBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.calculator.utils.RoundKnobButton;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.CustomTextViewBold;

import java.util.Timer;

/**
 * Acts as its own touch listener for the knobs and, through toolbarFragment.clickListener, as the
 * toolbar listener, so toolbar icon taps arrive in onIconClick. Its own KnobListener methods stay
 * empty because each knob is given a separate anonymous listener in onCreateView.
 */
public class StepUpCalculatorFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, RoundKnobButton.KnobListener,ToolbarFragment.ToolbarListener {




     public TextView maturityValueText;
     public TextView investedText;
     public TextView multipleText;

     public TextView gainText;
     public TextView goalText;
     /**
      * Session profile read in onAttach. onCreateView reads it for branding, so it must already be
      * set when the view is built.
      */
     public UserSession userProfile;
     public RoundKnobButton amountKnob;

     public RoundKnobButton durationKnob;

     public RoundKnobButton rateKnob;

     public RoundKnobButton increaseKnob;

     public ImageView logoImage ;
     public TextView addressText;
     public TextView appNameText;
     public TextView websiteText;
     public TextView emailText;
     public TextView phoneText;
     public TextView sloganText;
     public TextView descriptionText;


     /**
      * Set in onAttach. At most one of brokerActivity and clientActivity is non-null. Code that
      * finds brokerActivity null uses clientActivity without a further check.
      */
     public BrokerActivity brokerActivity;
     public ClientActivity clientActivity;
     /**
      * Result of the last recalculate run. It is zeroed at the start of each run and then built up
      * with +=, so skipping the reset would pile totals up across runs.
      */
     public double futureValueTotal = 0;
     public double investedTotal = 0;
     /**
      * Starts as the typed amount and grows by yearlyIncrement each year inside the loop, so after
      * a run it holds the final year's instalment and not the typed value.
      */
     public double monthlyInvestment = 0;
     /**
      * Copy of the typed amount that the loop leaves unchanged. The description sentence formats
      * it as the starting SIP.
      */
     public double initialAmount = 0;
     public double durationYears = 0;
     public double annualRate = 0;
     /**
      * Rupee amount added to the instalment each year. It is the increase field read as a percent
      * of the starting amount, so 10 on 1000 gives 100 per year.
      */
     public double yearlyIncrement = 0;
     public EditText amountEdit;
     public EditText durationEdit;
     public EditText rateEdit;
     public EditText increaseEdit;
     public ConstraintLayout footerLayout;

     public LinearLayout headerLayout;
     public CustomTextViewBold titleText;
     public ClickSoundPlayer calculatorState;
     public ToolbarFragment toolbarFragment;
     public ScrollView mainScrollView;

     /**
      * Shared scaling singleton. updateScale must run with the host before the knobs are sized
      * from getRoundedScaled110.
      */
     public ScaledApplication calculatorHelper = ScaledApplication.getInstance();

     /**
      * Zero value used both as the first remembered step of three knobs and as the starting value
      * of each knob's new amount. A step that equals the remembered step changes nothing.
      */
     public static final int NO_SELECTION = 0;
     /**
      * Last knob step seen for each field, so a knob callback can tell whether it moved up or
      * down. The rate knob starts at 1, so a first rate callback with step 1 is ignored, while the
      * others ignore a first step of 0.
      */
     public int lastAmountStep = NO_SELECTION;
     public int lastIncreaseStep = NO_SELECTION;
     public int lastDurationStep = NO_SELECTION;
     public int lastRateStep = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout. Every later findViewById in this method reads from this view.
        View view = inflater.inflate(R.layout.frag_cal_stepup, container, false);

        // Scales against whichever host is attached, before any knob reads the scaled size.
        if (brokerActivity != null) {
            calculatorHelper.updateScale(brokerActivity);
        } else {
            calculatorHelper.updateScale(clientActivity);
        }
        // Click sound played on each effective knob step.
        calculatorState = new ClickSoundPlayer();

        RelativeLayout rlToolbar = view.findViewById(R.id.relToolBar);

        logoImage=view.findViewById(R.id.iv_app_logo);
        amountEdit = view.findViewById(R.id.edit1); // monthly investment
        durationEdit = view.findViewById(R.id.edit2);
        rateEdit = view.findViewById(R.id.edit3);
        increaseEdit = view.findViewById(R.id.edit4);
        // Hides the annual increment row. increaseEdit and increaseKnob are still wired up, and
        // recalculate still reads increaseEdit.
        view.findViewById(R.id.rl_annual_increment).setVisibility(View.GONE);

        gainText = view.findViewById(R.id.tvResult2);

        mainScrollView = view.findViewById(R.id.scrollView);

        TextView tvImageTitle = view.findViewById(R.id.tvImageTitle);


        footerLayout = view.findViewById(R.id.cl_calc_footer);
        // The branded footer stays hidden until the share icon makes it visible.
        footerLayout.setVisibility(View.GONE);
        titleText = view.findViewById(R.id.tv_header_title);
        headerLayout = view.findViewById(R.id.ll_calculator_header);


        sloganText=view.findViewById(R.id.tvSlogan);
        descriptionText=view.findViewById(R.id.textView1);
        maturityValueText = view.findViewById(R.id.textView2);
        investedText = view.findViewById(R.id.tvResult);
        multipleText = view.findViewById(R.id.textView6);
        ImageView ivLeft = view.findViewById(R.id.ivLeft);

        addressText=view.findViewById(R.id.tvAddress);
        appNameText=view.findViewById(R.id.tvApp_name);
        phoneText=view.findViewById(R.id.call);
        websiteText=view.findViewById(R.id.web);
        emailText=view.findViewById(R.id.email);

        // Branding has two sources. When the subdomain string resource is "mint", the profile's
        // broker details decide. Otherwise a bundled logo is used and the contact lines come from
        // the profile.
        if(requireActivity().getResources().getString(R.string.subdomain).equals("mint")) {
            // Without broker details, only the logo comes from the profile URL. The contact lines
            // come from string resources and the slogan is set without a check.
            if(!userProfile.hasBrokerDetails()){
                // A profile field counts as present only when it is non-empty and is not the
                // literal text "null" in any case.
                if (!TextUtils.isEmpty(userProfile.getLogoUrl()) && !userProfile.getLogoUrl().equalsIgnoreCase("null")) {

                    RequestCreator request = Picasso.get().load(userProfile.getLogoUrl());

                    // The placeholder shows while Picasso loads. The null passed to into means no
                    // load callback.
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logoImage,null);
                }


                addressText.setText(requireActivity().getResources().getString(R.string.locatetext));

                websiteText.setText(requireActivity().getResources().getString(R.string.website));

                phoneText.setText(requireActivity().getResources().getString(R.string.image_phone));

                emailText.setText(requireActivity().getResources().getString(R.string.email));
                appNameText.setText(getString(R.string.app_name));
                sloganText.setText(userProfile.getSlogan());
            } else{

                // With broker details, each item is shown with the profile value, or hidden with
                // GONE when empty or "null", so the footer closes up around missing items.
                if (!TextUtils.isEmpty(userProfile.getLogoUrl()) && !userProfile.getLogoUrl().equalsIgnoreCase("null")) {
                    RequestCreator request = Picasso.get().load(userProfile.getLogoUrl());

                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logoImage,null);
                    logoImage.setVisibility(View.VISIBLE);

                }else {
                    logoImage.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(userProfile.getAddress()) && !userProfile.getAddress().equalsIgnoreCase("null")) {
                    addressText.setText(userProfile.getAddress());
                    addressText.setVisibility(View.VISIBLE);
                }else {
                    addressText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userProfile.getWebsite()) && !userProfile.getWebsite().equalsIgnoreCase("null")) {
                    websiteText.setText(userProfile.getWebsite());
                    websiteText.setVisibility(View.VISIBLE);
                }else {
                    websiteText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userProfile.getPhone()) && !userProfile.getPhone().equalsIgnoreCase("null")) {
                    // The phone line is the txt_ph label followed by the number.
                    phoneText.setText(getString(R.string.txt_ph)+userProfile.getPhone());
                    phoneText.setVisibility(View.VISIBLE);
                }else {
                    phoneText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userProfile.getEmail()) && !userProfile.getEmail().equalsIgnoreCase("null")) {
                    emailText.setText(userProfile.getEmail());
                    emailText.setVisibility(View.VISIBLE);
                }else {
                    emailText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userProfile.getAppName()) && !userProfile.getAppName().equalsIgnoreCase("null")) {
                    appNameText.setText(userProfile.getAppName());
                    appNameText.setVisibility(View.VISIBLE);
                }else {
                    appNameText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userProfile.getSlogan()) && !userProfile.getSlogan().equalsIgnoreCase("null")) {
                    sloganText.setText(userProfile.getSlogan());
                    sloganText.setVisibility(View.VISIBLE);
                }else {
                    sloganText.setVisibility(View.GONE);
                }
            }

        }else{
            // Tries the mipmap named app_logo_square first, then app_logo_round, then the built-in
            // app_logo. A lookup result of 0 counts as not found.
            logoImage.setVisibility(View.VISIBLE);

            int squareId = AppUtils.getMipmapId(requireContext(), "app_logo_square");
            int roundId = AppUtils.getMipmapId(requireContext(), "app_logo_round");

            if (squareId != 0) {
                logoImage.setImageResource(squareId);
            } else if (roundId != 0) {
                logoImage.setImageResource(roundId);
            } else {
                logoImage.setImageResource(R.mipmap.app_logo);
            }

            // These contact fields follow the same present-or-GONE rule as the broker-details
            // branch.
            if (!TextUtils.isEmpty(userProfile.getAddress()) && !userProfile.getAddress().equalsIgnoreCase("null")) {
                addressText.setText(userProfile.getAddress());
                addressText.setVisibility(View.VISIBLE);
            }else {
                addressText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userProfile.getWebsite()) && !userProfile.getWebsite().equalsIgnoreCase("null")) {
                websiteText.setText(userProfile.getWebsite());
                websiteText.setVisibility(View.VISIBLE);
            }else {
                websiteText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userProfile.getPhone()) && !userProfile.getPhone().equalsIgnoreCase("null")) {
                phoneText.setText(getString(R.string.txt_ph)+userProfile.getPhone());
                phoneText.setVisibility(View.VISIBLE);
            }else {
                phoneText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userProfile.getEmail()) && !userProfile.getEmail().equalsIgnoreCase("null")) {
                emailText.setText(userProfile.getEmail());
                emailText.setVisibility(View.VISIBLE);
            }else {
                emailText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userProfile.getAppName()) && !userProfile.getAppName().equalsIgnoreCase("null")) {
                appNameText.setText(userProfile.getAppName());
                appNameText.setVisibility(View.VISIBLE);
            }else {
                appNameText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userProfile.getSlogan()) && !userProfile.getSlogan().equalsIgnoreCase("null")) {
                sloganText.setText(userProfile.getSlogan());
                sloganText.setVisibility(View.VISIBLE);
            }else {
                sloganText.setVisibility(View.GONE);
            }
        }

        amountKnob = view.findViewById(R.id.dialer1);
        durationKnob = view.findViewById(R.id.dialer2);
        rateKnob = view.findViewById(R.id.dialer3);
        increaseKnob = view.findViewById(R.id.dialer4);

        // All four knobs get the same scaled width and height, so they are square, and the host is
        // their context.
        if (brokerActivity != null){
            amountKnob.setupKnob(brokerActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
            durationKnob.setupKnob(brokerActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
            rateKnob.setupKnob(brokerActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
            increaseKnob.setupKnob(brokerActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
        }
        else {
            amountKnob.setupKnob(clientActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
            durationKnob.setupKnob(clientActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
            rateKnob.setupKnob(clientActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
            increaseKnob.setupKnob(clientActivity, calculatorHelper.getRoundedScaled110(), calculatorHelper.getRoundedScaled110());
        }


        goalText = view.findViewById(R.id.textView3);


        // Goal sentence built from the amount text as it stands now. InputWatcher rebuilds it
        // after every edit.
        goalText.setText(getString(R.string.to_achieve_this_Goal_you_must_start_Investment_of) + amountEdit.getText().toString() + getString(R.string.monthly_sip_today));


        // Touch goes to onTouch first. It hides the keyboard, clamps the knob's field and stops
        // the ScrollView from taking the drag.
        amountKnob.setOnTouchListener(this);
        durationKnob.setOnTouchListener(this);
        rateKnob.setOnTouchListener(this);
        increaseKnob.setOnTouchListener(this);

        // The toolbar is a child fragment. If it is missing, the title and icon routing are
        // skipped, but the header title below is still set.
        toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);

        if (toolbarFragment != null) {


            toolbarFragment.setupToolbar(requireActivity().getResources().getString(R.string.toolBar_title_sip_cal), true, true, false, true);


            toolbarFragment.clickListener = this;


        }

        titleText.setText(requireActivity().getResources().getString(R.string.toolBar_title_sip_cal));

        // Amount knob. The move's direction comes only from comparing the new step with
        // lastAmountStep, not from the size of the difference. The step size is 500 below 10000
        // and 1000 from 10000 up. For example, 9800 up gives 10300 and 10000 down gives 9000. Any
        // result under 500 is written as "500".
        amountKnob.listener = new RoundKnobButton.KnobListener() {

            @Override
            public void onKnobTapped() {


            }

            @Override
            public void onKnobStepChanged(final int step) {
                System.out.getClass();
                // Posting to the field runs the change on its UI thread queue, after the knob
                // callback returns.
                amountEdit.post(new Runnable() {

                    @Override
                    public void run() {
                        long val = UrlBuilder.replaceAndParseLong(amountEdit, ",", "");
                        long newAmount = NO_SELECTION;

                        // A repeated step does nothing: no text change, no sound and no
                        // recalculation.
                        if (lastAmountStep != step) {

                            if (step > lastAmountStep) {

                                if (val < 10000) {
                                    newAmount = val + 500;
                                } else {
                                    newAmount = val + 1000;
                                }
                            } else if (step < lastAmountStep) {

                                if (val < 10000) {
                                    newAmount = val - 500;
                                } else {
                                    newAmount = val - 1000;
                                }
                            }

                            // The step is remembered before the text is written, so the next
                            // callback compares against this one.
                            lastAmountStep = step;
                            if (newAmount < 500) {
                                amountEdit.setText("500");
                            } else {
                                amountEdit.setText(TextHelpers.concatLong("", newAmount));
                            }

                            if (brokerActivity != null) {
                                calculatorState.play(brokerActivity);

                            } else {
                                calculatorState.play(clientActivity);
                            }

                            // Recalculates directly rather than through the debounce, so knob
                            // moves update the results at once.
                            recalculate();
                        }
                    }
                });
            }


        };

        // Duration knob: plus or minus one year per step, held to 1 through 99. For example, 99 up
        // gives 100, which is written as "99".
        durationKnob.listener = new RoundKnobButton.KnobListener() {

            @Override
            public void onKnobTapped() {


            }

            @Override
            public void onKnobStepChanged(final int step) {
                durationEdit.post(new Runnable() {

                    @Override
                    public void run() {
                        int val = StringBuilderUtils.parseInt(durationEdit);
                        int newDuration = NO_SELECTION;

                        if (lastDurationStep != step) {

                            if (step > lastDurationStep) {
                                newDuration = val + 1;

                            } else if (step < lastDurationStep) {
                                newDuration = val - 1;

                            }

                            lastDurationStep = step;
                            if (newDuration < 1) {
                                durationEdit.setText("1");
                            } else if (newDuration > 99) {
                                durationEdit.setText("99");
                            } else {
                                durationEdit.setText(UrlBuilder.build("", newDuration));
                            }

                            if (brokerActivity != null) {
                                calculatorState.play(brokerActivity);

                            } else {
                                calculatorState.play(clientActivity);
                            }

                            recalculate();
                        }
                    }
                });
            }


        };


        // Rate knob: plus or minus 1.0 per step, held to 1.0 through 100.0. String.valueOf keeps
        // any fraction, so 10.5 up is written as "11.5".
        rateKnob.listener = new RoundKnobButton.KnobListener() {

            @Override
            public void onKnobTapped() {


            }

            @Override
            public void onKnobStepChanged(final int step) {
                rateEdit.post(new Runnable() {

                    @Override
                    public void run() {
                        double val = UrlBuilder.parseDouble(rateEdit);
                        double newRate = NO_SELECTION;

                        if (lastRateStep != step) {

                            if (step > lastRateStep) {
                                newRate = val + 1.0;
                            } else if (step < lastRateStep) {
                                newRate = val - 1.0;
                            }

                            lastRateStep = step;
                            if (newRate < 1.0) {
                                rateEdit.setText("1.0");
                            } else if (newRate > 100.0) {
                                rateEdit.setText("100.0");
                            } else {
                                rateEdit.setText(String.valueOf(newRate));
                            }

                            if (brokerActivity != null) {
                                calculatorState.play(brokerActivity);

                            } else {
                                calculatorState.play(clientActivity);
                            }

                            recalculate();
                        }
                    }
                });
            }


        };

        // Increase knob: plus or minus 100 per step, and anything under 100 becomes "0". For
        // example, 150 down gives 50, written as "0", and 0 up gives 100. recalculate treats 100
        // as 100 percent of the starting amount.
        increaseKnob.listener = new RoundKnobButton.KnobListener() {

            @Override
            public void onKnobTapped() {


            }

            @Override
            public void onKnobStepChanged(final int step) {
                increaseEdit.post(new Runnable() {

                    @Override
                    public void run() {
                        int val = StringBuilderUtils.parseInt(increaseEdit);
                        int newIncrease = NO_SELECTION;

                        if (lastIncreaseStep != step) {

                            if (step > lastIncreaseStep) {
                                newIncrease = val + 100;

                            } else if (step < lastIncreaseStep) {
                                newIncrease = val - 100;

                            }

                            lastIncreaseStep = step;
                            if (newIncrease < 100) {
                                increaseEdit.setText("0");
                            } else {
                                increaseEdit.setText(UrlBuilder.build("", newIncrease));
                            }

                            if (brokerActivity != null) {
                                calculatorState.play(brokerActivity);

                            } else {
                                calculatorState.play(clientActivity);
                            }

                            recalculate();
                        }
                    }
                });
            }


        };


        // Each field gets its own InputWatcher. They all behave the same and share the fragment's
        // debounce timer.
        amountEdit.addTextChangedListener(new InputWatcher());
        rateEdit.addTextChangedListener(new InputWatcher());
        durationEdit.addTextChangedListener(new InputWatcher());
        increaseEdit.addTextChangedListener(new InputWatcher());


        // First computation, using the field values from the layout.
        recalculate();
        return view;
    }

    @Override
    public void onClick(View v) {

    }


     /**
      * Debounce timer. It is replaced on every schedule and cancelled in onDestroyView.
      */
     public Timer debounceTimer = new Timer();



    /**
     * Restarts the one-second wait on each call, so only the last edit in a burst runs the
     * MessageHelper task. A new Timer is needed because a cancelled java.util.Timer cannot
     * schedule again. The task runs on the Timer's own thread.
     */
    public static void scheduleRecalculation(StepUpCalculatorFragment activity) {
        activity.debounceTimer.cancel();
        activity.debounceTimer = new Timer();
        activity.debounceTimer.schedule(new MessageHelper(activity), 1000L);

    }




    /**
     * Share makes the header and footer visible, then runs a ClientListFragment built with this
     * fragment 100 ms later on this thread's Handler, after the visibility change has had a chance
     * to be laid out. Refresh sets all four rotors to 0 and the fields to 1000, 10.00, 10 and 0,
     * then recalculates.
     */
    @Override
    public void onIconClick(ImageView iv) {
        switch (iv.getId()) {
            case R.id.iv_share:

                footerLayout.setVisibility(View.VISIBLE);

                headerLayout.setVisibility(View.VISIBLE);

                Handler handler = new Handler();
                handler.postDelayed(new ClientListFragment(this), 100);

                break;
            case R.id.iv_refresh:
                 amountKnob.setRotorPercentage(0);
                 amountEdit.setText("1000");
                 rateKnob.setRotorPercentage(0);
                rateEdit.setText("10.00");
                durationKnob.setRotorPercentage(0);
                 durationEdit.setText("10");

                increaseKnob.setRotorPercentage(0);
                increaseEdit.setText("0");

                recalculate();
                break;


        }

    }

    /**
     * Validates in a fixed order and stops at the first failure with a host message. The checks
     * are amount empty, 0 or under 500; duration empty, "0" or over 99; rate empty, ".", "0" or
     * over 100. An over-limit value is clamped in its field first. Only then does it format the
     * amount and run the simulation.
     */
    public void recalculate() {

        // Skips the work when isAdded() is false. The text fields and host references are used without
        // further checks below.
        if(!isAdded()) {
            return;
        }

        // Client branch. The broker branch below has the same logic, with messages going to
        // brokerActivity.
        if (brokerActivity==null) {
            if (TextHelpers.replaceAndMatch(amountEdit, ",", "", "") || TextHelpers.replaceAndMatch(amountEdit, ",", "", "0")) {
                clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.new_purchase_error_empty_amnt));
                return;
            }
            if (UrlBuilder.replaceAndParseLong(amountEdit, ",", "") < 500) {
                clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.sip_setup_error_amnt));
                return;
            }


            // Check the duration (Years)
            if (StringBuilderUtils.textEquals(durationEdit, "") || StringBuilderUtils.textEquals(durationEdit, "0")) {
                clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.sip_setup_invest_duration));
                return;
            } else {
                // Writes 99 back and stops. The clamped value is used by the next run, started by
                // a knob or by the watcher if the field has focus.
                if (StringBuilderUtils.parseInt(durationEdit) > 99) {
                    durationEdit.setText("99");
                    clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.sip_setup_max_duration));
                    return;
                }
            }


            // Check the rate
            if (StringBuilderUtils.textEquals(rateEdit, "") || StringBuilderUtils.textEquals(rateEdit, ".") || StringBuilderUtils.textEquals(rateEdit, "0")) {
                clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.sip_setup_min_duration));
                return;
            } else {
                if (UrlBuilder.parseDouble(rateEdit) > 100) {
                    rateEdit.setText("100.00");
                    clientActivity.showMessage(clientActivity, requireActivity().getResources().getString(R.string.sip_setup_error_min_ror));
                    return;
                }
            }


            // The host reformats the comma-stripped amount into amountEdit before the values are
            // read. The reads below therefore strip commas again.
            String amountValue = FormatHelpers.replaceText(amountEdit, ",", "");
            clientActivity.formatAmount(amountValue, amountEdit);
            // Any parse failure ends the run silently. The totals reset just below stay at zero,
            // and the result texts keep their previous values.
            try {
                futureValueTotal = 0;
                investedTotal = 0;
                monthlyInvestment = 0;

                double amount = 0;

                // Extract values from input fields
                monthlyInvestment = Double.parseDouble(amountEdit.getText().toString().replaceAll(",", ""));
                initialAmount = Double.parseDouble(amountEdit.getText().toString().replaceAll(",", ""));
                // Years parse as an int, so a fractional duration text fails here and is caught
                // below.
                durationYears = Integer.parseInt(durationEdit.getText().toString());
                annualRate = Double.parseDouble(rateEdit.getText().toString());

                // An empty increase field means no yearly step-up. Otherwise the field is a
                // percent of the starting amount, fixed for the whole plan and not compounded.
                if (increaseEdit.getText().toString().equals("")) {//If no increase applied
                    yearlyIncrement = 0;
                } else {
                    yearlyIncrement = (Double.parseDouble(increaseEdit.getText().toString()) / 100) * monthlyInvestment;
                }

                // The rate is annual percent, so monthlyRate stays in percent and is divided by
                // 100 inside the factor.
                int totalMonths = (int) (durationYears * 12);
                double monthlyRate = annualRate / 12;

                for (int month = 1; month <= totalMonths; month++) {
                    // Apply yearly increment if applicable


                    if (month != 1 && month % 12 == 1) {
                        monthlyInvestment += yearlyIncrement;
                    }
                    investedTotal += monthlyInvestment;


                    // Calculate FV for the current month
                    double factor = Math.pow((1 + (monthlyRate / 100)), totalMonths - month + 1);
                    amount = monthlyInvestment * factor;
                    futureValueTotal += amount;
                }

                double gainTotal = futureValueTotal - investedTotal;

                // Indian-locale currency formatting. Values are rounded first, and the text before
                // the first "." is kept, so the fraction is dropped.
                java.text.Format format = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("en", "in"));

                String text = format.format(initialAmount);
                String[] split = text.split("\\.", 0);

                String text1 = format.format(yearlyIncrement);
                String[] split1 = text1.split("\\.", 0);
                descriptionText.setText("Monthly SIP of "+split[0]+" incremented annually by "+split1[0]+" for "+((int)durationYears)+" years will grow to");

                text = format.format(Math.round(futureValueTotal));
                split = text.split("\\.", 0);
                maturityValueText.setText(split[0]);

                // Display total invested and gain
                text = format.format(Math.round(investedTotal));
                split = text.split("\\.", 0);
                investedText.setText(split[0]);
                text = format.format(Math.round(gainTotal));
                split = text.split("\\.", 0);
                gainText.setText(split[0]);


                // 0/0, when no months run, gives NaN and is shown as "0 times". Otherwise two
                // decimals are shown, for example 12809/12000 as "1.07 times".
                double multiple = futureValueTotal / investedTotal;

                if (!Double.isNaN(multiple)) {
                    multipleText.setText("" + String.format("%.2f", multiple) + " times");
                } else {
                    multipleText.setText("0 times");
                }
            } catch (Exception ignored) {
            }
        }
       else{
            // Broker branch. The validation and simulation match the client branch, and only the
            // description sentence differs.
            if (TextHelpers.replaceAndMatch(amountEdit, ",", "", "") || TextHelpers.replaceAndMatch(amountEdit, ",", "", "0")) {
              brokerActivity.showMessage(brokerActivity, requireActivity().getResources().getString(R.string.new_purchase_error_empty_amnt));
                return;
            }
            if (UrlBuilder.replaceAndParseLong(amountEdit, ",", "") < 500) {
                brokerActivity.showMessage(brokerActivity, requireActivity().getResources().getString(R.string.sip_setup_error_amnt));
                return;
            }


            // Check the duration (Years)
            if (StringBuilderUtils.textEquals(durationEdit, "") || StringBuilderUtils.textEquals(durationEdit, "0")) {
                brokerActivity.showMessage( brokerActivity, requireActivity().getResources().getString(R.string.sip_setup_invest_duration));
                return;
            } else {
                if (StringBuilderUtils.parseInt(durationEdit) > 99) {
                    durationEdit.setText("99");
                    brokerActivity.showMessage( brokerActivity, requireActivity().getResources().getString(R.string.sip_setup_max_duration));
                    return;
                }
            }


            // Check the rate
            if (StringBuilderUtils.textEquals(rateEdit, "") || StringBuilderUtils.textEquals(rateEdit, ".") || StringBuilderUtils.textEquals(rateEdit, "0")) {
                brokerActivity.showMessage( brokerActivity, requireActivity().getResources().getString(R.string.sip_setup_min_duration));
                return;
            } else {
                if (UrlBuilder.parseDouble(rateEdit) > 100) {
                    rateEdit.setText("100.00");
                    brokerActivity.showMessage( brokerActivity, requireActivity().getResources().getString(R.string.sip_setup_error_min_ror));
                    return;
                }
            }


            String amountValue = FormatHelpers.replaceText(amountEdit, ",", "");
            brokerActivity.formatAmount(amountValue, amountEdit);
            try {
                futureValueTotal = 0;
                investedTotal = 0;
                monthlyInvestment = 0;

                double amount = 0;

                // Extract values from input fields
                monthlyInvestment = Double.parseDouble(amountEdit.getText().toString().replaceAll(",", ""));
                initialAmount = Double.parseDouble(amountEdit.getText().toString().replaceAll(",", ""));
                durationYears = Integer.parseInt(durationEdit.getText().toString());
                annualRate = Double.parseDouble(rateEdit.getText().toString());

                if (increaseEdit.getText().toString().equals("")) {//If no increase applied
                    yearlyIncrement = 0;
                } else {
                    yearlyIncrement = (Double.parseDouble(increaseEdit.getText().toString()) / 100) * monthlyInvestment;
                }

                int totalMonths = (int) (durationYears * 12);
                double monthlyRate = annualRate / 12;

                for (int month = 1; month <= totalMonths; month++) {
                    // Apply yearly increment if applicable


                    if (month != 1 && month % 12 == 1) {
                        monthlyInvestment += yearlyIncrement;
                    }
                    investedTotal += monthlyInvestment;


                    // Calculate FV for the current month
                    double factor = Math.pow((1 + (monthlyRate / 100)), totalMonths - month + 1);
                    amount = monthlyInvestment * factor;
                    futureValueTotal += amount;
                }

                double gainTotal = futureValueTotal - investedTotal;

                java.text.Format format = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("en", "in"));

                String text = format.format(initialAmount);
                String[] split = text.split("\\.", 0);

                String text1 = format.format(yearlyIncrement);
                String[] split1 = text1.split("\\.", 0);
                // This description states the duration and the typed rate and leaves out the
                // increment, unlike the client sentence.
                descriptionText.setText("Monthly SIP of "+split[0]+" for "+((int)durationYears)+" years at "+rateEdit.getText().toString()+"% annual return will grow to");

                text = format.format(Math.round(futureValueTotal));
                split = text.split("\\.", 0);
                maturityValueText.setText(split[0]);

                // Display total invested and gain
                text = format.format(Math.round(investedTotal));
                split = text.split("\\.", 0);
                investedText.setText(split[0]);
                text = format.format(Math.round(gainTotal));
                split = text.split("\\.", 0);
                gainText.setText(split[0]);


                double multiple = futureValueTotal / investedTotal;

                if (!Double.isNaN(multiple)) {
                    multipleText.setText("" + String.format("%.2f", multiple) + " times");
                } else {
                    multipleText.setText("0 times");
                }
            } catch (Exception ignored) {
            }

        }
    }


    /**
     * Never called for the knobs, because each knob's listener field is replaced in onCreateView.
     */
    @Override
    public void onKnobStepChanged(int newPercentage) {

    }

    @Override
    public void onKnobTapped() {

    }


    /**
     * Hides the soft keyboard from the host's focused view. Then, for a knob, it puts the matching
     * field in range before the knob acts on it: amount at least 500, years 1 through 99, rate "1"
     * if empty, "1.0" under 2 and "100.0" over 100, increase "0" under 100. It returns false so
     * the knob still gets the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (brokerActivity != null) {
            InputMethodManager imm = (InputMethodManager) brokerActivity.getSystemService(brokerActivity.INPUT_METHOD_SERVICE);

            //Find the currently focused view, so we can grab the correct window token from it.
            View view1 = brokerActivity.getCurrentFocus();

            if (view1 != null) {
                imm.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        } else {
            InputMethodManager imm = (InputMethodManager) clientActivity.getSystemService(clientActivity.INPUT_METHOD_SERVICE);

            //Find the currently focused view, so we can grab the correct window token from it.
            View view1 = clientActivity.getCurrentFocus();

            if (view1 != null) {
                imm.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        switch (view.getId()) {
            case R.id.dialer1:

                String existingValue = FormatHelpers.replaceText(amountEdit, ",", "");
                if ((existingValue.length() <= 0) || (Long.parseLong(existingValue) < 500)) {
                    amountEdit.setText("500");

                }
                break;


            case R.id.dialer2:
                existingValue = durationEdit.getText().toString();
                if (existingValue.length() > 0) {
                    int sipDate = Integer.parseInt(existingValue);
                    if (sipDate < 1) {
                        durationEdit.setText("1");
                    } else if (sipDate > 99) {
                        durationEdit.setText("99");
                    }
                } else {
                    durationEdit.setText("1");
                }
                break;
            case R.id.dialer3:
                existingValue = rateEdit.getText().toString();
                // A lone "." is treated as empty, so the rate becomes "1".
                if (existingValue.equals(".")) existingValue = "";
                if ((existingValue.length() <= 0)) {
                    rateEdit.setText("1");

                } else {
                    double rate = Double.parseDouble(existingValue);
                    // Any rate under 2, such as 1.5, is reset to "1.0".
                    if (rate < 2) {
                        rateEdit.setText("1.0");
                    } else if (rate > 100) {
                        rateEdit.setText("100.0");
                    }

                }


                break;
            case R.id.dialer4:
                existingValue = increaseEdit.getText().toString();
                if ((existingValue.length() <= 0) || (Integer.parseInt(existingValue) < 100)) {
                    increaseEdit.setText("0");
                }
                break;


            // Other views skip the scroll handling and leave the event to their own handlers.
            default:
                // Touches on other views are not handled
                return false;
        }


        updateScrollIntercept(event);

        return false;
    }

    /**
     * On press, stops the ScrollView from intercepting the drag, so turning a knob does not scroll
     * the page. On release, scrolling is allowed again.
     */
    public void updateScrollIntercept(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mainScrollView.requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            mainScrollView.requestDisallowInterceptTouchEvent(false);
        }
    }


    /**
     * Paints the scroll view's background, or white if it has none, into a bitmap of the size the
     * caller gives. It then draws the view over it. The caller must pass the full content height
     * for the whole page to be captured.
     */
    public Bitmap captureScrollView(ScrollView scrollView, int totalHeight, int totalWidth) {
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = scrollView.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        scrollView.draw(canvas);
        return bitmap;
    }


    /**
     * Stores the host, registers this fragment as the host's current fragment and takes the
     * UserSession for it. This must happen before onCreateView, which reads the host and
     * userProfile.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setCurrentFragment(this);
            AppApplication app = (AppApplication) brokerActivity.getApplication();
            userProfile = UserSession.getInstance(brokerActivity);

        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.setCurrentFragment(this);
            AppApplication app = (AppApplication) clientActivity.getApplication();
            userProfile = UserSession.getInstance(clientActivity);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        String comeFrom = "";
        if (bundle != null) {
            if (bundle.containsKey("comefrom")) {
                comeFrom = bundle.getString("comefrom");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Cancelling the timer drops any pending debounced run before the view goes away.
     */
    @Override
    public void onDestroyView() {
        debounceTimer.cancel();
        super.onDestroyView();
    }

     /**
      * Debounce trigger for typed input. Changes made while none of the four fields has focus do
      * not schedule a run; knob changes recalculate directly instead. The goal sentence is
      * refreshed on every change.
      */
     public class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (brokerActivity != null) {
                if (brokerActivity.getCurrentFocus() == amountEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                } else if (brokerActivity.getCurrentFocus() == durationEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                } else if (brokerActivity.getCurrentFocus() == rateEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                } else if (brokerActivity.getCurrentFocus() == increaseEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                }


            } else {
                if (clientActivity.getCurrentFocus() == amountEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                } else if (clientActivity.getCurrentFocus() == durationEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                } else if (clientActivity.getCurrentFocus() == rateEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                } else if (clientActivity.getCurrentFocus() == increaseEdit) {
                    scheduleRecalculation(StepUpCalculatorFragment.this);
                }
            }
            goalText.setText(getString(R.string.to_achieve_this_Goal_you_must_start_Investment_of) + amountEdit.getText().toString() + getString(R.string.monthly_sip_today));
        }
    }

}
