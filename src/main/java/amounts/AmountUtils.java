package amounts;

import java.text.NumberFormat;
import java.util.Locale;

/** The order forms' amount as rupees with Indian digit grouping, e.g. "₹1,00,000". */
public final class AmountUtils {
    private AmountUtils() {
    }

    public static String formatAmount(String amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);
        return format.format(Double.parseDouble(amount.replace(",", "")));
    }
}
