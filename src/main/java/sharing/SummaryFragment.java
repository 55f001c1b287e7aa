/*
 * Works out a retirement plan. Monthly expenses today are compounded by inflation over the years
 * until retirement, then multiplied by twelve for each year from retirement to life expectancy to
 * give the corpus. The monthly SIP that builds that corpus by retirement at the expected return is
 * derived from it. The six inputs are read by position, and an impossible order of ages flags the
 * retirement age field instead of computing.
 */
package sharing;

import com.selvevik.mobile.app.R;

import java.util.TimerTask;

/**
 * Retirement calculator (calculator 6): today's monthly expenses grown by inflation until the
 * retirement age, the corpus that pays them until the life expectancy, and the monthly SIP that
 * builds that corpus at the expected return.
 */
public class SummaryFragment extends BaseCalculatorFragment {

    @Override
    public String title() {
        return getString(R.string.cal_title_retirement);
    }

    @Override
    public int[] inputLabels() {
        return new int[]{R.string.cal_current_age, R.string.cal_retirement_age, R.string.cal_life_expectancy,
                R.string.cal_monthly_expenses, R.string.cal_inflation, R.string.cal_return};
    }

    @Override
    public String[] defaults() {
        return new String[]{"30", "60", "80", "30000", "6", "12"};
    }

    @Override
    public int[] resultLabels() {
        return new int[]{R.string.cal_expenses_at_retirement, R.string.cal_corpus_required, R.string.cal_monthly_sip_needed};
    }

    @Override
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        double age = value(0);
        double retirementAge = value(1);
        double lifeExpectancy = value(2);
        double expenses = value(3);
        double inflation = value(4);
        double rate = value(5);
        if (Double.isNaN(age) || Double.isNaN(retirementAge) || Double.isNaN(lifeExpectancy)
                || Double.isNaN(expenses) || Double.isNaN(inflation) || Double.isNaN(rate)) {
            // If any input is NaN, the earlier results stay in place.
            return;
        }
        // Ages must rise strictly, current before retirement before life expectancy, so equal ages
        // are refused too. The error goes on the retirement age field whichever pair fails, and
        // the results keep their earlier text.
        if (retirementAge <= age || lifeExpectancy <= retirementAge) {
            inputs[1].setError(getString(R.string.cal_error_ages));
            return;
        }
        double years = retirementAge - age;
        double expensesThen = expenses * Math.pow(1 + inflation / 100, years);
        // Defaults: 30,000 × 1.06^30 ≈ 172,305 a month, times 12 × 20 years ≈ 41.35 million. The
        // corpus is neither grown nor discounted over the retirement years.
        double corpus = expensesThen * 12 * (lifeExpectancy - retirementAge);
        descriptionText.setText("Expenses of " + rupees(expenses) + " a month today, retiring in "
                + Math.round(years) + " years");
        results[0].setText(rupees(expensesThen));
        results[1].setText(rupees(corpus));
        results[2].setText(rupees(sipNeeded(corpus, rate, Math.round(years * 12))));
    }

    @Override
    public TimerTask refreshTask() {
        return new ScreenshotRefreshTask(this);
    }

    @Override
    public Runnable shareTask() {
        return new ScreenshotShareTask(this);
    }
}
