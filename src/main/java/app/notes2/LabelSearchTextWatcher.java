package app.notes2;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LabelSearchTextWatcher implements TextWatcher {
    public final CreateNoteFragment fragment;

    public LabelSearchTextWatcher(CreateNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence labelName, int i, int i2, int i3) {
        // Example: root height 2000 and footer top 1500 give 2000 - 1500 - 50 = 450.
        int scrollViewOffset = (CreateNoteFragment.getBinding(this.fragment).rootLayout.getHeight() - CreateNoteFragment.getBinding(this.fragment).footerLayout.getTop()) - 50;
        NestedScrollView nestedScrollView = CreateNoteFragment.getBinding(this.fragment).scrollView;
        // smoothScrollBy takes deltas, so subtracting the current scroll ends at x = 0 and y = the
        // offset, wherever the view was before.
        nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), scrollViewOffset - nestedScrollView.getScrollY());
        CreateNoteFragment.getBinding(this.fragment).contentBinding.cardView.setVisibility(View.VISIBLE);
        // Four or more labels: close the suggestion popup and the keyboard.
        if (CreateNoteFragment.getBinding(this.fragment).chipGroupSecond.getChildCount() >= 4) {
            CreateNoteFragment.getBinding(this.fragment).contentBinding.cardView.setVisibility(View.GONE);
            CreateNoteFragment.getBinding(this.fragment).thirdInput.clearFocus();
            this.fragment.hideKeyboard();
            return;
        }
        if (String.valueOf(labelName).length() == 0) {
            CreateNoteFragment.getBinding(this.fragment).contentBinding.cardView.setVisibility(View.GONE);
            return;
        }
        CreateNoteFragment.getBinding(this.fragment).contentBinding.cardView.setVisibility(View.VISIBLE);
        // A new listener is made on every keystroke and holds the text as it stands now, so
        // tapping the button creates a label from the latest input.
        CreateNoteFragment.getBinding(this.fragment).contentBinding.actionButton.setOnClickListener(new LabelSuggestionClickListener(this.fragment, labelName));
        CreateNoteFragment createNoteFragment = this.fragment;
        String strTrim = StringsKt.trim(String.valueOf(labelName)).toString();
        createNoteFragment.getClass();
        // Each search gets its own empty list, so results from an earlier keystroke are not merged
        // in.
        ArrayList<JSONObject> labels = new ArrayList<>();
        StringBuilder sb = new StringBuilder("https://");
        String domain = createNoteFragment.getSession().getDomain();
        String strBuilder = new StringBuilder(sb.append(domain).append(createNoteFragment.getSession().getBasePath()).append(ApiEndpoints.LABEL_SEARCH_PATH).append("?labelName=").append(Uri.encode(strTrim)).toString()).toString();
        BrokerActivity brokerActivity = createNoteFragment.activity;
        // The fragment must still hold its activity; if it is null this throws before any request
        // is made.
        Intrinsics.checkNotNull(brokerActivity);
        new ApiRequest(brokerActivity, createNoteFragment.getSession()).execute(strBuilder, new NoOpBooleanCallback(), new RecentItemsLoadHandler(labels, createNoteFragment), new VolleyErrorToastHandler(createNoteFragment), new SessionExpiredDialogHandler(createNoteFragment));
    }
}
