/*
 * Passes filter and toggle choices to observers as LiveData. setFilter and setSelection post a
 * (filter name, key) pair to filterLiveData, and setToggle posts a (checked, key) pair to
 * toggleLiveData. Each setter builds a new Pair for every call, so each observer sees the key
 * together with its value.
 */
package app.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class FilterViewModel extends ViewModel {
    public final MutableLiveData<Pair<String, Integer>> filterLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Integer>> toggleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> _loading = new MutableLiveData<>();

    public FilterViewModel() {
    }

    public final void setToggle(int key, boolean isChecked) {
        Pair<Boolean, Integer> p = new Pair<>(Boolean.valueOf(isChecked), key);
        // postValue is safe from any thread, but only the latest value reaches
        // observers.
        toggleLiveData.postValue(p);
    }

    /** setFilter under the name the notes search's reset calls. */
    public final void setSelection(int key, String filterName) {
        setFilter(key, filterName);
    }

    public final void setFilter(int key, String filterName) {
        // A null filterName throws here, before any pair is built or posted.
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        Pair<String, Integer> p = new Pair<>(filterName, key);
        filterLiveData.postValue(p);
    }
    
}
