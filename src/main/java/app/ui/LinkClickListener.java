package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class LinkClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationViewHolder owner;
    public final JSONObject item;

    public LinkClickListener(NotificationAdapter.NotificationViewHolder holder, JSONObject item) {
        this.owner = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            String string = this.item.optString("link");
            if (!string.startsWith("https://") && !string.startsWith("http://")) {
                string = "http://" + string;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(string));
            // Starting the activity uses the context of the holder's outer adapter.
            this.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.owner.outer.context, "Can't open", Toast.LENGTH_SHORT).show();
        }
    }
}
