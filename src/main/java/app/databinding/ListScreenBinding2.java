/*
 * Abstract base for a list screen: an app bar, title, subtitle and count texts, a card, a
 * RecyclerView, an empty-state text and an included loader toolbar, which is held as its own
 * binding. All of them are public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CardView cardView;
    public final CustomTextViewRegular emptyText;
    public final LoaderHeaderBinding includedToolbar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    public ListScreenBinding2(
            Object bindingComponent,
            View view,
            AppBarLayout appBar,
            TextView titleText,
            TextView subtitleText,
            CardView cardView,
            RecyclerView recyclerView,
            LoaderHeaderBinding includedToolbar,
            CustomTextViewRegular emptyText,
            TextView countText
    ) {
        super(1, view, bindingComponent);

        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.includedToolbar = includedToolbar;
        this.emptyText = emptyText;
        this.countText = countText;
        // The alias refers to the same RecyclerView instance, so setting an adapter or layout
        // manager through either name affects the one list.
        this.rvIncompleteProfile = this.recyclerView;
    }

    // Under the names the onboarding screens use.
    public final RecyclerView rvIncompleteProfile;
}
