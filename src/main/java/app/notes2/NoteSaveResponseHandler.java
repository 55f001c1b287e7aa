package app.notes2;

import android.widget.Toast;

import org.json.JSONObject;

import app.api.ProgressHelper;
import app.filter.FilterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteSaveResponseHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    @Override
    public final Object invoke(Object value) {
        JSONObject it = (JSONObject) value;
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressHelper.hide();
        // A reply without "status" also reads as 0 through optInt and counts as a success.
        if (it.optInt("status") == 0) {
            Toast.makeText(this.fragment.requireContext(), "Note saved successfully", Toast.LENGTH_LONG).show();
            FilterViewModel filterViewModel = this.fragment.viewModel;
            // The shared view model must have been assigned before the save; otherwise this throws
            // UninitializedPropertyAccessException naming it.
            if (filterViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            filterViewModel._loading.postValue(Boolean.TRUE);
            // The loading flag is posted before the fragment is popped.
            this.fragment.getParentFragmentManager().popBackStack();
        } else {
            Toast.makeText(this.fragment.requireContext(), it.optString("message"), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public NoteSaveResponseHandler(CreateNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
