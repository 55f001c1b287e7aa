/*
 * Holds the views of a screen with a shimmer placeholder, a typewriter text, a scrolling list and
 * three included bindings. The constructor stores each view under its main name and again under
 * the aliases that other screens read, then looks up two extra views by id in the root. Aliases
 * hold the same references, so either name reaches the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public abstract class TypewriterShimmerBinding extends ViewDataBinding {

    /**
     * The fields from here to typeWriter are the main names, each set straight from its
     * constructor argument.
     */
    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final ButtonContainerBinding buttonContainer;
    @NonNull
    public final DataUpdationBinding contentInclude;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearContainerBinding headerInclude;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final TypeWriter typeWriter;

    // The same views under the names the client home screen uses.
    public final DataUpdationBinding specialMessage;
    public final ShimmerFrameLayout shimmerLayout;
    public final NestedScrollView contentLayout;
    public final RecyclerView sectionRecycler;
    public final RecyclerView rvMainBody;
    public final TypeWriter typewriterText;
    // The incomplete-profile row (content_incomplete_profile), its Continue the banner of an investor with no account.
    public final ButtonContainerBinding investmentCard;
    public final CustomButton cardButton;
    public final LinearContainerBinding folioStatus;
    public final View noInvestmentsView;
    public final View noInvestmentsHint;
    // The list, special-message bar and profile row under the names ClientHomeFragment3 uses.
    public final RecyclerView recyclerList2;
    public final DataUpdationBinding bottomBar;
    public final ButtonContainerBinding profileStatus;

    public TypewriterShimmerBinding(Object bindingComponent, View view, CustomButton actionButton, ButtonContainerBinding buttonContainer, DataUpdationBinding contentInclude, MaterialCardView cardView, LinearContainerBinding headerInclude, NestedScrollView scrollView, RecyclerView recyclerView, ShimmerFrameLayout shimmerView, TypeWriter typeWriter) {
        super(3, view, bindingComponent);
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
        this.contentInclude = contentInclude;
        this.cardView = cardView;
        this.headerInclude = headerInclude;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.typeWriter = typeWriter;
        // specialMessage and bottomBar both refer to contentInclude, so a change made through one
        // name shows through the other.
        this.specialMessage = contentInclude;
        this.shimmerLayout = shimmerView;
        this.contentLayout = scrollView;
        // One RecyclerView sits behind four names: recyclerView, sectionRecycler, rvMainBody and
        // recyclerList2.
        this.sectionRecycler = recyclerView;
        this.rvMainBody = recyclerView;
        this.typewriterText = typeWriter;
        // investmentCard and profileStatus both point at buttonContainer, and cardButton at
        // actionButton.
        this.investmentCard = buttonContainer;
        this.cardButton = actionButton;
        // folioStatus is headerInclude under another name.
        this.folioStatus = headerInclude;
        this.recyclerList2 = recyclerView;
        this.bottomBar = contentInclude;
        this.profileStatus = buttonContainer;
        // The "few steps away" row and its arrow, which no field of this base keeps.
        this.noInvestmentsView = view.findViewById(com.selvevik.mobile.app.R.id.ll_few_step);
        this.noInvestmentsHint = view.findViewById(com.selvevik.mobile.app.R.id.iv_few_step_away);
    }
}
