package helpers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The layout inflater of a parent view's context, as adapters create their rows with.
 */
public final class LayoutInflaterHelper {

    private LayoutInflaterHelper() {
    }

    /** The inflater for the parent's context; name is the parameter named in the null check. */
    public static LayoutInflater fromParent(ViewGroup parent, String name) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }
}
