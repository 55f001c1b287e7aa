package app.callbacks;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * The colour filter a loading animation is tinted with (handed to LottieAnimationView
 * addValueCallback with LottieProperty.COLOR_FILTER). Implementers give one filter for every
 * frame through getValue().
 */
public interface TaskCallback extends SimpleLottieValueCallback<ColorFilter> {

    ColorFilter getValue();

    @Override
    default ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return getValue();
    }
}
