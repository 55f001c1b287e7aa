/*
 * Lists stored API data for debugging. onCreate gives the RecyclerView a vertical layout with
 * dividers and an ApiDataAdapter, takes the ApiDataBase instance for the application context, and
 * attaches swipe handling through SwipeCallback. The title and delete icon get click listeners
 * holding this activity. Every onResume runs a DebugTask on the shared AppExecutors executor.
 * showAlert builds the OK/CANCEL dialog.
 */
package lorvabex.common.debugmode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;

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

import lorvabex.common.debugmode.db.ApiDataBase;

import app.api.UserSession;


public class DebugActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ApiDataAdapter logAdapter;
    public ApiDataBase database;
    public TextView tvDebugTitle;
    public ImageView ivDelete;
    public UserSession userSession;
    public static int defaultCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        tvDebugTitle = findViewById(R.id.textView83);
        TextView tvDebug = findViewById(R.id.tv_debug_view);
        this.userSession = UserSession.getInstance(this);
        ivDelete = findViewById(R.id.iv_debug);
        recyclerView = findViewById(R.id.rv_data);
        // 1 is vertical orientation and false keeps items in normal order; the divider's 1
        // likewise means vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        logAdapter = new ApiDataAdapter(this);
        recyclerView.setAdapter(logAdapter);
        this.database = ApiDataBase.getInstance(this.getApplicationContext());
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new SwipeCallback(this));
        // Attaches the touch helper to the list, detaching it from any previous one first.
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        tvDebugTitle.setOnClickListener(new ClickActionListener(4, (Object) this));
        ivDelete.setOnClickListener(new ClickHandler(3, (Object) this));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on the first showing after onCreate and on every return, so each resume queues a
        // new DebugTask with code 0.
        AppExecutors.getInstance().executor.execute(new DebugTask(this, 0));
    }

    /**
     * Theme 0 takes the context's default alert dialog theme; the type string reaches only the OK
     * listener, while CANCEL uses a fixed DialogButtonListener(3).
     */
    public final void showAlert(final String title, final String msg, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
        builder.setTitle(title);
        builder.setMessage(msg);

        DebugDialogClickListener listener = new DebugDialogClickListener(this, type);
        builder.setPositiveButton("OK", listener);

        DialogButtonListener negativeListener = new DialogButtonListener(3);
        builder.setNegativeButton("CANCEL", negativeListener);

        builder.show();
    }

}
