/*
 * Abstract holder for one ImageView and six TextViews, filled once through the constructor; it
 * holds no included bindings and passes a count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ImageAndTextBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textSixth;
    public final android.widget.TextView textThird;

    /**
     * Text views arrive in alphabetical order, fifth before first. A subclass that passes them in
     * ordinal order would still compile and put text in the wrong views.
     */
    public ImageAndTextBinding(Object bindingComponent, View root
        , android.widget.ImageView imageView
        , android.widget.TextView textFifth
        , android.widget.TextView textFirst
        , android.widget.TextView textFourth
        , android.widget.TextView textSecond
        , android.widget.TextView textSixth
        , android.widget.TextView textThird
    ) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textSixth = textSixth;
        this.textThird = textThird;
    }
}
