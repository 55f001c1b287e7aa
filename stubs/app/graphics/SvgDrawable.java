// Stand-in for the SVG library's parsed image (not served by the registry): the Picture that the
// SOA screen shows as its captcha.
package app.graphics;

import android.graphics.Picture;

public final class SvgDrawable {

    public final Picture picture;

    public SvgDrawable(Picture picture) {
        this.picture = picture;
    }
}
