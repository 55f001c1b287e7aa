/*
 * Runs one of several posted actions picked by kind, most of which hand an AnalyticsEvent to
 * FormatHelpers.insertEntry along with a database field of the target screen. Kind 6 finishes an
 * attachment image load in a view holder. Kind 7 applies a search query to a meeting-notes screen
 * and reloads the list for its selected tab. The task keeps no state beyond its three final
 * fields, so each run repeats the same action on the same objects.
 */
package app.ui.core;

import android.view.View;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.bse.stp.StpFragment;
import app.cache.api.AnalyticsEvent;
import app.callbacks5.ClientHomeFragment;
import app.callbacks5.ClientHomeFragment4;
import app.click.FormatHelpers;
import app.dashboard2.BrokerDashboardFragment;
import app.databinding.TabbedPagerBinding4;
import app.notes.AttachmentAdapter;
import app.notes2.MeetingNotesFragment2;

import com.selvevik.mobile.app.R;

import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.util.Map;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.filter.FilterViewModel;

/**
 * One Runnable for many posted actions. Kind picks the branch, and target and arg must have the
 * types that branch casts to, or run() throws ClassCastException. Kinds 13 and above, and kinds
 * below 5, take the default branch.
 */
public final class DispatchTask implements Runnable
{
    /**
     * Selects the branch in run; note that the constructor takes it second, between target and
     * arg.
     */
    public final int kind;
    /**
     * Screen, view holder or activity that the chosen branch acts on.
     */
    public final Object target;
    /**
     * Per-branch payload: an AnalyticsEvent, an ObjectRef holding a Bitmap or null, or a query
     * String.
     */
    public final Object arg;

    public DispatchTask(Object target, int kind, Object arg)
    {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 5:
                {
                    BrokerDashboardFragment target = (BrokerDashboardFragment)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = BrokerDashboardFragment.DEFAULT_CODE;
                    // Kotlin null checks throw NullPointerException naming the parameter before
                    // any insert is attempted.
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");

                    // Passes the fragment's apiDatabase together with the event; nothing is
                    // returned or reported back to the fragment.
                    FormatHelpers.insertEntry(target.apiDatabase, analytics);
                    return;
                }

            case 6:
                {
                    AttachmentAdapter.AttachmentViewHolder vh = (AttachmentAdapter.AttachmentViewHolder)this.target;
                    ObjectRef ref = (ObjectRef)this.arg;
                    Intrinsics.checkNotNullParameter(vh, "$this_with");
                    Intrinsics.checkNotNullParameter(ref, "$image");
                    // The progress bar is hidden whether or not an image arrived; a
                    // null image shows the no-data drawable.
                    vh.binding.progressBar.setVisibility(View.GONE);
                    // The Bitmap is read from ref.element when the task runs, so the image shown
                    // is whatever was stored into the ref before this point, not at posting time.
                    if (ref.element != null)
                    {
                        Object imageObj = ref.element;
                        vh.binding.imageView.setImageBitmap((Bitmap)imageObj);
                    }
                    else
                    {
                        vh.binding.imageView.setImageResource(R.drawable.bg_no_data_found);
                    }

                    return;
                }

            case 7:
                {
                    MeetingNotesFragment2 target = (MeetingNotesFragment2)this.target;
                    String query = (String)this.arg;
                    int pageFlag = MeetingNotesFragment2.Constants.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // If either flag is set, the query change came from a reset or a picked item,
                    // so the search is skipped and only the list and card are hidden below.
                    boolean isResetPending = target.isResetPending;
                    boolean isItemSelected = target.isItemSelected;

                    if (!isResetPending && !isItemSelected)
                    {
                        // Only this search path needs a non-null query; the skip path never reads
                        // it.
                        Intrinsics.checkNotNull(query);

                        target.searchText = query;
                        // Each new query restarts paging at page 1 and scrolls to the top before
                        // the load begins.
                        target.currentPage = 1;
                        RecyclerView recyclerView = target.binding().recyclerView;
                        recyclerView.scrollToPosition(0);

                        // Tabs 0 and 2 clear the shared selection on an empty query and then hide the list
                        FilterViewModel sharedViewModel;
                        // Non-empty queries on tabs 0 and 2, and any query on tabs 1 and 3, start
                        // a load and return with the list still visible. A tab outside 0 to 3
                        // returns without loading or hiding anything.
                        switch (target.selectedTab)
                        {
                            case 0:
                                {
                                    if (!Intrinsics.areEqual(query, ""))
                                    {
                                        target.getClients();
                                        return;
                                    }

                                    sharedViewModel = target.sharedViewModel;

                                    // An unset lateinit sharedViewModel throws here instead of
                                    // clearing the selection.
                                    if (sharedViewModel == null)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                        throw null;
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    target.getMyNotes();
                                    return;
                                }
                            case 2:
                                {
                                    if (!Intrinsics.areEqual(query, ""))
                                    {
                                        target.getAllNotes();
                                        return;
                                    }

                                    sharedViewModel = target.sharedViewModel;

                                    if (sharedViewModel == null)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                        throw null;
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    target.getAllClientNotes();
                                    return;
                                }
                            default:
                                return;
                        }

                        // Example: tab 2 with query "" reaches this line and sets the selection to
                        // -1 with empty text. It then hides the list and the card and clears
                        // isItemSelected.
                        sharedViewModel.setSelection(-1, "");
                    }

                    target.binding().recyclerView.setVisibility(View.GONE);
                    target.binding().cardContainer.setVisibility(View.GONE);

                    // Cleared on both the skip path and the empty-query path, so the next query
                    // runs a search unless a reset is still pending.
                    target.isItemSelected = false;
                    return;
                }

            case 8:
            {
                ClientHomeFragment target = (ClientHomeFragment)this.target;
                AnalyticsEvent analytics = (AnalyticsEvent)this.arg;

                // Unlike the other event branches, this one inserts through the database's DAO
                // directly and makes no parameter null checks first.
                target.database.getApiDataDao().insert(analytics);

                return;
            }

            case 9:
                {
                    ClientHomeFragment4 target = (ClientHomeFragment4)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = ClientHomeFragment4.ZERO_FLAG;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");
                    // Same pattern as kind 5, using this fragment's apiDataBase field.
                    FormatHelpers.insertEntry(target.apiDataBase, analytics);
                    return;
                }

            case 10:
                {
                    StpFragment target = (StpFragment)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = StpFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");
                    // Same pattern, using the fragment's database field.
                    FormatHelpers.insertEntry(target.database, analytics);
                    return;
                }

            case 11:
                {
                    MfuProfileActivity target = (MfuProfileActivity)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = MfuProfileActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");
                    // Same pattern, using the activity's database field.
                    FormatHelpers.insertEntry(target.database, analytics);
                    return;
                }

            case 12:
                {
                    OnBoardingActivity target = (OnBoardingActivity)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = OnBoardingActivity.DEFAULT_STEP;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");
                    // Same pattern, using the activity's apiDataBase field.
                    FormatHelpers.insertEntry(target.apiDataBase, analytics);
                    return;
                }

            default:
                {
                    SignatureUploadActivity target = (SignatureUploadActivity)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = SignatureUploadActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");
                    // Same null checks as the other event branches, then the event is stored
                    // through the activity's apiDatabase.
                    FormatHelpers.insertEntry(target.apiDatabase, analytics);
                    return;
                }
        }
    }
}
