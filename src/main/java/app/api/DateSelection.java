package app.api;

/**
 * One entry of a checkbox list: its text and whether it is ticked; starts as false and null.
 */
public final class DateSelection {
    public boolean selected;
    public String label;
}
