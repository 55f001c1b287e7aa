package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support: the app on a Robolectric phone, with the stand-in server. It starts the launcher
 * activity that the manifest names, follows the activities that the app starts (and the results
 * they return), and after each action lets the app settle: it idles the main looper until no
 * Volley request is in flight and nothing is due. It prints the screen (the texts shown, with
 * their view ids) and draws it to a PNG. Steps (see {@link #step}): type ID TEXT, tap ID,
 * tap "TEXT", enter ID, scroll ID, back, wait SECONDS, open URL, png FILE, date YYYY-MM-DD, pick [FILE], allow,
 * restart, offline, online, draw ID, tap ID#N.
 */
public final class Phone {

    private final StandInServer server;
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private int callsShown;
    private int toastsShown;
    /** The greyed control that the last tap reached (it did nothing), till the screen is printed. */
    private String greyed;
    /** The spinner tapped last (its list may be open). */
    private android.widget.Spinner spinner;

    public Phone(StandInServer server) {
        this.server = server;
        startProviders();
        // A spinner's selection set in code (Spinner.setSelection(int)) reaches its listener when the
        // spinner is laid out, with the row's view, as on a phone; Robolectric's ShadowAbsSpinner
        // otherwise calls the listener at once with no view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // One external storage that holds the public folders (Download ...), as on a phone, so that
        // FileProvider's external-path shares a download; Robolectric keeps them in two folders.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * Ends the login screen's title ticker: SingleIntroActivity starts an IntroTickerThread that posts
     * a 2 s fade every 1.5 s until interrupted, which nothing does. Late in a long test JVM a fade's
     * frames took longer than its period, and the main looper never became idle again.
     */
    private static void endIntroTickers() {
        Thread[] threads = new Thread[Thread.activeCount() * 2 + 16];
        for (int i = Thread.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i].getClass().getName().equals("app.listeners2.IntroTickerThread")) {
                threads[i].interrupt();
            }
        }
    }

    /** Creates the manifest's content providers, as the system does when the app's process starts
     *  (Robolectric creates them only when something first asks for one). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startProviders() {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (android.content.pm.ProviderInfo provider : info.providers) {
                    Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
                }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The system's media store, where the app saves downloads (MediaStore.Downloads ...).
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(android.provider.MediaStore.AUTHORITY);
    }

    /** Starts the launcher activity of the manifest and lets it settle. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        main.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(main);
        settle();
        return activity();
    }

    /** Opens a link as a tapped one (in a mail) does, the app running or not: the system resolves it
     *  through the manifest's VIEW / BROWSABLE filters and starts that activity; the app settles. */
    public Activity launch(android.net.Uri link) {
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        if (found.isEmpty()) {
            throw new IllegalStateException("No activity of the manifest opens " + link);
        }
        view.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(view);
        settle();
        return activity();
    }

    /** The link in the last message that the server mailed or texted ("" if none). */
    private String lastLink() {
        List<String> outbox = server.store.outbox;
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("https://\\S+").matcher(outbox.isEmpty() ? "" : outbox.get(outbox.size() - 1));
        return link.find() ? link.group() : "";
    }

    /** The activity on top, or null once the app has closed. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs one line of a steps file; returns false for a blank line or comment. */
    public boolean step(String line) {
        String s = line.trim();
        if (s.isEmpty() || s.startsWith("#")) {
            return false;
        }
        String[] words = s.split("\\s+", 3);
        switch (words[0]) {
            case "type":
                type(words[1], words.length > 2 ? words[2] : "");
                break;
            case "tap":
                String target = s.substring(3).trim();
                if (target.startsWith("\"")) {
                    tapText(target.replaceAll("^\"|\"$", ""));
                } else if (target.matches("\\S+#\\d+")) {
                    tap(target.substring(0, target.indexOf('#')), Integer.parseInt(target.substring(target.indexOf('#') + 1)));
                } else {
                    tap(target);
                }
                break;
            case "enter":
                enter(words[1]);
                break;
            case "scroll":
                scroll(words[1]);
                break;
            case "back":
                back();
                break;
            case "wait":
                waitFor(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                break;
            case "open":
                launch(android.net.Uri.parse(words[1].replace("{link}", lastLink())));
                break;
            case "png":
                png(new File(words[1]));
                break;
            case "date":
                date(java.time.LocalDate.parse(words[1]));
                break;
            case "allow":
                allow();
                break;
            case "pick":
                pick(words.length > 1 ? new File(s.substring(4).trim()) : null);
                break;
            case "restart":
                restart();
                break;
            case "offline":
            case "online":
                network(words[0].equals("online"));
                break;
            case "draw":
                draw(words[1]);
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + line);
        }
        return true;
    }

    /** Types text into the view with this id; "{otp}" stands for the last code texted, "{captcha}"
     *  for the last captcha shown. */
    public void type(String id, String text) {
        View view = find(id);
        if (view instanceof android.webkit.WebView) {
            typePage((android.webkit.WebView) view, text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            return;
        }
        // A code-entry view (PinEntryView) takes its typing in the text field inside it.
        TextView field = view instanceof TextView ? (TextView) view : firstTextField(view);
        text = text.replace("{otp}", server.store.lastOtp()).replace("{captcha}", server.statements.lastCaptcha());
        field.requestFocus();
        // The tap that puts the cursor in the field makes it the activity's focus (getCurrentFocus),
        // which Robolectric's activity reports only when told.
        if (activity() != null && field.getRootView() == activity().getWindow().getDecorView()) {
            shadowOf(activity()).setCurrentFocus(field);
        }
        field.setText(text);
        settle();
    }

    /** Types into a rich text field (an editable web page, as the notes' RichEditor): the page's
     *  oninput handler hands the editor's HTML (here this text) to the app's JavaScript interface. */
    private void typePage(android.webkit.WebView view, String html) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        java.util.regex.Matcher input = java.util.regex.Pattern.compile("oninput=\"(\\w+)\\.(\\w+)\\(this\\.innerHTML\\)\"")
                .matcher(page == null ? "" : page.data);
        if (!input.find()) {
            throw new IllegalArgumentException("The page in " + idName(view) + " takes no typing");
        }
        view.requestFocus();
        Object bridge = shadowOf(view).getJavascriptInterface(input.group(1));
        try {
            bridge.getClass().getMethod(input.group(2), String.class).invoke(bridge, html);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Taps the view with this id (or its nearest clickable parent); of several shown, the first
     *  that a tap reaches (it or a parent is clickable) and that lies on the window (not on a pager's
     *  page beside the one on screen) where there is such a one. A drop-down field (an AutoCompleteTextView,
     *  the TextInputLayout around it or its end icon) shows its list, as a finger's tap does, unless
     *  the tap opened something else (a screen, a dialog, the list itself). */
    public void tap(String id) {
        View found = find(id);
        int res = found.getId();
        for (View root : windows()) {
            View reached = shown(root, res, true);
            if (reached != null) {
                found = reached;
                break;
            }
        }
        // One on a pager's page beside the page on screen lies off the window: a finger reaches one on screen.
        List<View> all = new ArrayList<>();
        for (View root : windows()) {
            allShown(root, res, all);
        }
        for (View v : all) {
            found = !onScreen(found) && onScreen(v) ? v : found;
        }
        android.widget.AutoCompleteTextView field = dropDownField(found);
        Activity before = activity();
        int shown = windows().size();
        click(found);
        if (field != null && activity() == before && windows().size() == shown && field.isShown() && field.isEnabled()
                && field.getAdapter() != null && field.getAdapter().getCount() > 0) {
            field.requestFocus();
            field.showDropDown();
            settle();
        }
    }

    /** The AutoCompleteTextView that this view is, or that the TextInputLayout holding it holds. */
    private static android.widget.AutoCompleteTextView dropDownField(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof android.widget.AutoCompleteTextView) {
                return (android.widget.AutoCompleteTextView) p;
            }
            if (p instanceof com.google.android.material.textfield.TextInputLayout) {
                EditText field = ((com.google.android.material.textfield.TextInputLayout) p).getEditText();
                return field instanceof android.widget.AutoCompleteTextView ? (android.widget.AutoCompleteTextView) field : null;
            }
        }
        return null;
    }

    /** The keyboard's action key (search, done, go ...) on the field with this id, or on the text
     *  field inside it (a SearchView's): the field's IME action goes to its editor action listener. */
    public void enter(String id) {
        View view = find(id);
        TextView field = view instanceof TextView ? (TextView) view : firstTextField(view);
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED) {
            // What the keyboard shows for such a field (TextView.onCreateInputConnection).
            action = field.focusSearch(View.FOCUS_DOWN) != null ? android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
                    : android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
        }
        field.requestFocus();
        field.onEditorAction(action);
        settle();
    }

    /** Scrolls the list (RecyclerView, ListView) or scroll view with this id to the end of what it
     *  holds, as a finger's fling does; the app's scroll listeners run (a paged list asks for its
     *  next page, which the phone then lets load). */
    public void scroll(String id) {
        View list = find(id);
        boolean across = !list.canScrollVertically(1) && !list.canScrollVertically(-1);
        int step = Math.max(1, (across ? list.getWidth() : list.getHeight()) / 2);
        for (int i = 0; i < 1000 && (across ? list.canScrollHorizontally(1) : list.canScrollVertically(1)); i++) {
            scroll(list, across, step);
        }
        settle();
    }

    /** Taps the first view shown whose text is this (ignoring case); one that a tap reaches (it or
     *  a parent is clickable, or it is a list's row) before one that only shows the text (a dialog's
     *  title). Lists are scrolled to a row not laid out yet, as a finger scrolls them. */
    public void tapText(String text) {
        View found = null;
        for (boolean tappable : new boolean[] {true, false}) {
            for (View root : windows()) {
                found = found != null ? found : findText(root, text, tappable);
            }
        }
        for (View root : found == null ? windows() : List.<View>of()) {
            found = found != null ? found : scrollTo(root, root, text);
        }
        if (found == null) {
            throw new IllegalArgumentException("No view shows \"" + text + "\"");
        }
        click(found);
    }

    /** Sets this date on the open date dialog (the platform's or the material one) and confirms it. */
    public void date(java.time.LocalDate date) {
        if (dialog() instanceof android.app.DatePickerDialog) {
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) dialog();
            picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            return;
        }
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = activity() instanceof androidx.fragment.app.FragmentActivity
                ? materialPicker(((androidx.fragment.app.FragmentActivity) activity()).getSupportFragmentManager()) : null;
        if (picker == null) {
            throw new IllegalArgumentException("No date dialog is open");
        }
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap("mdtp_ok");
    }

    private static com.wdullaer.materialdatetimepicker.date.DatePickerDialog materialPicker(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof com.wdullaer.materialdatetimepicker.date.DatePickerDialog && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                return (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) f;
            }
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog inner = f.isAdded() ? materialPicker(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Answers the gallery (ACTION_GET_CONTENT or ACTION_PICK) that a screen of the app opened for a
     * result with this image file, or with a PNG of 200 x 100 pixels made now.
     */
    public void pick(File file) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity shadow = shadowOf(stack.get(i).get());
            ShadowActivity.IntentForResult asked = shadow.peekNextStartedActivityForResult();
            if (asked != null && (Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction()) || Intent.ACTION_PICK.equals(asked.intent.getAction()))) {
                shadow.getNextStartedActivityForResult();
                try {
                    file = file != null ? file : Steps.png(200, 100);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("No gallery is open");
    }

    /** The user allows the permissions that the top activity asked for last (the system's dialog). */
    public void allow() {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity()).getLastRequestedPermission();
        if (asked == null) {
            throw new IllegalArgumentException("No permission was asked for");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle();
    }

    /** Taps the n-th (from 1) of the shown views with this id that a tap reaches (list rows repeat ids). */
    public void tap(String id, int n) {
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            allShown(root, res, found);
        }
        if (res == 0 || found.size() < n) {
            throw new IllegalArgumentException(found.size() + " views with id " + id + " are shown, not " + n);
        }
        click(found.get(n - 1));
    }

    /** Whether the view's rectangle on its window (a pager's scroll moves its pages) meets the decor
     *  view's bounds; not getGlobalVisibleRect, which is false for a view of no height. */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return android.graphics.Rect.intersects(new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()),
                new android.graphics.Rect(0, 0, v.getRootView().getWidth(), v.getRootView().getHeight()));
    }

    private static void allShown(View v, int id, List<View> found) {
        if (v.isShown() && v.getId() == id && tappable(v)) {
            found.add(v);
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            allShown(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** A finger's stroke across the view with this id (down, moves, up), as the window hands it to
     *  the view under the finger: from a fifth of its width to four fifths, rising and falling. */
    public void draw(String id) {
        View view = find(id);
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float x = view.getWidth() * (0.2f + 0.06f * i);
            float y = view.getHeight() * (i % 2 == 0 ? 0.4f : 0.6f);
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + 20L * i, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /**
     * The app's process ends, as when the system ends it: its activities go (finished, destroyed)
     * and what the process held in memory with them (the Application's fields and its class's
     * statics: the responses and flags it keeps between screens); the launcher then starts it again
     * with what the phone kept (preferences, databases, files).
     */
    public Activity restart() {
        if (popup() != null) {
            popup().dismiss();
        }
        if (dialog() != null) {
            dialog().dismiss();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).get().finish();
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
        requestCodes.clear();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started by the old process: gone with it
        }
        try {
            // A new process: the statics as their initialisers leave them (empty texts, objects and
            // lists, false), the Application's fields as a new one has them, then its onCreate.
            Object fresh = app.getClass().getConstructor().newInstance();
            for (java.lang.reflect.Field f : app.getClass().getDeclaredFields()) {
                int mods = f.getModifiers();
                if (java.lang.reflect.Modifier.isFinal(mods)) {
                    continue;
                }
                f.setAccessible(true);
                Class<?> type = f.getType();
                if (!java.lang.reflect.Modifier.isStatic(mods)) {
                    f.set(app, f.get(fresh));
                } else if (type == String.class || type == boolean.class) {
                    f.set(null, type == String.class ? "" : (Object) false);
                } else if (type == org.json.JSONObject.class || type == ArrayList.class || type == List.class) {
                    f.set(null, type == org.json.JSONObject.class ? new org.json.JSONObject() : new ArrayList<>());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((android.app.Application) app).onCreate();
        return launch();
    }

    /** The phone loses the server (offline: the stand-in stops listening, connections are refused)
     *  or regains it (online). */
    public void network(boolean online) {
        try {
            if (online) {
                server.online();
            } else {
                server.offline();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    public void back() {
        android.widget.PopupWindow popup = popup();
        Dialog dialog = dialog();
        if (popup != null) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** Lets this much time pass on the phone's clock (delayed tasks, timers, animations). */
    public void waitFor(Duration time) {
        for (long t = 0; t < time.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
        settle();
    }

    /** Clicks the view or its nearest clickable parent; a row of a list that is not clickable itself
     *  is tapped through its list: an item click (ListView: dialog and popup lists), else a touch. */
    private void click(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AbsListView)
                && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable() && !v.isEnabled()) {
            // A greyed (disabled) control takes the finger and does nothing (View.onTouchEvent).
            greyed = idName(v).isEmpty() ? "\"" + (v instanceof TextView ? ((TextView) v).getText() : "") + "\"" : "#" + idName(v);
        } else if (v.isClickable()) {
            v.performClick();
            spinner = v instanceof android.widget.Spinner ? (android.widget.Spinner) v : spinner;
        } else if (v.getParent() instanceof android.widget.AbsListView) {
            android.widget.AbsListView list = (android.widget.AbsListView) v.getParent();
            int position = list.getPositionForView(v);
            // A spinner's list (its drop-down or dialog) picks through Spinner.setSelection(int),
            // where Robolectric's ShadowAbsSpinner calls the selection listener at once with no view;
            // the spinner's own layout then calls it with the row's view. So the listener is held back
            // during the item click and gets only the spinner's own call (as on a phone).
            android.widget.Spinner owner = spinnerOf(list);
            android.widget.AdapterView.OnItemSelectedListener selected = owner == null ? null : owner.getOnItemSelectedListener();
            if (owner != null) {
                owner.setOnItemSelectedListener(null);
            }
            try {
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } finally {
                if (owner != null && owner.getOnItemSelectedListener() == null) {
                    owner.setOnItemSelectedListener(selected);
                }
            }
        } else {
            touch(view);
        }
        settle();
    }

    /** The spinner tapped last, if this list (in a popup or dialog) shows its items. */
    private android.widget.Spinner spinnerOf(android.widget.AbsListView list) {
        android.widget.SpinnerAdapter items = spinner == null ? null : spinner.getAdapter();
        if (items == null || list.getRootView() == spinner.getRootView() || list.getAdapter() == null
                || list.getAdapter().getCount() != items.getCount()) {
            return null;
        }
        for (int i = 0; i < items.getCount(); i++) {
            if (list.getAdapter().getItem(i) != items.getItem(i)) {
                return null;
            }
        }
        return spinner;
    }

    /** A finger's tap (down, up) at the view's centre, sent through its window (lists that take
     *  their taps through an item touch listener, such as the side drawer's menu). */
    private static void touch(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, action == android.view.MotionEvent.ACTION_UP ? now + 50 : now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Moves a side drawer that is sliding (open or shut), or a pager settling on a page, on by one frame:
     * DrawerLayout (ViewPager) moves it in computeScroll while it is drawn, which Robolectric never does.
     * Returns whether one slid.
     */
    private boolean slideDrawers() {
        List<View> sliding = new ArrayList<>();
        for (View root : windows()) {
            drawers(root, sliding);
        }
        if (sliding.isEmpty()) {
            return false;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        for (View drawer : sliding) {
            drawer.computeScroll();
        }
        return true;
    }

    private static void drawers(View v, List<View> sliding) {
        // A pager scrolls to the tab's page on frames too (ViewPager.computeScroll) while it settles.
        if (v instanceof androidx.viewpager.widget.ViewPager) {
            try {
                java.lang.reflect.Field f = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScrollState");
                f.setAccessible(true);
                if (f.getInt(v) == androidx.viewpager.widget.ViewPager.SCROLL_STATE_SETTLING) {
                    sliding.add(v);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (v instanceof androidx.drawerlayout.widget.DrawerLayout) {
            try {
                for (java.lang.reflect.Field f : androidx.drawerlayout.widget.DrawerLayout.class.getDeclaredFields()) {
                    if (f.getType() == androidx.customview.widget.ViewDragHelper.class) {
                        f.setAccessible(true);
                        if (((androidx.customview.widget.ViewDragHelper) f.get(v)).getViewDragState() == androidx.customview.widget.ViewDragHelper.STATE_SETTLING
                                && !sliding.contains(v)) {
                            sliding.add((androidx.drawerlayout.widget.DrawerLayout) v);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            drawers(((ViewGroup) v).getChildAt(i), sliding);
        }
    }

    /**
     * Idles the main looper, follows started activities and lets side drawers slide until the app is
     * quiet: no request in the server or in a Volley dispatcher and nothing due on the main looper,
     * a few times in a row.
     */
    public void settle() {
        endIntroTickers();
        long end = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        int quiet = 0;
        // Eight quiet looks (about 320 ms): Picasso hands finished images to the main thread in
        // batches 200 ms apart.
        while (quiet < 8 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = follow() | slideDrawers();
            boolean busy = moved || server.busy() || volleyBusy() || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (!moved) {
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Whether a Volley dispatcher thread is working (not waiting on its queue). */
    private static boolean volleyBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            String type = e.getKey().getClass().getName();
            if (!type.startsWith("com.android.volley.") || !e.getKey().isAlive()) {
                continue;
            }
            boolean waiting = false;
            for (StackTraceElement frame : e.getValue()) {
                waiting |= frame.getClassName().endsWith("BlockingQueue") && frame.getMethodName().equals("take");
            }
            if (!waiting) {
                return true;
            }
        }
        return false;
    }

    /** Opens the activities started since the last look, closes the finished ones. */
    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            moved = true;
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                    System.out.println("  (outside the app: " + next.getAction() + " " + next.getDataString() + ")");
                    continue;
                }
                next.setClassName(app.getPackageName(), info.activityInfo.name);
            }
            open(next);
        }
        while (!stack.isEmpty() && activity().isFinishing()) {
            moved = true;
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            ShadowActivity finished = shadowOf(done.get());
            Integer code = requestCodes.remove(done.get());
            if (!done.get().isDestroyed()) {
                done.pause().stop().destroy();
            }
            if (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
                continue;
            }
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                top.restart();
                if (code != null) {
                    shadowOf(top.get()).callOnActivityResult(code, finished.getResultCode(), finished.getResultIntent());
                }
                top.resume();
            }
        }
        return moved;
    }

    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity " + intent.getComponent().getClassName(), e);
        }
        Integer requestCode = null;
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.IntentForResult asked = shadowOf(c.get()).peekNextStartedActivityForResult();
            if (asked != null && asked.intent == intent) {
                shadowOf(c.get()).getNextStartedActivityForResult();
                requestCode = asked.requestCode;
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (!c.get().isDestroyed()) {
                    c.get().finish();
                    c.pause().stop().destroy();
                }
            }
            stack.clear();
            below = null;
        } else if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        if (requestCode != null && below != null) {
            requestCodes.put(controller.get(), requestCode);
        }
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    private Dialog dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && !latest.isShowing()) {
            // A closed message shows what it covered: the top activity's dialog still shown under it
            // (an OTP sheet under its refusal).
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && !latest.isShowing(); i--) {
                Context c = shown.get(i).getContext();
                while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                    c = ((android.content.ContextWrapper) c).getBaseContext();
                }
                latest = c == activity() ? shown.get(i) : latest;
            }
        }
        return latest != null && latest.isShowing() ? latest : null;
    }

    private static android.widget.PopupWindow popup() {
        android.widget.PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest != null && latest.isShowing() && latest.getContentView() != null ? latest : null;
    }

    /** The windows shown, top first: a popup (menu, drop-down list), a dialog, then the activity. */
    private List<View> windows() {
        List<View> list = new ArrayList<>();
        if (popup() != null) {
            list.add(popup().getContentView().getRootView());
        }
        if (dialog() != null) {
            list.add(dialog().getWindow().getDecorView());
        }
        if (activity() != null) {
            list.add(activity().getWindow().getDecorView());
        }
        return list;
    }

    private View find(String id) {
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        for (View root : windows()) {
            View v = res == 0 ? null : shown(root, res, false);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("No view with id " + id + " is shown");
    }

    /** The first shown view with this id (one hidden on another page may come first), with
     *  tappable one that a tap reaches. */
    private static View shown(View v, int id, boolean tappable) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id && (!tappable || tappable(v))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id, tappable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView firstTextField(View v) {
        if (v instanceof android.widget.EditText) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = firstTextField(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls each shown list under v (from its start) until a view of the window shows this text. */
    private static View scrollTo(View root, View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.AbsListView) {
            boolean across = !v.canScrollVertically(1) && !v.canScrollVertically(-1);
            int step = Math.max(1, (across ? v.getWidth() : v.getHeight()) / 2);
            for (int i = 0; i < 500 && (across ? v.canScrollHorizontally(-1) : v.canScrollVertically(-1)); i++) {
                scroll(v, across, -step);
            }
            for (int i = 0; i < 500; i++) {
                View found = findText(root, text, false);
                if (found != null || !(across ? v.canScrollHorizontally(1) : v.canScrollVertically(1))) {
                    return found;
                }
                scroll(v, across, step);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrollTo(root, ((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void scroll(View list, boolean across, int by) {
        if (list instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) list).scrollListBy(by);
        } else {
            list.scrollBy(across ? by : 0, across ? 0 : by);
        }
    }

    private static boolean tappable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable() || p.getParent() instanceof android.widget.AbsListView
                    || p.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }

    private static View findText(View v, String text, boolean tappable) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)
                && (!tappable || tappable(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen as text: activity, visible texts with their view ids, dialog, toast, server calls. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = activity();
        out.append("== ").append(top == null ? "(the app has closed)" : top.getClass().getSimpleName()).append(" ==\n");
        if (top != null) {
            describe(top.getWindow().getDecorView(), out);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog --\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        if (popup() != null) {
            out.append("-- popup --\n");
            describe(popup().getContentView().getRootView(), out);
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            out.append("-- toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        if (greyed != null) {
            out.append("-- tap: ").append(greyed).append(" is greyed (disabled): nothing happens\n");
            greyed = null;
        }
        List<String> calls = server.calls();
        for (String call : calls.subList(Math.min(callsShown, calls.size()), calls.size())) {
            out.append("   (server: ").append(call.length() > 160 ? call.substring(0, 157) + "..." : call).append(")\n");
        }
        callsShown = calls.size();
        return out.toString();
    }

    private void describe(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().replace("\n", "\\n");
            String kind = v instanceof EditText ? "edit" : v instanceof CompoundButton
                    ? (((CompoundButton) v).isChecked() ? "on" : "off") : v.isClickable() ? "button" : "";
            if (!text.isEmpty() || v instanceof EditText || !id.isEmpty()) {
                out.append("  ").append(id.isEmpty() ? "" : "#" + id + " ").append(kind.isEmpty() ? "" : "[" + kind + "] ")
                        .append('"').append(text).append('"');
                if (text.isEmpty() && t.getHint() != null) {
                    out.append(" (hint \"").append(t.getHint()).append("\")");
                }
                out.append('\n');
            }
        } else if (!id.isEmpty() && (v instanceof ImageView || v.isClickable() && (!(v instanceof ViewGroup) || drawsNothing(v)))) {
            // A tappable view that draws nothing prints as a control with no word.
            out.append("  #").append(id).append(v.isClickable() ? " [button]" : " [image]")
                    .append(v.isClickable() && drawsNothing(v) ? " \"\" (draws nothing)" : "").append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), out);
            }
        }
    }

    /** No background, no image, no text and no shown child that draws: a plain view or layout shows nothing. */
    private static boolean drawsNothing(View v) {
        if (!v.isShown()) {
            return true;
        }
        if (v.getBackground() != null) {
            return false;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() == null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!drawsNothing(((ViewGroup) v).getChildAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return v.getClass() == View.class;
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "";
        }
        try {
            String pkg = app.getResources().getResourcePackageName(v.getId());
            String name = app.getResources().getResourceEntryName(v.getId());
            return pkg.equals("android") ? "" : name;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Draws the screen to a PNG: each shown view's background colour, its text in its colour and
     * size, outlines for images and fields. (Robolectric's own rendering needs its native graphics,
     * which ship for x86_64 only; this drawing works wherever the JVM does.)
     */
    public void png(File file) {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return;
        }
        View screen = roots.get(roots.size() - 1);
        int w = Math.max(1, screen.getWidth());
        int h = Math.max(1, screen.getHeight());
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) {
                g.setColor(new Color(0, 0, 0, 100));
                g.fillRect(0, 0, w, h);
            }
            draw(roots.get(i), g);
        }
        g.dispose();
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            Files.createDirectories(dir.toPath());
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void draw(View v, Graphics2D g) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int color = colorOf(v.getBackground());
        if (color != 0) {
            g.setColor(new Color(color, true));
            g.fillRect(at[0], at[1], v.getWidth(), v.getHeight());
        } else if (v.isClickable() && v.getBackground() != null && !(v instanceof ViewGroup)) {
            // A button whose background is not a plain colour: a light box.
            g.setColor(new Color(0xEEEEEE));
            g.fillRoundRect(at[0] + 2, at[1] + 2, v.getWidth() - 4, v.getHeight() - 4, 8, 8);
        }
        if (v instanceof ImageView) {
            int fill = colorOf(((ImageView) v).getDrawable());
            g.setColor(fill != 0 ? new Color(fill, true) : new Color(0xE0E0E0));
            g.fillRect(at[0], at[1], v.getWidth(), v.getHeight());
        }
        if (v instanceof EditText) {
            g.setColor(new Color(0x9E9E9E));
            g.setStroke(new BasicStroke(2));
            g.drawLine(at[0], at[1] + v.getHeight() - 2, at[0] + v.getWidth(), at[1] + v.getHeight() - 2);
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            int textColor = t.getCurrentTextColor();
            if (text.isEmpty() && t.getHint() != null) {
                text = t.getHint().toString();
                textColor = t.getCurrentHintTextColor();
            }
            g.setColor(new Color(textColor, true));
            g.setFont(new Font(Font.SANS_SERIF, t.getTypeface() != null && t.getTypeface().isBold() ? Font.BOLD : Font.PLAIN,
                    Math.max(8, Math.round(t.getTextSize()))));
            int line = g.getFontMetrics().getHeight();
            int y = at[1] + t.getPaddingTop() + g.getFontMetrics().getAscent();
            for (String part : text.split("\n")) {
                g.drawString(part, at[0] + t.getPaddingLeft(), y);
                y += line;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(group.getChildAt(i), g);
            }
        }
    }

    private static int colorOf(Drawable d) {
        if (d instanceof ColorDrawable) {
            return ((ColorDrawable) d).getColor();
        }
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
            return ((GradientDrawable) d).getColor().getDefaultColor();
        }
        return 0;
    }

    /** Reads a steps file. */
    public static List<String> steps(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }
}
