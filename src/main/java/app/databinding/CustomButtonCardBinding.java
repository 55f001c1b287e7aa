package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public abstract class CustomButtonCardBinding extends ViewDataBinding {

    /** WIDGETS: View references for the widgets consumed by the layout binding. */
    public final CustomButton submitButton;
    public final ImageView topLeftImage;
    public final ImageView topRightImage;
    public final ImageView bottomLeftImage;
    public final ImageView bottomRightImage;
    /** The signature card's re-upload icon under the name the submit check anchors its message to. */
    public final ImageView ivReUploadSign;
    public final MaterialCardView cardView;
    public final ProgressBar progressBar;
    /**
     * The list adapter is attached elsewhere. This field only holds the reference.
     */
    public final RecyclerView itemsList;
    /** The cheque list under the name the document-submit replies anchor their messages to. */
    public final RecyclerView rvChequeList;
    public final CustomTextViewBold titleText;
    public final TextView descriptionText;
    public final CustomTextViewRegular footerText;

    /**
     * The parameter order has to match the field order that callers pass. Swapping two ImageView
     * arguments still compiles but wires the wrong corner image.
     */
    public CustomButtonCardBinding(Object component, View root, CustomButton submitButton, ImageView topLeftImage,
                                   ImageView topRightImage, ImageView bottomLeftImage, ImageView bottomRightImage,
                                   MaterialCardView cardView, ProgressBar progressBar, RecyclerView itemsList,
                                   CustomTextViewBold titleText, TextView descriptionText,
                                   CustomTextViewRegular footerText) {
        // The first argument is 0 here, as in the other bindings whose fields hold only plain
        // views. It is 1 where a field holds another binding.
        super(0, root, component);
        this.submitButton = submitButton;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomRightImage = bottomRightImage;
        this.ivReUploadSign = bottomRightImage;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.rvChequeList = itemsList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
