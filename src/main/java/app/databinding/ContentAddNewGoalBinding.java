/*
 * Wraps an inflated content_add_new_goal root. The private constructor looks up each child view
 * once by id and keeps it in a public final field, and the inflate overloads are the only code
 * that calls that constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

/**
 * View binding of content_add_new_goal (goal categories), found by view id, under the names that AddNewGoalFragment and its handlers read.
 */
public final class ContentAddNewGoalBinding implements ViewBinding {

    public final RelativeLayout root;
    public final TextView textView1;
    public final TextView textView6;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout loadingView;
    public final LinearLayout errorLayout;
    public final View noInternetLayout;
    public final LinearLayout llNewInvestmentGoal;
    public final View llNoData;

    private ContentAddNewGoalBinding(RelativeLayout root) {
        this.root = root;
        textView1 = root.findViewById(R.id.textView1);
        textView6 = root.findViewById(R.id.textView6);
        // Field names differ from ids here: the recycler is rv_goal_cate_list and the loading view
        // is shimmer_scheme_container. An id the layout lacks leaves its field null.
        recyclerView = root.findViewById(R.id.rv_goal_cate_list);
        loadingView = root.findViewById(R.id.shimmer_scheme_container);
        errorLayout = root.findViewById(R.id.ll_error);
        noInternetLayout = root.findViewById(R.id.il_no_internet);
        llNewInvestmentGoal = root.findViewById(R.id.ll_new_investment_goal);
        llNoData = root.findViewById(R.id.il_no_data);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ContentAddNewGoalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentAddNewGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, with the parent only supplying layout params, then added by
        // hand when asked; attachToParent true with a null parent throws.
        View view = inflater.inflate(R.layout.content_add_new_goal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a RelativeLayout, or this cast fails.
        return new ContentAddNewGoalBinding((RelativeLayout) view);
    }
}
