/*
 * Shows a list of users to pick from before onboarding continues. onCreate takes the JSON payload
 * passed as the result extra, pulls out its "result" array and copies each element into a list.
 * That list goes to a SelectUserAdapter whose row clicks go to EventRouter with this activity. The
 * adapter is created empty and attached to the RecyclerView, then filled in one step and
 * refreshed. The whole body runs inside a try, so any parse failure leaves onCreate through
 * sneakyThrow.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mandate.EventRouter;

import com.selvevik.mobile.app.R;

import app.listeners2.SwitchingClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.api.UserSession;

import java.util.ArrayList;

import app.adapter.SelectUserAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.AppBarRecyclerBinding;

public final class SelectOnBoardingUserActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public AppBarRecyclerBinding binding;
    public UserSession session;
    public JSONArray  resultArray;
    public String     domainName = "";
    public String     resultJson = "";
    /**
     * Created empty in onCreate and filled once the payload is parsed; mSelectUserList points at
     * the same object.
     */
    public SelectUserAdapter selectUserAdapter;
    /** The same adapter under the name the row click reads. */
    public SelectUserAdapter mSelectUserList;
    public static final int FLAG = 0;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Any Throwable, including a JSONException from parsing the extra, is rethrown as is by
        // the catch at the end.
        try {
            super.onCreate(bundle);
            if (Build.VERSION.SDK_INT != 26) {
                setRequestedOrientation(1);
            }
            ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_select_onboarding_user);
            Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
            this.binding = (AppBarRecyclerBinding) contentView;
            this.session = UserSession.getInstance(this);
            Bundle bundle2 = new Bundle();
            AppBarRecyclerBinding appBarRecyclerBinding = this.binding;
            if (appBarRecyclerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarRecyclerBinding.contentToolbar.titleText.setText("Select User to Proceed");
            AppBarRecyclerBinding appBarRecyclerBinding2 = this.binding;
            if (appBarRecyclerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarRecyclerBinding2.contentToolbar.backButton.setOnClickListener(new SwitchingClickListener(3, this));
            Intent intent = getIntent();

            String domainName2;
            // The domain comes from the extra when present, otherwise from the session, which must
            // then exist.
            if (intent != null && intent.hasExtra("domain_name")) {
                domainName2 = intent.getStringExtra("domain_name");
            } else {
                UserSession session2 = this.session;
                Intrinsics.checkNotNull(session2);
                domainName2 = session2.getDomain();
            }
            Intrinsics.checkNotNull(domainName2);
            this.domainName = domainName2;
            // Without a result extra, resultJson is "", and new JSONObject("") below throws
            // JSONException, so the screen cannot start without a payload.
            String stringExtra2 = (intent == null || !intent.hasExtra("result")) ? "" : intent.getStringExtra("result");
            Intrinsics.checkNotNull(stringExtra2);
            this.resultJson = stringExtra2;
            // The payload must be an object with a "result" array. optJSONArray returns null for a
            // missing or non-array key, and the null check then fails. Example:
            // {"result":[{"name":"A"},{"name":"B"}]} yields an array of length 2.
            JSONArray optJSONArray = new JSONObject(this.resultJson).optJSONArray("result");
            Intrinsics.checkNotNullExpressionValue(optJSONArray, "optJSONArray(...)");
            this.resultArray = optJSONArray;
            AppBarRecyclerBinding appBarRecyclerBinding3 = this.binding;
            if (appBarRecyclerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Tells the RecyclerView that adapter changes do not alter its own size, so it need
            // not lay itself out again on updates.
            appBarRecyclerBinding3.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            AppBarRecyclerBinding appBarRecyclerBinding4 = this.binding;
            if (appBarRecyclerBinding4 != null) {
                appBarRecyclerBinding4.recyclerView.setLayoutManager(linearLayoutManager);
                // Starts with an empty list; rows appear only after the copy below.
                this.selectUserAdapter = new SelectUserAdapter(new ArrayList<>(), new EventRouter(24, this));
                this.mSelectUserList = this.selectUserAdapter;
                AppBarRecyclerBinding appBarRecyclerBinding5 = this.binding;
                if (appBarRecyclerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Orientation 1 is vertical, so a divider is drawn between rows.
                appBarRecyclerBinding5.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
                AppBarRecyclerBinding appBarRecyclerBinding6 = this.binding;
                if (appBarRecyclerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = appBarRecyclerBinding6.recyclerView;
                SelectUserAdapter selectUserAdapter = this.selectUserAdapter;
                if (selectUserAdapter != null) {
                    recyclerView.setAdapter(selectUserAdapter);
                    ArrayList arrayList = new ArrayList();
                    JSONArray jSONArray = this.resultArray;
                    if (jSONArray == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJsonArray");
                        throw null;
                    }
                    // Each element must be a JSON object, or getJSONObject throws. In the
                    // two-element example, i3 runs over 0 and 1 and the list ends with 2 rows.
                    int length = jSONArray.length();
                    int i3 = 0;
                    while (i3 < length) {
                        JSONArray jSONArray2 = this.resultArray;
                        if (jSONArray2 != null) {
                            JSONObject jSONObject = jSONArray2.getJSONObject(i3);
                            Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                            arrayList.add(jSONObject);
                            i3++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonArray");
                            throw null;
                        }
                    }
                    SelectUserAdapter selectUserAdapter2 = this.selectUserAdapter;
                    if (selectUserAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectUserList");
                        throw null;
                    }
                    // The adapter's list is replaced rather than appended to, and
                    // notifyDataSetChanged redraws all rows at once.
                    selectUserAdapter2.userList.clear();
                    selectUserAdapter2.userList.addAll(arrayList);
                    selectUserAdapter2.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSelectUserList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions such as JSONException leave onCreate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // method never returns; its RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
