package app.ui.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.n1;
import androidx.fragment.app.b1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import app.bse.stp.StpFragment;
import app.cache.api.AnalyticsEvent;
import app.callbacks5.ClientHomeFragment;
import app.callbacks5.ClientHomeFragment4;
import app.click.FormatHelpers;
import app.dashboard2.BrokerDashboardFragment;
import app.databinding.ClientSelectDialog;
import app.notes.AttachmentAdapter;
import app.notes2.MeetingNotesFragment2;

import com.selvevik.mobile.app.R;

import futures.ResultTask;
import futures.State;

import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.util.Map;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lifecycle.Cleanup;
import tasks.LoadTask;
import viewmodel.SharedViewModel;

/**
 * One Runnable for many posted actions. Kind picks the branch, and target and arg must have the
 * types that branch casts to, or run() throws ClassCastException. Kinds 13 and above, and negative
 * kinds, take the default branch.
 */
public final class DispatchTask implements Runnable
{
    public final int kind;
    public final Object target;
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
            case 0:
                {
                    LogEventStore.EventSource eventSource = (LogEventStore.EventSource)this.target;
                    Runnable runnable = (Runnable)this.arg;
                    // Throws NullPointerException here if the target is null, before the runnable
                    // runs.
                    eventSource.getClass();

                    try
                    {
                        runnable.run();
                    }
                    finally
                    {
                        // Runs even if the runnable throws, so the source is released either way;
                        // the exception still propagates.
                        eventSource.release();
                    }

                    return;
                }

            case 1:
                {
                    b1_2 target = (b1_2)this.target;
                    b1_2.c_2 operation = (b1_2.c_2)this.arg;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(operation, "$operation");
                    target.b.remove(operation);
                    target.c.remove(operation);
                    return;
                }

            case 2:
                {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer)this.target;
                    Context context = (Context)this.arg;
                    initializer.getClass();
                    Handler handler;
                    // On API 28 and later the handler comes from b_2.a, older versions use a plain
                    // Handler; both are bound to the main looper.
                    if (Build.VERSION.SDK_INT >= 28)
                    {
                        handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                    }
                    else
                    {
                        handler = new Handler(Looper.getMainLooper());
                    }

                    // nextInt(1000) yields 0 to 999, so the post fires 5000 to 5999 ms later, e.g.
                    // rand 250 gives 5250 ms.
                    int rand = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new n1(2, context), 5000 + (long)rand);
                    return;
                }

            case 3:
                {
                    LoadTask loadTask = (LoadTask)this.target;
                    ResultTask resultTask = (ResultTask)this.arg;
                    Object loadTaskState = loadTask.task.state;
                    // A cancelled load cancels the result task instead of reading the source.
                    // Otherwise source.get() runs on this thread and its value is delivered; if it
                    // throws, nothing is delivered.
                    if (!(loadTaskState instanceof State.Cancelled))
                    {
                        Object result = loadTask.source.get();
                        resultTask.deliver(result);
                    }
                    else
                    {
                        resultTask.cancel(true);
                    }
                    return;
                }

            case 4:
                {
                    // Only the entry's key, a Cleanup, is run.
                    java.util.Map.Entry entry = (java.util.Map.Entry)this.target;
                    ((Cleanup)entry.getKey()).run();
                    return;
                }

            case 5:
                {
                    BrokerDashboardFragment target = (BrokerDashboardFragment)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = BrokerDashboardFragment.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");

                    // Records the analytics event in the fragment's database; kinds 9 to 12 and
                    // the default do the same for other screens.
                    FormatHelpers.insertEntry(target.apiDatabase, analytics);
                    return;
                }

            case 6:
                {
                    AttachmentAdapter.AttachmentViewHolder vh = (AttachmentAdapter.AttachmentViewHolder)this.target;
                    ObjectRef ref = (ObjectRef)this.arg;
                    Intrinsics.checkNotNullParameter(vh, "$this_with");
                    Intrinsics.checkNotNullParameter(ref, "$image");
                    // The progress bar is hidden (8, View.GONE) whether or not an image arrived; a
                    // null image shows the no-data drawable.
                    vh.binding.progressBar.setVisibility(8);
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
                    boolean isResetPending = target.isResetPending;
                    boolean isItemSelected = target.isItemSelected;

                    // While a reset is pending or an item is selected, the query is ignored and
                    // control goes straight to hiding the list and clearing isItemSelected.
                    if (!isResetPending && !isItemSelected)
                    {
                        // A null query throws here.
                        Intrinsics.checkNotNull(query);

                        // A new query restarts paging at page 1.
                        target.searchText = query;
                        target.currentPage = 1;
                        RecyclerView recyclerView = ((ClientSelectDialog)target.binding()).recyclerView;
                        recyclerView.j0(0);

                        // Tabs 0 and 2 clear the shared selection on an empty query and then hide the list
                        SharedViewModel sharedViewModel;
                        // Tabs 1 and 3 refetch even on an empty query; tabs 0 and 2 fetch only on
                        // a non-empty one. An unknown tab returns without hiding anything.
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

                                    // An empty query on tab 0 or 2 needs sharedViewModel to be
                                    // initialised, or this throws.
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

                        // Reached only for an empty query on tab 0 or 2.
                        sharedViewModel.setSelection(-1, "");
                    }

                    ((ClientSelectDialog)target.binding()).recyclerView.setVisibility(8);
                    ((ClientSelectDialog)target.binding()).cardContainer.setVisibility(8);

                    // Cleared only on this hiding path, so the next query is handled unless a
                    // reset is pending.
                    target.isItemSelected = false;
                    return;
                }

            case 8:
            {
                ClientHomeFragment target = (ClientHomeFragment)this.target;
                AnalyticsEvent analytics = (AnalyticsEvent)this.arg;

                // The event goes straight to cacheDao().insert rather than through
                // FormatHelpers.insertEntry.
                target.database.cacheDao().insert(analytics);

                return;
            }

            case 9:
                {
                    ClientHomeFragment4 target = (ClientHomeFragment4)this.target;
                    AnalyticsEvent analytics = (AnalyticsEvent)this.arg;
                    int flag = ClientHomeFragment4.ZERO_FLAG;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullParameter(analytics, "$api");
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
                    FormatHelpers.insertEntry(target.apiDatabase, analytics);
                    return;
                }
        }
    }
}
