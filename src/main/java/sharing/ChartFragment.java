/*
 * Supplies the SIP and lumpsum inputs, defaults and results to the shared calculator form,
 * choosing between them on the "lumpsum" argument each time a hook runs. refresh reads the three
 * inputs through value(), stops if any is invalid, and otherwise writes the description line and
 * the maturity value, the amount invested and the gain.
 */
package sharing;

import android.os.Bundle;

import com.selvevik.mobile.app.R;

import java.util.TimerTask;

/**
 * The growth calculators: SIP (calculator 1, a monthly investment) and lumpsum (calculator 10, a
 * one-time investment, argument "lumpsum"): maturity value, amount invested and gain for the
 * amount, years and expected return typed.
 */
public class ChartFragment extends BaseCalculatorFragment {

    public static ChartFragment newInstance(boolean lumpsum, Bundle args) {
        // The caller's bundle is copied, so adding the flag does not change it.
        Bundle arguments = args == null ? new Bundle() : new Bundle(args);
        arguments.putBoolean("lumpsum", lumpsum);
        ChartFragment fragment = new ChartFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public boolean isLumpsum() {
        return getArguments() != null && getArguments().getBoolean("lumpsum");
    }

    @Override
    public String title() {
        return getString(isLumpsum() ? R.string.cal_title_lumpsum : R.string.cal_title_sip);
    }

    @Override
    public int[] inputLabels() {
        return new int[]{isLumpsum() ? R.string.cal_one_time_investment : R.string.cal_monthly_investment,
                R.string.cal_years, R.string.cal_return};
    }

    @Override
    public String[] defaults() {
        return isLumpsum() ? new String[]{"100000", "10", "12"} : new String[]{"1000", "10", "12"};
    }

    @Override
    public int[] resultLabels() {
        return new int[]{R.string.cal_maturity_value, R.string.cal_amount_invested, R.string.cal_gain};
    }

    @Override
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        double amount = value(0);
        double years = value(1);
        double rate = value(2);
        // All three fields are read before this check, so each invalid field shows its own error,
        // and the previous results stay on screen.
        if (Double.isNaN(amount) || Double.isNaN(years) || Double.isNaN(rate)) {
            return;
        }
        double maturity;
        double invested;
        if (isLumpsum()) {
            // Compounded yearly: 100000 for 10 years at 12% gives 100000 × 1.12^10 ≈ 310585, shown
            // as ₹3,10,585.
            maturity = amount * Math.pow(1 + rate / 100, years);
            invested = amount;
            descriptionText.setText("A one-time investment of " + rupees(amount) + " for " + inputs[1].getText()
                    + " years at " + inputs[2].getText() + "% a year will grow to");
        } else {
            // Years are rounded to whole months, so 2.5 years is 30 months. With 1000 a month for
            // 10 years at 12%, that is 120 months at a monthly rate of 0.01, giving about 232339,
            // an invested amount of 120000 and a gain of 112339.
            double months = Math.round(years * 12);
            maturity = sipFutureValue(amount, rate, months);
            invested = amount * months;
            descriptionText.setText("Monthly SIP of " + rupees(amount) + " for " + inputs[1].getText()
                    + " years at " + inputs[2].getText() + "% a year will grow to");
        }
        results[0].setText(rupees(maturity));
        results[1].setText(rupees(invested));
        results[2].setText(rupees(maturity - invested));
    }

    @Override
    public TimerTask refreshTask() {
        return new ChartRefreshTask(this);
    }

    @Override
    public Runnable shareTask() {
        return new ChartShareTask(this);
    }
}
