/*
 * Computes a loan's monthly instalment from the amount, the yearly rate in percent and the tenure
 * in years, then the total paid over all months and the interest part of it. The rate is turned
 * into a monthly fraction and the tenure into whole months before the amortisation formula is
 * applied.
 */
package sharing;

import com.selvevik.mobile.app.R;

import java.util.TimerTask;

/**
 * EMI calculator (calculator 4): the monthly instalment of a loan, P × i × (1+i)^n / ((1+i)^n −
 * 1) with i the monthly rate and n the months, with the total interest and payment.
 */
public class PanelFragment extends BaseCalculatorFragment {

    @Override
    public String title() {
        return getString(R.string.cal_title_emi);
    }

    @Override
    public int[] inputLabels() {
        return new int[]{R.string.cal_loan_amount, R.string.cal_interest_rate, R.string.cal_tenure};
    }

    @Override
    public String[] defaults() {
        return new String[]{"1000000", "10", "20"};
    }

    @Override
    public int[] resultLabels() {
        return new int[]{R.string.cal_monthly_emi, R.string.cal_total_interest, R.string.cal_total_payment};
    }

    @Override
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        double loan = value(0);
        double rate = value(1);
        double years = value(2);
        // A NaN in any input leaves the three results as they were.
        if (Double.isNaN(loan) || Double.isNaN(rate) || Double.isNaN(years)) {
            return;
        }
        // Tenure is rounded to whole months, so 2.5 years gives 30.
        double months = Math.round(years * 12);
        double i = rate / 12 / 100;
        double growth = Math.pow(1 + i, months);
        // A zero rate makes growth 1 and the formula divide by zero, so the loan is split evenly
        // over the months instead. Defaults: i ≈ 0.00833 and growth ≈ 7.328 over 240 months, so
        // the EMI is about 9,650.
        double emi = i == 0 ? loan / months : loan * i * growth / (growth - 1);
        double total = emi * months;
        descriptionText.setText("A loan of " + rupees(loan) + " at " + inputs[1].getText() + "% for "
                + inputs[2].getText() + " years");
        results[0].setText(rupees(emi));
        results[1].setText(rupees(total - loan));
        results[2].setText(rupees(total));
    }

    @Override
    public TimerTask refreshTask() {
        return new PanelRefreshTask(this);
    }

    @Override
    public Runnable shareTask() {
        return new PanelShareTask(this);
    }
}
