package app.filter;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.x_2;

import ee.Intrinsics;

import sd.e_2;

/**
 * Each value is paired with its integer key so observers can tell which filter or toggle changed.
 */
public final class FilterViewModel extends m0_2 {
    public final x_2<e_2<String, Integer>> filterLiveData = new x_2<>();
    public final x_2<e_2<Boolean, Integer>> toggleLiveData = new x_2<>();
    public final x_2<Boolean> _loading = new x_2<>();

    public FilterViewModel() {
    }

    public final void setToggle(int key, boolean isChecked) {
        e_2<Boolean, Integer> p = new e_2<>(Boolean.valueOf(isChecked), key);
        // i(...) posts the value, so it is safe from any thread, but only the latest value reaches
        // observers.
        toggleLiveData.i(p);
    }

    public final void setFilter(int key, String filterName) {
        Intrinsics.e(filterName, "filterName");
        e_2<String, Integer> p = new e_2<>(filterName, key);
        filterLiveData.i(p);
    }
    
}
