package app.api;

/**
 * One coloured segment of a CustomProgressBar: its share in percent and its colour resource;
 * nothing is validated.
 */
public final class ChartSegment {
    public int colorRes;
    public double value;
}
