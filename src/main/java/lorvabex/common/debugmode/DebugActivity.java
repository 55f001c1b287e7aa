package lorvabex.common.debugmode;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;
import androidx.recyclerview.widget.m_2;

import alerts.AlertDialogBuilder;

import base.BaseActivity;

import app.calculator.listeners.ClickActionListener;

import app.peltaren.ClickHandler;

import com.selvevik.mobile.app.R;

import app.debug.ApiDataAdapter;
import app.debug.DebugDialogClickListener;
import app.debug.DebugTask;
import app.debug.SwipeCallback;

import app.listeners6.DialogButtonListener;

import app.cache.api.AppExecutors;

import app.callbacks3.GestureHelper;

import lorvabex.common.debugmode.db.ApiDataBase;

import app.api.UserSession;

import java.util.ArrayList;

public class DebugActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ApiDataAdapter logAdapter;
    public ApiDataBase database;
    public TextView tvDebugTitle;
    public ImageView ivDelete;
    public UserSession userSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        tvDebugTitle = findViewById(R.id.textView83);
        TextView tvDebug = findViewById(R.id.tv_debug_view);
        this.userSession = UserSession.from(this);
        ivDelete = findViewById(R.id.iv_debug);
        recyclerView = findViewById(R.id.rv_data);
        // The value 1 selects a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.h(new j_2(this, 1));
        logAdapter = new ApiDataAdapter(this);
        recyclerView.setAdapter(logAdapter);
        // The database comes from a shared instance built on the application context, so it does
        // not hold on to this activity.
        this.database = ApiDataBase.getInstance(this.getApplicationContext());
        m_2 mItemTouchHelper = new m_2(new SwipeCallback(this));
        // Attaches the touch helper to the list, detaching it from any previous one first.
        RecyclerView target = recyclerView;
        // Attaching to the list it already serves does nothing, so repeating this step is
        // harmless.
        RecyclerView current = mItemTouchHelper.r;
        if (current != target) {
            // Everything installed on the previous list is removed first: the decoration, the
            // touch listener, its intercept slot and the child-attach entry. Otherwise the old
            // list would keep sending touches to this handler.
            if (current != null) {
                current.c0(mItemTouchHelper);
                RecyclerView previous = mItemTouchHelper.r;
                RecyclerView.q touchListener = mItemTouchHelper.z;
                previous.B.remove(touchListener);
                if (previous.C == touchListener) {
                    previous.C = null;
                }
                ArrayList list = mItemTouchHelper.r.N;
                if (list != null) {
                    list.remove(mItemTouchHelper);
                }
                // Runs once for each pending recover animation counted at the start, before the
                // list is cleared.
                int size = mItemTouchHelper.p.size();
                while (--size >= 0) {
                    m_2.f recoverAnimation = (m_2.f) mItemTouchHelper.p.get(0);
                    mItemTouchHelper.m.a(recoverAnimation.e);
                }
                mItemTouchHelper.p.clear();
                mItemTouchHelper.w = null;
                // The velocity tracker is recycled back to its pool and dropped so a later gesture
                // obtains a fresh one.
                VelocityTracker velocityTracker = mItemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    mItemTouchHelper.t = null;
                }
                m_2.e_2 gestureListener = mItemTouchHelper.y;
                if (gestureListener != null) {
                    gestureListener.n = false;
                    mItemTouchHelper.y = null;
                }
                if (mItemTouchHelper.x != null) {
                    mItemTouchHelper.x = null;
                }
            }
            mItemTouchHelper.r = target;
            if (target != null) {
                // Swipe escape velocities and the touch slop are read from the new list's
                // resources and context, so they match its display density.
                Resources resources = target.getResources();
                mItemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                mItemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                mItemTouchHelper.q = ViewConfiguration.get(mItemTouchHelper.r.getContext()).getScaledTouchSlop();
                mItemTouchHelper.r.h(mItemTouchHelper);
                mItemTouchHelper.r.i(mItemTouchHelper.z);
                RecyclerView attached = mItemTouchHelper.r;
                // The child-attach listener list is created lazily on the list, so it may still be
                // null here.
                if (attached.N == null) {
                    attached.N = new ArrayList<>();
                }
                attached.N.add(mItemTouchHelper);
                // A new gesture listener and detector are built for the new list, replacing the
                // ones cleared above.
                mItemTouchHelper.y = mItemTouchHelper.new e_2();
                mItemTouchHelper.x = new GestureHelper(mItemTouchHelper.r.getContext(), mItemTouchHelper.y);
            }
        }
        tvDebugTitle.setOnClickListener(new ClickActionListener(4, (Object) this));
        ivDelete.setOnClickListener(new ClickHandler(3, (Object) this));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Loading runs on the shared executor so the database read happens off the main thread,
        // and it repeats on every resume.
        AppExecutors.getInstance().executor.execute(new DebugTask(this, 0));
    }

    /**
     * The type is given only to the OK listener, which decides what confirming does. CANCEL uses a
     * separate fixed listener.
     */
    public final void showAlert(final String title, final String msg, String type) {
        androidx.appcompat.app.b_2.a_2 builder = new AlertDialogBuilder(this, 0);
        AlertController.b_2 params = builder.a;
        params.d = title;
        params.f = msg;

        DebugDialogClickListener listener = new DebugDialogClickListener(this, type);
        params.g = "OK";
        params.h = listener;

        DialogButtonListener negativeListener = new DialogButtonListener(3);
        params.i = "CANCEL";
        params.j = negativeListener;

        // The builder shows the dialog only here, after the title, message and both buttons are
        // set.
        builder.c();
    }

}
