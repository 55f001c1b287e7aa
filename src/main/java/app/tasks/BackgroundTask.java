package app.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import com.selvevik.mobile.app.R;

import app.notes.AttachmentAdapter;

import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

/**
 * Loads the picture of an image attachment off the main thread (AttachmentAdapter, kind 2): the
 * attachment's address is read into a bitmap, which the handler then puts in the row on the main
 * thread, hiding the row's progress bar. An attachment that can't be read keeps the file icon.
 */
public final class BackgroundTask implements Runnable {
    public final JSONObject item;
    public final ObjectRef<Bitmap> bitmapRef;
    public final Handler handler;
    public final AttachmentAdapter.AttachmentViewHolder holder;
    public final int kind;

    public BackgroundTask(JSONObject item, ObjectRef bitmapRef, Handler handler, AttachmentAdapter.AttachmentViewHolder holder, int kind) {
        this.item = item;
        this.bitmapRef = bitmapRef;
        this.handler = handler;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        String address = item.optString("url", item.optString("ftpFileName"));
        try (InputStream in = new URL(address).openStream()) {
            bitmapRef.element = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmapRef.element = null;
        }
        handler.post(() -> {
            holder.binding.progressBar.setVisibility(View.GONE);
            if (bitmapRef.element != null) {
                holder.binding.imageView.setImageBitmap(bitmapRef.element);
            } else {
                holder.binding.imageView.setImageResource(R.drawable.pdf_svgrepo_com);
            }
        });
    }
}
