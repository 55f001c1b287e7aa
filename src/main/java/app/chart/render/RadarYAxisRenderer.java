/*
 * Draws a radar chart's value axis. computeAxisValues turns a data range into evenly spaced
 * entries, and the render methods place labels and limit-line shapes by converting a value into a
 * radius from the chart center, scaled by the chart's factor and turned by its rotation angle. The
 * parent gets a null transformer, so positions come from the chart instead.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Path;

import charts.RadarChart;

import components.LimitLine;
import components.YAxis;

import utils.MPPointF;
import utils.Utils;
import utils.ViewPortHandler;

import java.util.ArrayList;

public final class RadarYAxisRenderer extends YAxisRenderer {

	public Path webPath = new Path();

	public RadarChart chart;

	public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
			RadarChart chart) {
		super(viewPortHandler, yAxis, null);

		this.chart = chart;
	}

	/**
	 * Computes the axis values.
	 * 
	 * @param yMin - the minimum y-value in the data object for this axis
	 * @param yMax - the maximum y-value in the data object for this axis
	 */
	@Override
	public final void computeAxisValues(float yMin, float yMax) {

		int labelCount = p.n;
		double range = Math.abs(yMax - yMin);

		// A zero label count or a zero or infinite range leaves no entries and a count of zero.
		if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
			p.k = new float[0];
			p.l = 0;
			return;
		}

		double interval = Utils.g(range / labelCount);
		double intervalMagnitude = Utils.g(Math.pow(10.0, (int) Math.log10(interval)));
		// Leading digit of the interval: with a magnitude of 10 and an interval of 70 it is 7,
		// which exceeds 5, so the interval is raised to floor(10 * 10) = 100.
		int intervalSigDigit = (int) (interval / intervalMagnitude);
		if (intervalSigDigit > 5) {
			interval = Math.floor(intervalMagnitude * 10.0);
		}

		if (p.o) {

			// Forced-count branch: entries start at yMin in equal steps so the last lands on yMax,
			// so 5 labels over 0..100 give step 25 and entries 0, 25, 50, 75, 100.
			float step = (float) range / (labelCount - 1);
			p.l = labelCount;

			if (p.k.length < labelCount) {
				p.k = new float[labelCount];
			}

			float value = yMin;
			for (int i = 0; i < labelCount; i++) {
				p.k[i] = value;
				value += step;
			}

		} else {

			// Otherwise entries snap to multiples of the interval: for yMin 3 and interval 20,
			// first is ceil(0.15) * 20 = 20, and yMax 97 floors to 80 before Utils.f, so the loop
			// counts 20, 40, 60, 80 and the count becomes 5, ending at 100.
			double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
			double last = interval == 0.0 ? 0.0 : Utils.f(Math.floor(yMax / interval) * interval);

			int count = 0;
			if (interval != 0.0) {
				for (double f = first; f <= last; f += interval) {
					count++;
				}
			}

			// one more entry than fits between first and last
			labelCount = count + 1;
			p.l = labelCount;

			if (p.k.length < labelCount) {
				p.k = new float[labelCount];
			}

			for (int i = 0; i < labelCount; i++) {
				// avoid negative zero
				if (first == 0.0) {
					first = 0.0;
				}
				p.k[i] = (float) first;
				first += interval;
			}
		}

		// Only intervals below 1 give a nonzero p.m: 0.25 gives ceil(0.60) = 1 and 0.05 gives
		// ceil(1.30) = 2.
		if (interval < 1.0) {
			p.m = (int) Math.ceil(-Math.log10(interval));
		} else {
			p.m = 0;
		}

		// Both branches leave a count of at least one, so reading the first and last entries is in
		// range.
		p.y = p.k[0];
		p.x = p.k[labelCount - 1];
		p.z = Math.abs(p.x - p.y);
	}

	@Override
	public final void renderAxisLabels(Canvas c) {

		if (!yAxis.a || !yAxis.r)
			return;

		s.setTypeface(null);
		s.setTextSize(yAxis.d);
		s.setColor(yAxis.e);

		MPPointF center = chart.getCenterOffsets();
		MPPointF pOut = MPPointF.b(0,0);
		float factor = chart.getFactor();

		// A false yAxis.A skips the first entry and a false yAxis.B the last; with 5 entries and
		// both false, indices 1 to 3 are drawn.
		final int from = yAxis.A ? 0 : 1;
		final int to = yAxis.B
				? yAxis.l
				: yAxis.l - 1;

		for (int j = from; j < to; j++) {

			float r = (yAxis.k[j] - yAxis.y) * factor;

			Utils.d(center,r, chart.getRotationAngle(), pOut);

			String label = yAxis.b(j);

			c.drawText(label, pOut.b + 10f, pOut.c, s);
		}

		MPPointF.d(center);
		MPPointF.d(pOut);
	}

	@Override
	public final void renderLimitLines(Canvas c) {

		ArrayList<LimitLine> limitLines = yAxis.s;

		if (limitLines == null)
			return;

		
		float sliceangle = chart.getSliceAngle();

		// calculate the factor that is needed for transforming the value to
		// pixels
		float factor = chart.getFactor();

		MPPointF center = chart.getCenterOffsets();
		MPPointF pOut = MPPointF.b(0,0);
		for (int i = 0; i < limitLines.size(); i++) {
			
			LimitLine l = limitLines.get(i);

			if(!l.a)
				continue;

			u.setColor(0);
			u.setPathEffect(null);
			u.setStrokeWidth(0f);

			float r = (0f - chart.getYChartMin()) * factor;

			Path limitPath = webPath;
			limitPath.reset();

			// One vertex per step up to chart.getData().f().b0(), each turned a further sliceangle
			// around the center, closed into a polygon at radius r.
			for (int j = 0; j < chart.getData().f().b0(); j++) {

				Utils.d(center, r, chart.getRotationAngle() + j * sliceangle, pOut);

				if (j == 0)
					limitPath.moveTo(pOut.b, pOut.c);
				else
					limitPath.lineTo(pOut.b, pOut.c);
			}
			limitPath.close();

			c.drawPath(limitPath, u);
		}
		
		MPPointF.d(center);
		MPPointF.d(pOut);
	}
}
