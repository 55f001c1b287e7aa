/*
 * Chooses a target child of a RecyclerView run by a LinearLayoutManager, and the x/y distance to
 * move it, according to one fixed gravity (START, END, TOP or BOTTOM). a(RecyclerView) records
 * whether the layout is right-to-left and, when a callback exists, registers scrollListener, which
 * reports the settled child's position to the GoalListFragment's snapListener. d() picks the view
 * through findStartView or findEndView. b() turns a view into offsets through distanceToStart or
 * distanceToEnd, using per-axis helpers that are built once. isRtl swaps start and end throughout.
 */
package app.haptic;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.v_2;

import app.callbacks4.CallbackDispatcher;

import app.ui.click.GoalListFragment;

public final class GravitySnapHelper extends r_2 {
    public t_2 horizontalHelper;
    /**
     * Set only in a(RecyclerView), and only for START or END gravity; when true, the distance
     * methods trade places and the visibility ratios are measured from the other side.
     */
    public boolean isRtl;
    public int gravity;
    public SnapCallback callback;
    public u_2 verticalHelper;
    public RecyclerView.r_2 scrollListener = new RecyclerView.r_2() {
        @Override
        public void a(int newState, RecyclerView recyclerView) {
            // 0 is the idle scroll state
            if (newState == 0) {
                if (callback != null) {
                    RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
                    int snappedPosition = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        View snappedChild = null;
                        // START and TOP search children from index 0 upward, while END and BOTTOM
                        // search from the last index downward. snappedPosition stays -1 when
                        // nothing matches or the manager is not linear, and then no listener is
                        // called.
                        switch (gravity) {
                            case Gravity.START:
                            case Gravity.TOP:
                                snappedChild = manager.U0(0, manager.x(), true, false);
                                break;
                            case Gravity.END:
                            case Gravity.BOTTOM:
                                snappedChild = manager.U0(manager.x() - 1, -1, true, false);
                                break;
                        }
                        if (snappedChild != null) {
                            snappedPosition = RecyclerView.m_2.K(snappedChild);
                        }
                    }
                    // The casts require callback to be a CallbackDispatcher whose target is a
                    // GoalListFragment; any other pairing throws ClassCastException.
                    if (snappedPosition != -1) {
                        // Forward the snapped position to the list's snap listener
                        GoalListFragment.SnapListener snapListener =
                                ((GoalListFragment) ((CallbackDispatcher) callback).target).snapListener;
                        if (snapListener != null) {
                            snapListener.onSnapped(snappedPosition);
                        }
                    }
                }
            }
        }
    };
    /**
     * Creates the helper on the first call and returns the cached one afterwards, even if a
     * different layoutManager is passed later; getVerticalHelper does the same for verticalHelper.
     */
    private v_2 getHorizontalHelper(RecyclerView.m_2 layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = new t_2(layoutManager);
        }
        return horizontalHelper;
    }
    private v_2 getVerticalHelper(RecyclerView.m_2 layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = new u_2(layoutManager);
        }
        return verticalHelper;
    }
    public GravitySnapHelper(int gravity, CallbackDispatcher callback) {
        // Rejects values such as Gravity.CENTER or a combined START|TOP, because these match none
        // of the four constants.
        if (gravity != Gravity.START &&
                gravity != Gravity.END &&
                gravity != Gravity.TOP &&
                gravity != Gravity.BOTTOM) {
            throw new IllegalArgumentException(
                    "Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
        this.gravity = gravity;
        this.callback = callback;
    }
    public View findStartView(RecyclerView.m_2 layoutManager, v_2 helper) {
        View firstVisibleChild = null;
        int childCount = layoutManager.x();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);

            int firstVisiblePosition = manager.S0();
            if (firstVisiblePosition == -1) {
                return null;
            }
            firstVisibleChild = layoutManager.r(firstVisiblePosition);
            // Left-to-right example: l()=1000, e(child)=700 and c(child)=400 give (1000-700)/400 =
            // 0.75, above 0.5, so this child is kept. With e(child)=900 the ratio is 0.25 and the
            // child one position earlier is returned.
            float visibleRatio = isRtl ? (float) helper.b(firstVisibleChild) / helper.c(
                    firstVisibleChild) : (float) (helper.l() - helper.e(
                    firstVisibleChild)) / helper.c(firstVisibleChild);

            View lastChild = manager.U0(0, childCount,true,false);
            int lastVisiblePosition = lastChild != null ? RecyclerView.m_2.K(lastChild) : -1;
            // When the child matched from index 0 reports position 0, null is returned whatever
            // the ratio.
            boolean isLastItem = lastVisiblePosition == 0;

            if (visibleRatio > 0.5f && !isLastItem) {
                return firstVisibleChild;
            } else if (isLastItem) {
                return null;
            } else {
                return layoutManager.r(firstVisiblePosition - 1);
            }
        }
        return firstVisibleChild;
    }

    public View findEndView(RecyclerView.m_2 layoutManager,
                             v_2 helper) {
        View firstVisibleChild = null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);

            int lastVisiblePosition = manager.R0();
            if (lastVisiblePosition == -1) {
                return null;
            }
            firstVisibleChild = layoutManager.r(lastVisiblePosition);
            // Mirror of findStartView. Left-to-right uses b(child)/c(child), e.g. b=300 and c=400
            // give 0.75 and keep the child; right-to-left uses (l()-e(child))/c(child).
            float visibleRatio = isRtl ? (float) (helper.l() - helper.e(
                    firstVisibleChild)) / helper.c(firstVisibleChild) : (float) helper.b(
                    firstVisibleChild) / helper.c(firstVisibleChild);

            View firstChild = manager.U0(manager.x() - 1,-1,true,false);
            int firstVisiblePosition = firstChild != null ? RecyclerView.m_2.K(firstChild) : -1;
            // When the child matched from the last index reports D() - 1, null is returned.
            // Otherwise a ratio of 0.5 or less moves on to lastVisiblePosition + 1.
            boolean isLastItem = firstVisiblePosition == layoutManager.D() - 1;

            if (visibleRatio > 0.5f && !isLastItem) {
                return firstVisibleChild;
            } else if (isLastItem) {
                return null;
            } else {
                return layoutManager.r(lastVisiblePosition + 1);
            }
        }
        return firstVisibleChild;
    }
    @Override
    public void a(RecyclerView recyclerView) {
        // A null recyclerView skips RTL detection and listener registration but is still passed to
        // super.a.
        if (recyclerView != null) {
            if (gravity == Gravity.START || gravity == Gravity.END) {
                isRtl = recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            }
            if (callback != null) {
                recyclerView.j(scrollListener);
            }
        }
        super.a(recyclerView);
    }

    @Override
    public int[] b(RecyclerView.m_2 layoutManager, View targetView) {
        int[] out = new int[2];
        // out[0] is filled through the horizontal helper and out[1] through the vertical one; an
        // axis for which e() or f() is false stays 0. START and TOP measure with distanceToEnd,
        // and the other gravities with distanceToStart.
        if (layoutManager.e()) {
            if (gravity == Gravity.START) {
                out[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager),false);
            }else {
                out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager),false);
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.f()) {
            if (gravity == Gravity.TOP) {
                out[1] = distanceToEnd(targetView, getVerticalHelper(layoutManager),false);
            } else {
                out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager),false);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }
    public int distanceToStart(View targetView, v_2 helper, boolean force) {
        // With isRtl set, a call with force false is redirected once to the other method with
        // force true, which then computes directly. The flag is what stops the two methods from
        // calling each other endlessly.
        if (isRtl && !force) {
            return distanceToEnd(targetView, helper,true);
        }
        return helper.b(targetView) - helper.g();
    }
    public int distanceToEnd(View targetView, v_2 helper, boolean force) {
        if (isRtl && !force) {
            return distanceToStart(targetView, helper,true);
        }
        return helper.e(targetView) - helper.k();
    }

    @Override
    public View d(RecyclerView.m_2 layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // END uses findStartView and START uses findEndView, while TOP uses findEndView and
            // BOTTOM uses findStartView, each with the helper for its axis.
            switch (gravity) {
                case Gravity.END:
                    return findStartView(layoutManager,getHorizontalHelper(layoutManager));
                case Gravity.START:
                    return findEndView(layoutManager,getHorizontalHelper(layoutManager));
                case Gravity.TOP:
                    return findEndView(layoutManager,getVerticalHelper(layoutManager));
                case Gravity.BOTTOM:
                    return findStartView(layoutManager,getVerticalHelper(layoutManager));
            }
        }
        return null;
    }
    public interface SnapCallback {
    }
}
