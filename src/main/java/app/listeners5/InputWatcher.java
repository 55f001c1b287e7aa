/*
 * Watches the search box for BrokerFormFragment. After each edit it cancels the fragment's current
 * search job, shows the clear icon only while text remains, and stores the job returned by
 * searchAfterTyping as the new searchJob.
 */
package app.listeners5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.SwipeListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

/**
 * Search input watcher: cancels the running search job, shows the clear icon while there is text
 * and launches a new search.
 */
public final class InputWatcher implements TextWatcher {
    public final BrokerFormFragment owner;

    public InputWatcher(BrokerFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Cancelling first keeps a search for older text from competing with the one started
        // below.
        Job searchJob = owner.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        SwipeListBinding swipeListBinding = owner.getBinding();
        View clearIcon = swipeListBinding.searchIcon;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "ivcancel");
        boolean isEmpty = true;
        // Only a non-null editable of length zero counts as empty, so a null editable leaves the
        // icon visible. For example, "" hides it and "a" shows it.
        if (!(editable != null && editable.length() == 0)) {
            isEmpty = false;
        }
        // isEmpty ^ true is the negation of isEmpty.
        clearIcon.setVisibility(isEmpty ^ true ? View.VISIBLE : View.GONE);
        BrokerFormFragment owner = this.owner;
        owner.searchJob = owner.searchAfterTyping(editable);
    }
}
