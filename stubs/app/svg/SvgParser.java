// Stand-in for the SVG library's parser (not served by the registry): a small reader of the
// captcha images the SOA screen shows. It takes the <svg> width and height, fills <rect>
// elements with their fill colour and draws <text> elements at their x/y, which is what a
// text captcha holds; other elements are left out.
package app.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.graphics.SvgDrawable;

public final class SvgParser {

    private static final Pattern ATTR = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"");

    private SvgParser() {
    }

    /** The image of the SVG text; width and height of 0 take the <svg> element's own. */
    public static SvgDrawable createFromStream(InputStream in, int width, int height, boolean whiteMode) {
        String svg;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            svg = out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            svg = "";
        }
        Matcher root = Pattern.compile("<svg([^>]*)>").matcher(svg);
        String rootAttrs = root.find() ? root.group(1) : "";
        int w = width > 0 ? width : (int) number(attr(rootAttrs, "width"), 150);
        int h = height > 0 ? height : (int) number(attr(rootAttrs, "height"), 50);
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(w, h);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Matcher rect = Pattern.compile("<rect([^>]*)/?>").matcher(svg);
        while (rect.find()) {
            String a = rect.group(1);
            paint.setColor(color(attr(a, "fill"), Color.WHITE));
            float x = number(attr(a, "x"), 0);
            float y = number(attr(a, "y"), 0);
            canvas.drawRect(x, y, x + number(attr(a, "width"), w), y + number(attr(a, "height"), h), paint);
        }
        Matcher text = Pattern.compile("<text([^>]*)>([^<]*)</text>").matcher(svg);
        while (text.find()) {
            String a = text.group(1);
            paint.setColor(color(attr(a, "fill"), whiteMode ? Color.WHITE : Color.BLACK));
            paint.setTextSize(number(attr(a, "font-size"), 24));
            canvas.drawText(text.group(2), number(attr(a, "x"), 0), number(attr(a, "y"), h / 2f), paint);
        }
        picture.endRecording();
        return new SvgDrawable(picture);
    }

    private static String attr(String attrs, String name) {
        Matcher m = ATTR.matcher(attrs);
        while (m.find()) {
            if (m.group(1).equals(name)) {
                return m.group(2);
            }
        }
        return "";
    }

    private static float number(String value, float fallback) {
        try {
            return Float.parseFloat(value.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int color(String value, int fallback) {
        try {
            return value.isEmpty() || value.equals("none") ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
