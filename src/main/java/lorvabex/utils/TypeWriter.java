/*
 * Types a text out one character per tick. animateText stores the text and posts characterAdder to
 * a main-thread Handler, and each run of characterAdder shows a longer prefix and reposts itself
 * every characterDelay ms until the whole text is shown.
 */
package lorvabex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that types its text out one character at a time.
 */
public class TypeWriter extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int index;
    private long characterDelay = 150;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Shows the prefix before advancing: for "abc" the runs show "", "a", "ab" and "abc",
            // after which index is 4 and reposting stops.
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(characterAdder, characterDelay);
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        fullText = text;
        index = 0;
        setText("");
        // Cancels any pending tick, so a new text restarts from index 0 instead of two chains of
        // ticks running together.
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, characterDelay);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }
}
