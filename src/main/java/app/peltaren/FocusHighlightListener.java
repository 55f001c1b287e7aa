/*
 * Focus listener for PeltaRenFragment views: a view that gains focus gets the app's colorPrimary
 * as its background, and a view that loses focus gets color 0, which is fully transparent in ARGB.
 */
package app.peltaren;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
  public final PeltaRenFragment fragment;

  public FocusHighlightListener(PeltaRenFragment peltaRenFragment) {
    this.fragment = peltaRenFragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    Fragment owner = this.fragment;
    int i = PeltaRenFragment.DEFAULT_INT;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    int color;
    if (hasFocus) {
      // requireActivity() requires an attached activity, so focus events after detach would throw.
      FragmentActivity activity = owner.requireActivity();
      color = androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary);
    } else {
      // setBackgroundColor replaces the whole background, so a drawable the view had before its
      // first focus is not restored on blur.
      color = 0;
    }
    view.setBackgroundColor(color);
  }
}
