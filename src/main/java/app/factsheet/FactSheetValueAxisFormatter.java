/*
 * Turns each chart axis value into a currency string, widening the float to double and formatting
 * it with the format FormatHelpers.createCurrencyFormat builds from "en", "in", 0, 0.
 */
package app.factsheet;

import app.click.FormatHelpers;

import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class FactSheetValueAxisFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        String formatted = FormatHelpers.createCurrencyFormat("en", "in", 0, 0).format((double) value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
