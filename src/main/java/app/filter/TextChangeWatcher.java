package app.filter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.ErrorFocusRunnable;

public final class TextChangeWatcher implements TextWatcher {
    public final SearchClientBottomSheet host;
    public TextChangeWatcher(SearchClientBottomSheet host) {
        this.host = host;

    }
    @Override
    public void afterTextChanged(Editable editable) {
        // getActivity() is checked first so the fragment can be detached without error; the edit is then
        // passed to the UI thread as action 4.
        if (host.getActivity() != null) {
            Activity activity = host.getActivity();
            Intrinsics.checkNotNull(activity);
            SearchClientBottomSheet searchClientBottomSheet =host;
            activity.runOnUiThread(new ErrorFocusRunnable(searchClientBottomSheet,4,editable));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
