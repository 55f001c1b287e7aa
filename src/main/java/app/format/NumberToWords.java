package app.format;

/**
 * An amount in words the Indian way (thousand, lakh, crore), as the order forms show it under the
 * amount typed: "125000" reads "One Lakh Twenty Five Thousand Rupees". Text that is not a whole
 * number of rupees (up to 99 crore) reads "".
 */
public final class NumberToWords {

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    private NumberToWords() {
    }

    public static String amountInWords(String amount) {
        long value;
        try {
            value = Long.parseLong(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return "";
        }
        if (value <= 0 || value > 999999999L) {
            return "";
        }
        StringBuilder words = new StringBuilder();
        value = part(words, value, 10000000L, "Crore");
        value = part(words, value, 100000L, "Lakh");
        value = part(words, value, 1000L, "Thousand");
        value = part(words, value, 100L, "Hundred");
        if (value > 0) {
            words.append(belowHundred((int) value)).append(' ');
        }
        return words.append("Rupees").toString().trim();
    }

    private static long part(StringBuilder words, long value, long unit, String name) {
        if (value >= unit) {
            words.append(belowHundred((int) (value / unit))).append(' ').append(name).append(' ');
        }
        return value % unit;
    }

    private static String belowHundred(int n) {
        if (n < 20) {
            return ONES[n];
        }
        return (TENS[n / 10] + " " + ONES[n % 10]).trim();
    }
}
