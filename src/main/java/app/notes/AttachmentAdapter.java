/*
 * Shows a list of attachment JSON objects as labelled thumbnails and reports opens through a click
 * action bound to each row. For rows whose "type" is "image" it starts a background task on a
 * fresh single-thread executor and posts back through a main-looper handler; other rows get a
 * fixed document icon. Row views come from the view_attachment_item data-binding layout.
 */
package app.notes;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.broker.ItemClickAction;
import app.util.UrlBuilder;
import app.databinding.ImageProgressBinding;
import app.tasks.BackgroundTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class AttachmentAdapter extends RecyclerView.Adapter {

    public interface AttachmentListener {
        void onAttachmentOpen(String fileName, String fileType);
    }

    public final static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public final ImageProgressBinding binding;

        public AttachmentViewHolder(ImageProgressBinding imageProgressBinding) {
            super(imageProgressBinding.mRoot);
            this.binding = imageProgressBinding;
        }
    }

    /**
     * Backing list; getItemCount and binding read it directly, so callers changing it must notify
     * the adapter themselves.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();
    public AttachmentListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AttachmentAdapter.AttachmentViewHolder viewHolder = (AttachmentAdapter.AttachmentViewHolder) holder;
        JSONObject item = items.get(position);
        viewHolder.binding.labelText.setText(item.optString("fileName"));

        // Exact, case-sensitive match on "image"; any other or missing type takes the icon branch.
        if (Intrinsics.areEqual(item.optString("type"),"image")) {

            // A new executor per bind, so each image row loads on its own thread; the handler lets
            // the task touch views on the main thread.
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            ObjectRef objectRef = new ObjectRef<>();
            viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
            // The progress bar is shown before the task is queued; shutdown afterwards lets that
            // queued task finish while the executor takes no further work.
            executor.execute(new BackgroundTask(item,objectRef,handler,viewHolder,2));
            ((ExecutorService) executor).shutdown();

        } else {
            // Non-image rows get no loading work and no progress bar change here.
            viewHolder.binding.imageView.setImageResource(R.drawable.pdf_svgrepo_com);
        }

        // The listener is rebound on every bind, so a recycled view always opens the item now at
        // its position.
        viewHolder.binding.imageView.setOnClickListener(new ItemClickAction(this, 2, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");
        ImageProgressBinding binding = (ImageProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_attachment_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AttachmentViewHolder(binding);
    }
}
