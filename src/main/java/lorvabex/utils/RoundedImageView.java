/*
 * Clips the image view to a rounded rectangle through its outline. The outline provider computes
 * the shape from the view's current size, and the constructor turns clipping to that outline on.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to a rounded shape (a circle when square), used for profile pictures.
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is half the shorter side: a 100×100 view becomes a circle of radius
                // 50, and a 200×100 view becomes a pill with round ends of radius 50.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        Math.min(view.getWidth(), view.getHeight()) / 2f);
            }
        });
        // Without this the outline would shape only the shadow, not what is drawn.
        setClipToOutline(true);
    }
}
