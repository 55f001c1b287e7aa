/*
 * Bottom sheet that narrows VelvoZoActivity's scheme list by an objective or a fund house. The
 * first dropdown offers two fixed labels. The second dropdown lists the objective names from the
 * activity's getObjectives(), and the third lists the fundName of each entry in its funds array. A
 * pick in the second or third dropdown stores the matching id and name in this dialog's string
 * fields. The reset and apply buttons hand the dialog to their click handlers, and the listener
 * supplied at construction is where the chosen ids and names are reported.
 */
package app.velvozo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.cydetor.DispatchClickListener;
import app.databinding.InputFormBinding;
import app.listeners2.ViewClickDispatcher;
import app.listeners3.ItemSelectListener;
import com.selvevik.mobile.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.velvozo.VelvoZoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class VelvoZoFilterDialog extends BottomSheetDialogFragment {
    /** Told the chosen category (objective) and fund, each as id and name. */
    public interface FilterChangeListener {
        void onFilterSelected(String categoryId, String categoryName, String fundId, String fundName);

        /** onFilterSelected under the name the dialog's apply click calls. */
        default void onFilterApplied(String categoryId, String categoryName, String fundId, String fundName) {
            onFilterSelected(categoryId, categoryName, fundId, fundName);
        }
    }

    /**
     * Required non-null by the constructor and final, so one dialog reports to one receiver.
     */
    public final FilterChangeListener listener;
    /**
     * Assigned in onCreateView; onViewCreated throws if it is still null.
     */
    public InputFormBinding binding;

    /**
     * objectiveid of the objective last picked in the second dropdown; empty until a pick.
     */
    public String categoryFilter;

    /**
     * fundid of the fund last picked in the third dropdown; empty until a pick.
     */
    public String fundFilter;

    /**
     * Display name of the last picked objective.
     */
    public String searchText;

    /**
     * Set to the fundName of the last picked fund.
     */
    public String selectedCategory;

    /**
     * Becomes "r" after a pick in either the objective or the fund dropdown.
     */
    public String selectedFund;
    /** Read by the mandate-type picker (listeners3.MultiItemClickListener); nothing sets it. */
    public String mFundCode;
    public static final int DEFAULT_VALUE = 0;

    public VelvoZoFilterDialog(FilterChangeListener filterChangeListener) {
        Intrinsics.checkNotNullParameter(filterChangeListener, "listener");
        this.listener = filterChangeListener;
        // All five filter strings start empty rather than null, so code reading them needs no null
        // checks.
        this.categoryFilter = "";
        this.fundFilter = "";
        this.searchText = "";
        this.selectedCategory = "";
        this.selectedFund = "";
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i = InputFormBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The layout is inflated without attaching it to the container, since a fragment returns
        // its root and the framework adds it.
        InputFormBinding inflate = (InputFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_top_scheme_filter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        InputFormBinding inflate2 = (InputFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_top_scheme_filter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        // The binding kept in the field is the one whose root is returned, so onViewCreated wires
        // the views that are actually shown.
        this.binding = inflate2;
        return inflate2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Two fixed labels for the first dropdown.
        List mCategoryList = kotlin.collections.CollectionsKt.listOf(new String[]{"Category", "Fund"});
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.list_item, mCategoryList);
        InputFormBinding binding = this.binding;
        if (binding != null) {
            binding.firstDropdown.setAdapter(arrayAdapter);
            InputFormBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.firstDropdown.setOnItemClickListener(new ItemSelectListener(2, this));
                // The categories are the screen's objectives and the funds its fund houses; a pick
                // is kept for Apply, which tells the screen only what was picked or reset ("r").
                VelvoZoActivity activity = (VelvoZoActivity) requireActivity();
                List<String> mObjectiveNames = new ArrayList<>();
                // Names are added in getObjectives() order, so a name's index in mObjectiveNames
                // is also its index in that list.
                for (JSONObject objective : activity.getObjectives()) {
                    mObjectiveNames.add(objective.optString("objective"));
                }
                binding2.secondDropdown.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_item, mObjectiveNames));
                binding2.secondDropdown.setOnItemClickListener((parent, itemView, position, id) -> {
                    // The tapped label is mapped back with indexOf, so when two objectives share a
                    // name the first one's id is taken; for example, two entries both named
                    // "Equity" resolve to the earlier objectiveid.
                    JSONObject objective = activity.getObjectives().get(mObjectiveNames.indexOf((String) parent.getItemAtPosition(position)));
                    this.categoryFilter = objective.optString("objectiveid");
                    this.searchText = objective.optString("objective");
                    this.selectedFund = "r";
                });
                List<String> mFundNames = new ArrayList<>();
                // funds is read by position as a JSON array; an entry without fundName adds an
                // empty string, which keeps the indexes aligned.
                for (int i = 0; i < activity.funds.length(); i++) {
                    mFundNames.add(activity.funds.optJSONObject(i).optString("fundName"));
                }
                binding2.thirdDropdown.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_item, mFundNames));
                binding2.thirdDropdown.setOnItemClickListener((parent, itemView, position, id) -> {
                    // Same mapping by name as above: duplicate fund names resolve to the first
                    // fund with that name.
                    JSONObject fund = activity.funds.optJSONObject(mFundNames.indexOf((String) parent.getItemAtPosition(position)));
                    this.fundFilter = fund.optString("fundid");
                    this.selectedCategory = fund.optString("fundName");
                    this.selectedFund = "r";
                });
                // Both buttons are looked up on the root view passed in, not through the binding.
                view.findViewById(R.id.tv_reset_filter).setOnClickListener(new ViewClickDispatcher(12, this));
                view.findViewById(R.id.tv_apply_filter).setOnClickListener(new DispatchClickListener(18, this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // flags the lifecycle callback as handled
    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof VelvoZoActivity) {
            VelvoZoActivity velvoZoActivity = (VelvoZoActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (android.util.Log.isLoggable("FragmentManager", 2)) {
            toString();
        }
        // normal dialog style with the app's dialog theme
        setStyle(0, R.style.DialogStyle);
    }
}
