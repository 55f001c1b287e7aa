/*
 * Declares the abstract binding type for a rich-text note screen: a ViewDataBinding that holds a
 * fixed set of view references taken in through its constructor. Inflation goes through inflate,
 * which uses frag_view_note and the library's inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import lorvabex.utils.richtext.RichEditor;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class RichEditorFormBinding extends ViewDataBinding {
  /**
   * Assigned 0 once, in the static block below, and never changed.
   */
  public static final int DEFAULT_VALUE;

  public final ChipGroup chipGroup;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final RichEditor richEditor;

  public final RecyclerView recyclerView;

  public final NestedScrollView nestedScrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public final TextView footerTextView;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  static {
    DEFAULT_VALUE = 0;
  }

  public RichEditorFormBinding(Object _bindingComponent, View _root, ChipGroup chipGroup,
      LinearLayout linearLayout, RelativeLayout relativeLayout, RichEditor richEditor,
      RecyclerView recyclerView, NestedScrollView nestedScrollView,
      ShimmerFrameLayout shimmerLayout, TextView titleTextView, TextView subtitleTextView,
      TextView footerTextView, View topDivider, View middleDivider, View bottomDivider) {
    // The final 0 tells ViewDataBinding that this binding watches no observable fields, so no
    // change listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.chipGroup = chipGroup;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.richEditor = richEditor;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.shimmerLayout = shimmerLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.footerTextView = footerTextView;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Inflates frag_view_note with no parent, does not attach it, and uses the default binding
   * component, so the caller must add the returned binding's root view to a container itself.
   */
  public static RichEditorFormBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.frag_view_note, null, false, null);
  }
}
