package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Test support: the steps that the job tests share: signing out between tests, signing in from the
 * launcher (the firm "pinewood" unless named), what the screen shows, the last message sent, the
 * way to invest from the investor's home, and a photo picked from the gallery.
 */
public final class Steps {

    private Steps() {
    }

    /** The session is one per process: each test starts signed out (the Application's logout). */
    public static void signOut() throws Exception {
        RuntimeEnvironment.getApplication().getClass().getMethod("clearSession").invoke(RuntimeEnvironment.getApplication());
    }

    /** From the launcher: the firm's domain code, then its login screen. */
    public static Phone atLogin(StandInServer server) {
        return atLogin(server, "pinewood");
    }

    /** The same for this firm. */
    public static Phone atLogin(StandInServer server, String firm) {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", firm);
        phone.tap("btn_submit");
        // Picasso loads the firm's logo on a delayed batch: the clock runs on to the login screen.
        phone.waitFor(Duration.ofSeconds(1));
        return phone;
    }

    /** Signs in with a user name and password; the app lands on this home activity. */
    public static Phone signIn(StandInServer server, String user, String password, String home) {
        return signIn(server, "pinewood", user, password, home);
    }

    /** The same at this firm. */
    public static Phone signIn(StandInServer server, String firm, String user, String password, String home) {
        Phone phone = atLogin(server, firm);
        phone.type("et_user_name", user);
        phone.type("et_password", password);
        phone.tap("login_btn");
        assertEquals(home, screen(phone));
        return phone;
    }

    /** The activity on top, by class name ("" once the app has closed). */
    public static String screen(Phone phone) {
        Activity activity = phone.activity();
        return activity == null ? "" : activity.getClass().getName();
    }

    /** The last message the server sent to this mobile or email (its codes, links and OTPs). */
    public static String lastMessage(StandInServer server, String to) {
        List<String> outbox = server.store.outbox;
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(to + ": ")) {
                return outbox.get(i).substring(to.length() + 2);
            }
        }
        return "";
    }

    /**
     * The investor's way to invest from the home: New Investment, the top schemes, this scheme's
     * fact sheet and its Invest now, which opens the profiles of the firm's exchange.
     */
    public static Phone invest(Phone phone, String scheme) {
        phone.tapText("New Investment");
        phone.tap("cvTopPerformers");
        phone.tapText(scheme);
        phone.tap("btn_invest_now");
        return phone;
    }

    /**
     * The exchange chooser that an investor with accounts on more than one exchange meets before
     * the profiles (CommonExchangeActivity): this exchange ("Bse", "Nse", "Mfu") is picked.
     */
    public static Phone exchange(Phone phone, String exchange) {
        assertEquals("lorvabex.common.alltransactions.CommonExchangeActivity", screen(phone));
        phone.tap("btn_exchange_" + exchange.toLowerCase(java.util.Locale.ROOT));
        return phone;
    }

    /** The screen (fragment) that the home shows in its content_frame, by class name. */
    public static String shown(Phone phone) {
        Fragment fragment = ((FragmentActivity) phone.activity()).getSupportFragmentManager()
                .findFragmentById(com.selvevik.mobile.app.R.id.content_frame);
        return fragment == null ? "" : fragment.getClass().getName();
    }

    public static String text(Phone phone, int id) {
        TextView view = phone.activity().findViewById(id);
        assertNotNull("view " + id, view);
        return String.valueOf(view.getText());
    }

    /**
     * An amount shown, without its digit grouping: the app formats with the en-IN currency format,
     * which groups 2,32,339 on a phone (ICU) and 232,339 on the JVM's java.text under Robolectric.
     */
    public static String amount(Phone phone, int id) {
        return text(phone, id).replace(",", "");
    }

    /** A PNG of 2x2 pixels, as a photo. */
    public static File png() throws Exception {
        return png(2, 2);
    }

    /** A PNG of the given size. */
    public static File png(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker's gallery path: "Choose from gallery" in its list, then the gallery's answer is the file. */
    public static void pickFromGallery(Phone phone, File file) {
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choices.getListView();
        assertEquals("Choose from gallery", String.valueOf(items.getAdapter().getItem(1)));
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, items.getItemIdAtPosition(1));
        phone.settle();
        Activity picker = phone.activity();
        assertEquals("lorvabex.utils.customView.ImagePickerActivity", picker.getClass().getName());
        ShadowActivity.IntentForResult asked = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(picker).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        phone.settle();
    }
}
