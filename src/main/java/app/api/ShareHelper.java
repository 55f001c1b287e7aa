/*
 * Opens a link in WhatsApp Business, WhatsApp or both when installed, offering a chooser when it
 * can. Otherwise it passes the link to any app that can view the URI.
 */
package app.api;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ShareHelper {
    public static void shareViaWhatsApp(FragmentActivity activity, String str) {
        boolean installed;
        activity.getPackageManager();
        ArrayList arrayList = new ArrayList();
        // The packages are checked in this order, so when both are present WhatsApp Business is
        // the chooser's main target and WhatsApp is added as an initial intent.
        for (String packageName : new String[]{"com.whatsapp.w4b", "com.whatsapp"}) {
            try {
                activity.getPackageManager().getApplicationInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                intent.setPackage(packageName);
                arrayList.add(intent);
            }
        }
        if (!arrayList.isEmpty()) {
            // The first intent is removed so it is not offered twice. With one app installed, the
            // extra array is empty.
            Intent createChooser = Intent.createChooser((Intent) arrayList.remove(0), "Open with");
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Intent[0]));
            activity.startActivity(createChooser);
            return;
        }
        // With neither app installed a plain VIEW intent is started, and startActivity throws
        // ActivityNotFoundException if nothing can open the URI.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }
}
