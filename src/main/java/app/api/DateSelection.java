package app.api;

/**
 * Mutable holder for a text and an enabled flag; starts as false and null.
 */
public final class DateSelection {
    public boolean enabled;
    public String text;
}
