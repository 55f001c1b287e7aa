package app.notes2;


import app.util.UrlBuilder;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;

import lorvabex.utils.richtext.RichEditor;

import app.databinding.EditProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EditorTextChangeListener implements RichEditor.OnTextChangeListener {
    public final CreateNoteFragment fragment;

    public EditorTextChangeListener(CreateNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChange(String str) {
        CreateNoteFragment this$0 = this.fragment;
        NestedScrollView nestedScrollView = CreateNoteFragment.getBinding(this$0).scrollView;
        nestedScrollView.smoothScrollTo(0 - nestedScrollView.getScrollX(), 300 - nestedScrollView.getScrollY());
        CreateNoteFragment.getBinding(this.fragment).contentBinding.cardView.setVisibility(View.GONE);
        CreateNoteFragment createNoteFragment = this.fragment;
        // The decoration popup must already be created on the fragment; if it is still null this
        // throws UninitializedPropertyAccessException instead of a plain NullPointerException.
        PopupWindow popupWindow = createNoteFragment.decorationPopupWindowForCollapse;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
            throw null;
        }
        // Gravity 0 with offsets (0, mainLayout height) places the popup just under the main
        // layout's top edge plus its full height, that is, at its bottom.
        popupWindow.showAtLocation(createNoteFragment.getBinding().mainLayout, 0, 0, CreateNoteFragment.getBinding(this.fragment).mainLayout.getHeight());
        if (Intrinsics.areEqual(String.valueOf(str), "")) {
            CreateNoteFragment.getBinding(this.fragment).descriptionEditor.setPlaceholder("Description");
        }
        // A null str fails here, after the popup has already been shown.
        Intrinsics.checkNotNull(str);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        if (!Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            throw new IllegalArgumentException(UrlBuilder.build("Unsupported type: ", orCreateKotlinClass.getSimpleName()));
        }
        // The tags are stripped before counting, so markup such as <b> does not add to the count;
        // API 33 and up take the flags overload.
        Spanned spannedFromHtml = Build.VERSION.SDK_INT >= 33 ? Html.fromHtml(str, 63) : Html.fromHtml(str);
        Intrinsics.checkNotNull(spannedFromHtml);
        String string = spannedFromHtml.toString();
        createNoteFragment.charCount = CreateNoteFragment.countWords(string);
        CreateNoteFragment.getBinding(this.fragment).helperText.setText(this.fragment.charCount + "/1000");
        int i = this.fragment.charCount;
        // The limit is strict: a count of 1000 stays black and 1001 turns red, shown as
        // "1001/1000".
        this.fragment.getBinding().helperText.setTextColor(i > 1000 ? Color.RED : Color.BLACK);
    }
}
