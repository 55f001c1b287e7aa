/*
 * Concrete binding for a card holding a rich-text editor, a collapse button and a word-count text.
 * The constructor maps four slots, passes the collapse button and editor to DualItemBinding,
 * clears the root CardView's tag and registers itself on the root. executeBindings only clears
 * dirtyFlags, because nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.richtext.RichEditor;

public final class RichDescriptionBinding extends DualItemBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public RichDescriptionBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root CardView at 0 plus the three ids in VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private RichDescriptionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 goes to DualItemBinding ahead of the views; slot 1 (tv_word_count) is not among
        // the arguments.
        super(bindingComponent, view, 0, (ImageButton)bindings[2], (RichEditor)bindings[3]);
        ImageButton ibCollapse = (ImageButton)bindings[2];
        RichEditor rtDescription = (RichEditor)bindings[3];
        TextView tvWordCount = (TextView)bindings[1];
        this.dirtyFlags = -1L;
        ((CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_word_count, 1);
        VIEW_IDS.put(R.id.ib_collapse, 2);
        VIEW_IDS.put(R.id.rt_description, 3);
    }
}
