/*
 * Holds an icon, a LinearLayout and a label for a list row. Each view is stored under two field
 * names, so callers using either set of names reach the same instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout card;
    public final CustomTextViewRegular label;
    public static final int includeCount = 0;

    public ImageLinearTextBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, CustomTextViewRegular customTextViewRegular) {
        // Passes 0 to the base constructor, as the other bindings here that hold no included
        // binding do; those that hold one pass 1.
        super(0, view, obj);
        this.icon = imageView;
        this.card = linearLayout;
        this.label = customTextViewRegular;
        this.nameText = customTextViewRegular;
        this.iconImage = imageView;
        this.linkLayout = linearLayout;
    }

    // The label, icon and row under the names the help links' adapter (SocialHelpAdapter) binds.
    public final CustomTextViewRegular nameText;
    public final ImageView iconImage;
    public final LinearLayout linkLayout;
}
