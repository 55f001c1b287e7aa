package h2;

/**
 * Amounts in words, in the Indian numbering system (thousand, lakh, crore), as the goal form shows
 * them under its amount fields: "125000" gives "One Lakh Twenty Five Thousand Rupees".
 */
public final class CurrencyUtils {

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    private CurrencyUtils() {
    }

    /** The whole rupees of the text in words; "" when the text is not a whole number. */
    public static String convertToIndianCurrency(String amount) {
        long value;
        try {
            value = Long.parseLong(amount.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return "";
        }
        if (value == 0) {
            return "Zero Rupees";
        }
        StringBuilder words = new StringBuilder();
        long crore = value / 10000000;
        value %= 10000000;
        if (crore > 0) {
            // Amounts of a hundred crore and above are read as a number of crores.
            words.append(crore < 100 ? below100((int) crore) : convertToIndianCurrency(String.valueOf(crore)).replace(" Rupees", "")).append(" Crore ");
        }
        int lakh = (int) (value / 100000);
        value %= 100000;
        if (lakh > 0) {
            words.append(below100(lakh)).append(" Lakh ");
        }
        int thousand = (int) (value / 1000);
        value %= 1000;
        if (thousand > 0) {
            words.append(below100(thousand)).append(" Thousand ");
        }
        int hundred = (int) (value / 100);
        value %= 100;
        if (hundred > 0) {
            words.append(ONES[hundred]).append(" Hundred ");
        }
        if (value > 0) {
            words.append(below100((int) value)).append(' ');
        }
        return words.append("Rupees").toString();
    }

    private static String below100(int n) {
        if (n < 20) {
            return ONES[n];
        }
        return (TENS[n / 10] + " " + ONES[n % 10]).trim();
    }
}
