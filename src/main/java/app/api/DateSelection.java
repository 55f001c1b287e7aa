package app.api;

/**
 * One entry of a checkbox list: its text and whether it is ticked; starts as false and null.
 */
public final class DateSelection {
    public boolean selected;
    public String label;
    /** The text again, as the SWP forms fill it. */
    public String value;

    /** The text, as the NSE purchase form sets it (label and value both). */
    public void setDate(String date) {
        this.label = date;
        this.value = date;
    }

    public String getDate() {
        return label != null ? label : value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
