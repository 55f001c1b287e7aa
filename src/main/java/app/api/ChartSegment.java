package app.api;

/**
 * Mutable holder pairing a count with a ratio; nothing is validated.
 */
public final class ChartSegment {
    public int count;
    public double ratio;
}
