/*
 * Typed holder for a layout of five cards plus an included ToolbarBackAndTitleBinding, inflated
 * from R.layout.frag_all_invest_home3. The constructor only stores the views it is given. inflate
 * is the entry point that builds the view tree and returns the binding for it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract   class CardGridBinding extends ViewDataBinding{
    // views
    public final androidx.cardview.widget.CardView cardFirst;
    public final androidx.cardview.widget.CardView cardSecond;
    public final androidx.cardview.widget.CardView cardThird;
    public final androidx.cardview.widget.CardView cardFourth;
    public final androidx.cardview.widget.CardView cardFifth;
    public final ToolbarBackAndTitleBinding includedLayout;

    public CardGridBinding(java.lang.Object _bindingComponent, android.view.View _root
            , androidx.cardview.widget.CardView cardFirst
            , androidx.cardview.widget.CardView cardSecond
            , androidx.cardview.widget.CardView cardThird
            , androidx.cardview.widget.CardView cardFourth
            , androidx.cardview.widget.CardView cardFifth
            , ToolbarBackAndTitleBinding includedLayout
    ) {
        // Passes 1 to the base. The other bindings here that carry one included binding also pass
        // 1, and the ones with none pass 0.
        super(1, _root, _bindingComponent);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.includedLayout = includedLayout;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root is used only for
     * layout params and the caller must add the view itself.
     */
    public static CardGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_all_invest_home3, root, attachToRoot, null);
    }
}
