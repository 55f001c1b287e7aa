/*
 * Works out an education goal from four inputs: the cost today is compounded yearly by inflation
 * up to the goal year. The monthly SIP and the one-time sum today that reach that future cost at
 * the expected return follow from it. Each input is read by its position through value, and the
 * three results fill in the order of resultLabels.
 */
package sharing;

import com.selvevik.mobile.app.R;

import java.util.TimerTask;

/**
 * Education calculator (calculator 7): today's cost grown by inflation until the goal is due, and
 * the monthly SIP or the one-time investment today that reaches it at the expected return.
 */
public class ListFragment extends BaseCalculatorFragment {

    @Override
    public String title() {
        return getString(R.string.cal_title_education);
    }

    @Override
    public int[] inputLabels() {
        return new int[]{R.string.cal_education_cost, R.string.cal_years_to_goal, R.string.cal_inflation, R.string.cal_return};
    }

    @Override
    public String[] defaults() {
        return new String[]{"500000", "10", "6", "12"};
    }

    @Override
    public int[] resultLabels() {
        return new int[]{R.string.cal_future_cost, R.string.cal_monthly_sip_needed, R.string.cal_lumpsum_needed};
    }

    @Override
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        double cost = value(0);
        double years = value(1);
        double inflation = value(2);
        double rate = value(3);
        // A NaN in any input stops here, so the results keep what they showed before.
        if (Double.isNaN(cost) || Double.isNaN(years) || Double.isNaN(inflation) || Double.isNaN(rate)) {
            return;
        }
        // Defaults: 500,000 × 1.06^10 ≈ 895,424.
        double futureCost = cost * Math.pow(1 + inflation / 100, years);
        descriptionText.setText("Education costing " + rupees(cost) + " today, due in " + inputs[1].getText() + " years");
        results[0].setText(rupees(futureCost));
        results[1].setText(rupees(sipNeeded(futureCost, rate, Math.round(years * 12))));
        // Lump sum today: 895,424 / 1.12^10 ≈ 288,300.
        results[2].setText(rupees(futureCost / Math.pow(1 + rate / 100, years)));
    }

    @Override
    public TimerTask refreshTask() {
        return new ListRefreshTask(this);
    }

    @Override
    public Runnable shareTask() {
        return new ListShareTask(this);
    }
}
