/*
 * Fragment holding a three-page view pager with three tab labels. onViewCreated launches
 * InitUiCoroutine in the view's lifecycle scope to build the pages and the adapter, then wires a
 * click listener onto each label. updateTabStyles gives one label the active background and white
 * text, and the other two the inactive look. InitUiCoroutine calls it once for the current page,
 * and ScheduleTabListener calls it on every scroll callback. The screen value is copied into every
 * page's arguments, and onAttach registers the fragment with a ClientActivity host.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.client.activity.ClientActivity;

import app.api.BaseBindingFragment;
import kotlinx.coroutines.BuildersKt;
import app.click.ClickHandler;
import app.clicks.ClickDispatcher;
import app.databinding.PagerLayoutBinding;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TabPagerAdapter;

public final class ScheduleAndSipFragment extends BaseBindingFragment {

    public static final int DEFAULT_TAB = 0;
    /**
     * Null until InitUiCoroutine runs, which both creates it and sets it on the pager.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Copied into each page's arguments under "screen"; the no-argument constructor leaves it
     * null, so the pages then receive a null screen.
     */
    public final String screen;

    public ScheduleAndSipFragment() {
        this(null);
    }

    public ScheduleAndSipFragment(String screen) {
        this.screen = screen;
    }


    /**
     * Page indexes 0, 1 and 2 map to labelFirst, labelSecond and labelThird. Any value other than
     * 1 or 2 falls to the default branch, so -1 or 3 highlights labelFirst. requireActivity and
     * requireContext throw if the fragment is no longer attached.
     */
    public static final void updateTabStyles(ScheduleAndSipFragment frag, int tab) {
        switch (tab) {
            case 1:
                ((PagerLayoutBinding) frag.getBinding()).labelSecond.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_active));
                ((PagerLayoutBinding) frag.getBinding()).labelSecond.setTextColor(ContextCompat.getColor(frag.requireActivity(), R.color.white));

                ((PagerLayoutBinding) frag.getBinding()).labelThird.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.black));
                ((PagerLayoutBinding) frag.getBinding()).labelThird.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_inactive));

                ((PagerLayoutBinding) frag.getBinding()).labelFirst.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.black));
                ((PagerLayoutBinding) frag.getBinding()).labelFirst.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_inactive));
                break;
            case 2:
                ((PagerLayoutBinding) frag.getBinding()).labelThird.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_active));
                ((PagerLayoutBinding) frag.getBinding()).labelThird.setTextColor(ContextCompat.getColor(frag.requireActivity(), R.color.white));

                ((PagerLayoutBinding) frag.getBinding()).labelSecond.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.black));
                ((PagerLayoutBinding) frag.getBinding()).labelSecond.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_inactive));

                ((PagerLayoutBinding) frag.getBinding()).labelFirst.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.black));
                ((PagerLayoutBinding) frag.getBinding()).labelFirst.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_inactive));
                break;
            // case 0 (default)
            default:
                ((PagerLayoutBinding) frag.getBinding()).labelFirst.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_active));
                ((PagerLayoutBinding) frag.getBinding()).labelFirst.setTextColor(ContextCompat.getColor(frag.requireActivity(), R.color.white));

                ((PagerLayoutBinding) frag.getBinding()).labelThird.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.black));
                ((PagerLayoutBinding) frag.getBinding()).labelThird.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_inactive));

                ((PagerLayoutBinding) frag.getBinding()).labelSecond.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.black));
                ((PagerLayoutBinding) frag.getBinding()).labelSecond.setBackground(ContextCompat.getDrawable(frag.requireActivity(), R.drawable.btn_inactive));
                break;
        }

    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Dispatchers.Main is not the immediate dispatcher, so the coroutine is queued and the
        // adapter is set after this method returns. The view lifecycle scope cancels it if the
        // view is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitUiCoroutine(this, null));

        ((PagerLayoutBinding) getBinding()).labelFirst.setOnClickListener(new ClickDispatcher(24, this));
        ((PagerLayoutBinding) getBinding()).labelSecond.setOnClickListener(new ClickHandler(19, this));
        ((PagerLayoutBinding) getBinding()).labelThird.setOnClickListener(v -> ((PagerLayoutBinding) getBinding()).viewPager.setCurrentItem(2));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflate the layout through data binding
        LayoutInflater inflater = getLayoutInflater();
        // Inflates frag_schedule_and_sip_layout with no parent and without attaching it; the cast
        // requires that layout's binding class to be PagerLayoutBinding.
        PagerLayoutBinding binding = (PagerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_schedule_and_sip_layout, null, false, null);
        // Throws on a null result, so createBinding never returns null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calls super first, so the fragment is attached before it is handed to the activity.
        super.onAttach(context);

        // Other host types are not told about this fragment.
        if (context instanceof ClientActivity) {
            ((ClientActivity) context).setCurrentFragment(this);
        }
    }

}
