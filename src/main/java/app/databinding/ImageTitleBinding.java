/*
 * Holds an image and a title text for a list item, and exposes each view under two field names
 * that refer to the same object. A subclass passes both views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final ImageView imgView;
    public final CustomTextViewRegular title;
    // The title and the image under the names the retirement list reads.
    public final CustomTextViewRegular titleText;
    public final ImageView iconImage;
    public static final int includeCount = 0;

    public ImageTitleBinding(Object obj, View view, ImageView imageView, CustomTextViewRegular customTextViewRegular) {
        super(0, view, obj);
        this.imgView = imageView;
        this.title = customTextViewRegular;
        this.titleText = customTextViewRegular;
        this.iconImage = imageView;
    }
}
