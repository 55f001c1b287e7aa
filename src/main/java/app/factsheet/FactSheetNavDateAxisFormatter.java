/*
 * Labels a chart's date axis with month-year text from the app-wide AppApplication.navHistory
 * list, writing labels only at the first axis entry and at one entry near the end, and blank text
 * everywhere else.
 */
package app.factsheet;

import app.api.AppUtils;

import lorvabex.charts.mikephil.charting.components.AxisBase;
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FactSheetNavDateAxisFormatter extends ValueFormatter {
    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        Intrinsics.checkNotNullParameter(axis, "axis");
        try {
            float[] values = axis.mEntries;
            int count = axis.mEntryCount;
            JSONObject navRow;
            String navDate;
            String str = "";
            if (values[0] == value) {
                navRow = AppApplication.navHistory.get(0);
            } else if (count <= 6) {
                if (values[count - 1] == value) {
                    navRow = AppApplication.navHistory.get(AppApplication.navHistory.size() - 1);
                } else {
                    return str;
                }
            } else if (count > 6) {
                if (values[count - 2] == value) {
                    navRow = AppApplication.navHistory.get(AppApplication.navHistory.size() - 1);
                } else {
                    return str;
                }
            } else {

                if (values[count - 1] == value) {
                    navRow = AppApplication.navHistory.get(AppApplication.navHistory.size() - 1);
                } else {
                    return str;
                }
            }
            // optString yields an empty string when the row has no navDate.
            navDate = navRow.optString("navDate");
            Intrinsics.checkNotNullExpressionValue(navDate, "optString(...)");
            str = AppUtils.formatIsoToMonthYear(navDate);
            return str;
        } catch (Exception e) {
            return "";
        }
    }
}
