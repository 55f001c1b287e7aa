/*
 * Runs one of many deferred actions chosen by n on the target o, each case casting o to its own
 * type; a mismatched target throws ClassCastException. The cases include writing a
 * preference-backed list, loading emoji font metadata and reporting the outcome to a callback,
 * passing saved state to a child manager, and several small UI updates. Numbers with no case, such
 * as 5 and 6, fall into the default branch and are cast to FdTransactionListFragment.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.view.animation.Animation;

import androidx.appcompat.widget.r1_2;
import androidx.fragment.app.y0;

import c8.a0_2;

import app.callbacks5.ClientHomeFragment3;

import com.google.firebase.messaging.FirebaseMessaging;

import app.dashboard2.SummaryFragment;

import app.databinding.SearchListBinding3;
import app.databinding.ShimmerListBinding4;

import de.Function0;

import ee.Intrinsics;
import ee.ObjectRef;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.debugmode.DebugActivity;

import java.nio.MappedByteBuffer;

import app.notes2.CreateNoteFragment;

import app.listeners6.BrokerIncompleteOnboardingFragment;

import app.popup.ChequeScanFragment;

import app.transaction.ui.FdTransactionListFragment;

public final class j_2 implements Runnable {
    public final int n;
    public final Object o;

    public j_2(int action, Object target) {
        this.n = action;
        this.o = target;
    }

    // Writes the queued entries back to preferences as one separator-joined string
    private final void a() {
        a0_2 queue = (a0_2) this.o;
        // Holding the lock on d keeps the list steady while it is joined, so concurrent edits wait
        // until the string has been written.
        synchronized (queue.d) {
            SharedPreferences.Editor editor = queue.a.edit();
            String key = queue.b;
            StringBuilder builder = new StringBuilder();
            // Each entry is followed by c, the last one included: entries x and y with c "," give
            // "x,y,", and an empty list writes an empty string.
            for (String entry : queue.d) {
                builder.append(entry);
                builder.append(queue.c);
            }
            // commit writes synchronously, still inside the lock.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                {
                    // Runs the pending task once and then clears o; if the task throws, o is not
                    // cleared.
                    ComponentActivity.e_2 executor = (ComponentActivity.e_2) this.o;
                    Runnable pending = executor.o;
                    if (pending != null) {
                        pending.run();
                        executor.o = null;
                    }
                    return;
                }
            case 1:
                ((r1_2) this.o).c(false);
                return;
            case 2:
                {
                    androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.o;
                    // With no callback in h there is nothing to report to, so no font is loaded.
                    synchronized (loader.d) {
                        if (loader.h == null) {
                            return;
                        }
                    }
                    try {
                        l0.m_2 font = loader.d();
                        int resultCode = font.e;
                        if (resultCode == 2) {
                            synchronized (loader.d) {
                            }
                        }
                        // Any nonzero code, 2 included, aborts with the code in the message, and
                        // the catch below reports it to the callback.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        androidx.emoji2.text.n_2 metadataRepo;
                        try {
                            int traceState = k0.h_2.a;
                            // This is the outer trace section; the inner one opened below is
                            // closed first on every path, success or failure.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            androidx.emoji2.text.l_2.a_2 fontHelper = loader.c;
                            Context context = loader.a;
                            fontHelper.getClass();
                            l0.m_2[] fonts = {font};
                            Typeface typeface = h0.e_2.a.b(context, fonts, 0);
                            MappedByteBuffer buffer = h0.m_2.e(loader.a, font.a);
                            // If the font file can't be mapped or the typeface can't be built, the
                            // load fails.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                            } catch (Throwable failure) {
                                int innerTraceState = k0.h_2.a;
                                Trace.endSection();
                                throw failure;
                            }
                            Trace.endSection();
                        } catch (Throwable failure) {
                            int outerTraceState = k0.h_2.a;
                            Trace.endSection();
                            throw failure;
                        }
                        // Closes the outer section after the inner one, keeping the begin and end
                        // calls paired.
                        Trace.endSection();
                        // The callback is read again under lock d because h was only checked at
                        // the start; a null callback gets no report.
                        synchronized (loader.d) {
                            androidx.emoji2.text.f.h_2 callback = loader.h;
                            if (callback != null) {
                                callback.b(metadataRepo);
                            }
                        }
                        // b() runs after reporting on both the success and the failure path.
                        loader.b();
                    } catch (Throwable error) {
                        synchronized (loader.d) {
                            androidx.emoji2.text.f.h_2 callback = loader.h;
                            if (callback != null) {
                                callback.a(error);
                            }
                        }
                        loader.b();
                    }
                    return;
                }
            case 3:
                {
                    ObjectRef ref = (ObjectRef) this.o;
                    Intrinsics.checkNotNullParameter(ref, "$seekCancelLambda");
                    // Calls the stored cancel function if one has been set; a null element does
                    // nothing.
                    Function0 cancel = (Function0) ref.element;
                    if (cancel != null) {
                        cancel.invoke();
                    }
                    return;
                }
            case 4:
                {
                    androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2) this.o;
                    y0 childManager = fragment.e0_3;
                    Bundle savedState = fragment.q_2;
                    // Hands the saved bundle q_2 to the child manager's s.b, then nulls it so the
                    // same bundle is not passed a second time.
                    childManager.s.b(savedState);
                    fragment.q_2 = null;
                    return;
                }
            case 7:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.o;
                    com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                    // f() is called only when f.b() returns true.
                    if (messaging.f.b()) {
                        messaging.f();
                    }
                    return;
                }
            case 8:
                a();
                return;
            case 9:
                {
                    BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) this.o;
                    int defaultStep = BrokerBseOnBoardingActivity.defaultStep;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Navigates again to the current step, passing the bundle from getBundle.
                    activity.navigateToStep(activity.currentStep, activity.getBundle());
                    return;
                }
            case 10:
                {
                    BrokerBse_ProfileBrokerActivity activity = (BrokerBse_ProfileBrokerActivity) this.o;
                    int defaultValue = BrokerBse_ProfileBrokerActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SearchListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Re-enables logoImage; an unset binding throws instead.
                    binding.logoImage.setEnabled(true);
                    return;
                }
            case 11:
                {
                    SummaryFragment fragment = (SummaryFragment) this.o;
                    int initialState = SummaryFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Opens DebugActivity through a1, with the fragment's activity as the Intent's
                    // context.
                    fragment.a1(new Intent(fragment.activity, DebugActivity.class));
                    return;
                }
            case 12:
                {
                    Animation animation = (Animation) this.o;
                    int maxLength = CreateNoteFragment.MAXLENGTH_FOUR;
                    animation.cancel();
                    return;
                }
            case 13:
                {
                    androidx.fragment.app.n_2 fragment = (CreateNoteFragment) this.o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.j0().Y();
                    return;
                }
            case 14:
                {
                    BrokerIncompleteOnboardingFragment fragment = (BrokerIncompleteOnboardingFragment) this.o;
                    int startIndex = BrokerIncompleteOnboardingFragment.START_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ShimmerListBinding4 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Re-enables the toolbar action view; an unset binding throws instead.
                    binding.toolbarSection.actionView.setEnabled(true);
                    return;
                }
            case 15:
                {
                    ClientHomeFragment3 fragment = (ClientHomeFragment3) this.o;
                    int zeroValue = ClientHomeFragment3.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.a1(new Intent(fragment.mActivity, DebugActivity.class));
                    return;
                }
            default:
                {
                    androidx.fragment.app.n_2 fragment = (FdTransactionListFragment) this.o;
                    int initialState = FdTransactionListFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Finds the fragment tagged BottomSheetTxnFilterFD; if it is missing or of
                    // another type the result is null and nothing is dismissed.
                    androidx.fragment.app.n_2 found = fragment.e0().H("BottomSheetTxnFilterFD");
                    ChequeScanFragment filterSheet;
                    if (found instanceof ChequeScanFragment) {
                        filterSheet = (ChequeScanFragment) found;
                    } else {
                        filterSheet = null;
                    }
                    // The dialog is dismissed only when the sheet exists and currently has one.
                    if (filterSheet != null && filterSheet.getDialog() != null) {
                        filterSheet.getDialog().dismiss();
                    }
                    return;
                }
        }
    }
}
