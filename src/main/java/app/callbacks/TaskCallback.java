package app.callbacks;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * A colour filter handed to a Lottie animation (the loaders' rings take the firm's colour): the
 * same filter for every frame.
 */
public interface TaskCallback extends SimpleLottieValueCallback<ColorFilter> {

    ColorFilter getValue();

    @Override
    default ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return getValue();
    }
}
