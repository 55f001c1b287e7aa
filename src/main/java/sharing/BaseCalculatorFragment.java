package sharing;

import android.content.Context;
import android.content.Intent;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.api.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The one-screen calculators that ClientActivity and BrokerActivity open by id (SIP and lumpsum,
 * EMI, retirement, education, marriage). Each names its inputs, defaults and results; this part
 * shows them in frag_cal_form, recalculates one second after the last edit (the calculator's
 * refresh task) and shares the screen as an image (its share task), like the step-up and
 * delay-cost calculators. The host is a ClientActivity (activity) or a BrokerActivity
 * (fallbackActivity).
 */
public abstract class BaseCalculatorFragment extends BaseFragment implements ToolbarFragment.ToolbarListener {

    public ClientActivity activity;
    public BrokerActivity fallbackActivity;
    public UserSession session;
    public ScrollView contentView;
    /** The branding footer: shown only while the screen is captured for sharing. */
    public View shareLayout;
    public View shareProgress;
    public View headerView;
    public EditText[] inputs = new EditText[6];
    public TextView[] results = new TextView[3];
    public TextView descriptionText;
    public Timer refreshTimer = new Timer();

    /** The toolbar title. */
    public abstract String title();

    /** The label of each input, in the order of edit1, edit2 ... */
    public abstract int[] inputLabels();

    /** The starting (and refresh) value of each input. */
    public abstract String[] defaults();

    /** The label of each result row. */
    public abstract int[] resultLabels();

    /** Computes the results from the inputs; an invalid input is marked and the results stay. */
    public abstract void refresh();

    /** The task that runs refresh() on the UI thread, one second after the last edit. */
    public abstract TimerTask refreshTask();

    /** The task that captures the screen and offers it to share. */
    public abstract Runnable shareTask();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_cal_form, container, false);
        contentView = view.findViewById(R.id.scrollView);
        shareLayout = view.findViewById(R.id.cl_calc_footer);
        shareProgress = view.findViewById(R.id.progressBar);
        headerView = view.findViewById(R.id.tv_header_title);
        descriptionText = view.findViewById(R.id.textView1);
        ((TextView) headerView).setText(title());
        TextView appName = view.findViewById(R.id.tvApp_name);
        TextView slogan = view.findViewById(R.id.tvSlogan);
        if (session != null) {
            appName.setText(TextUtils.isEmpty(session.getAppName()) ? getString(R.string.app_name) : session.getAppName());
            slogan.setText(session.getSlogan());
        }

        int[] inputIds = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        int[] labelIds = {R.id.tvLabel1, R.id.tvLabel2, R.id.tvLabel3, R.id.tvLabel4, R.id.tvLabel5, R.id.tvLabel6};
        int[] labels = inputLabels();
        String[] values = defaults();
        for (int i = 0; i < inputIds.length; i++) {
            inputs[i] = view.findViewById(inputIds[i]);
            TextView label = view.findViewById(labelIds[i]);
            if (i < labels.length) {
                label.setText(labels[i]);
                inputs[i].setText(values[i]);
                inputs[i].addTextChangedListener(new InputWatcher());
            } else {
                label.setVisibility(View.GONE);
                inputs[i].setVisibility(View.GONE);
            }
        }
        int[] resultIds = {R.id.tvResult1, R.id.tvResult2, R.id.tvResult3};
        int[] resultLabelIds = {R.id.tvResultLabel1, R.id.tvResultLabel2, R.id.tvResultLabel3};
        int[] rLabels = resultLabels();
        for (int i = 0; i < resultIds.length; i++) {
            results[i] = view.findViewById(resultIds[i]);
            TextView label = view.findViewById(resultLabelIds[i]);
            if (i < rLabels.length) {
                label.setText(rLabels[i]);
            } else {
                label.setVisibility(View.GONE);
                results[i].setVisibility(View.GONE);
            }
        }

        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setupToolbar(title(), true, true, false, true);
            toolbarFragment.clickListener = this;
        }
        refresh();
        return view;
    }

    @Override
    public void onIconClick(ImageView view) {
        if (view.getId() == R.id.iv_share) {
            // The header and footer are drawn into the shared image only; the share task hides
            // the footer again when it is done.
            headerView.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            shareProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(shareTask(), 100);
        } else if (view.getId() == R.id.iv_refresh) {
            String[] values = defaults();
            for (int i = 0; i < values.length; i++) {
                inputs[i].setText(values[i]);
            }
            refresh();
        }
    }

    /**
     * The number typed in input i (commas dropped); NaN when it is empty or not a number above
     * zero, in which case the field shows an error.
     */
    public double value(int i) {
        String text = inputs[i].getText().toString().replace(",", "").trim();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            value = Double.NaN;
        }
        if (!(value > 0)) {
            inputs[i].setError(getString(R.string.cal_error_value));
            return Double.NaN;
        }
        inputs[i].setError(null);
        return value;
    }

    /** Whole rupees in the en-IN currency format, e.g. ₹2,32,339. */
    public static String rupees(double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        return format.format(Math.round(amount)).split("\\.")[0];
    }

    /**
     * Future value of a monthly investment made at the start of each month: P × ((1+i)^n − 1) / i
     * × (1+i), with i the monthly rate and n the months.
     */
    public static double sipFutureValue(double monthly, double annualRatePercent, double months) {
        double i = annualRatePercent / 12 / 100;
        return monthly * (Math.pow(1 + i, months) - 1) / i * (1 + i);
    }

    /** The monthly investment (start of month) that grows to target in the given months. */
    public static double sipNeeded(double target, double annualRatePercent, double months) {
        return target / sipFutureValue(1, annualRatePercent, months);
    }

    /** Draws the scrolled content into a bitmap, on white where the view has no background. */
    public Bitmap captureBitmap(View view, int height, int width) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    public void startChooser(Intent chooser) {
        startActivity(chooser);
        headerView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            fallbackActivity = (BrokerActivity) context;
            fallbackActivity.setCurrentFragment(this);
        } else if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
            activity.setCurrentFragment(this);
        }
        session = UserSession.getInstance(context);
    }

    @Override
    public void onDestroyView() {
        refreshTimer.cancel();
        super.onDestroyView();
    }

    /** Each edit restarts the one-second wait before the results are computed again. */
    public class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshTimer.cancel();
            refreshTimer = new Timer();
            refreshTimer.schedule(refreshTask(), 1000);
        }
    }
}
