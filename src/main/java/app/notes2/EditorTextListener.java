/*
 * Reacts to each content change of the rich-text editor. It shows the fragment's formatting popup
 * at the bottom of the main layout and restores the placeholder when the editor is empty. It then
 * converts the HTML to plain text and counts its words. The count is stored on the fragment and
 * shown as count/1000, in red above 1000 and in black otherwise. ToolbarClickListener attaches
 * this listener to notesEditor.
 */
package app.notes2;

import android.os.Build;
import android.text.Html;
import android.widget.PopupWindow;
import android.widget.TextView;

import lorvabex.utils.richtext.RichEditor;

import app.databinding.EditProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class EditorTextListener implements RichEditor.OnTextChangeListener {
    public final CreateNoteFragment owner;

    public EditorTextListener(CreateNoteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChange(String htmlContent) {
        PopupWindow popupWindow = owner.imageUrlPopup;

        Intrinsics.checkNotNull(popupWindow);
        // Gravity 0 with x 0 and y equal to the layout height places the popup at the bottom edge
        // of mainLayout. If the popup is null, the check above throws first.
        popupWindow.showAtLocation(CreateNoteFragment.requireBinding(owner).mainLayout, 0, 0, CreateNoteFragment.requireBinding(owner).mainLayout.getHeight());

        // A null argument reads as "null" here rather than as empty. It then fails the not-null
        // check below.
        if (Intrinsics.areEqual(String.valueOf(htmlContent), "")) {


            CreateNoteFragment.requireBinding(owner).notesEditor.setPlaceholder("Description");
        }

        Intrinsics.checkNotNull(htmlContent);

        String plainText;

        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            StringBuilder sb4 = new StringBuilder("Unsupported type: ");

            sb4.append(Reflection.getOrCreateKotlinClass(String.class).getSimpleName());
            throw new IllegalArgumentException(sb4.toString());
        }

        EditProfileFormBinding binding;
        int charCount;
        TextView counterText;

        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the overload that takes flags, and older versions use the
            // single-argument form. Either way, tags are stripped so only the visible text is
            // counted.
            plainText = Html.fromHtml(htmlContent, 63).toString();
        } else {


            plainText = Html.fromHtml(htmlContent).toString();
        }

        Intrinsics.checkNotNull(plainText);
        // charCount holds the result of countWords. For example, 1001 words gives the text
        // 1001/1000 and the red colour below, while exactly 1000 stays black.
        owner.charCount = CreateNoteFragment.countWords(plainText);

        CreateNoteFragment.requireBinding(owner).counterText.setText(owner.charCount + "/1000");
        charCount = owner.charCount;
        binding = owner.getBinding();

        if (charCount > 1000) {

            counterText = binding.counterText;

            // -65536 is opaque red (0xFFFF0000) and -16777216 is opaque black (0xFF000000). These
            // are the same values as the Color.RED and Color.BLACK used by ToolbarClickListener.
            counterText.setTextColor(-65536);
        } else {

            counterText = binding.counterText;

            counterText.setTextColor(-16777216);
        }
    }
}
