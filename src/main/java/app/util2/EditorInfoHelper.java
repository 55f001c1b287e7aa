package app.util2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

/**
 * Helper for storing surrounding-text information in an {@link EditorInfo}.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoHelper {

    /**
     * Puts a copy of the surrounding text and the selection offsets into the extras of the
     * given {@link EditorInfo}, creating the extras bundle if needed.
     *
     * @param editorInfo the {@link EditorInfo} to be filled.
     * @param initialSurroundingText the text around the current cursor position, or null.
     * @param initialSelectionStart stored as the selection head.
     * @param initialSelectionEnd stored as the selection end.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence initialSurroundingText,
                                          int initialSelectionStart, int initialSelectionEnd) {
        // Callers may pass an EditorInfo whose extras are still null, so the bundle is created
        // first; existing extras keep their other keys.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        final SpannableStringBuilder surroundingText;
        // A null surrounding text is stored as a null value under the key rather than being
        // omitted, so a stale value from an earlier call is overwritten.
        if (initialSurroundingText != null) {
            // The text is copied into a new builder so later edits to the caller's text do not
            // change what was stored.
            surroundingText = new SpannableStringBuilder(initialSurroundingText);
        } else {
            surroundingText = null;
        }
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", initialSelectionStart);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", initialSelectionEnd);
    }

}
