package strings;

/** Separator handling of the order forms' joined lists (e.g. the weekly dates "5,12,"). */
public final class StringUtils3 {
    private StringUtils3() {
    }

    /** The list without its leading and trailing separators: ",5,12," gives "5,12". */
    public static String trimSeparators(String joined) {
        String text = joined == null ? "" : joined.trim();
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == ',') {
            start++;
        }
        while (end > start && text.charAt(end - 1) == ',') {
            end--;
        }
        return text.substring(start, end);
    }
}
