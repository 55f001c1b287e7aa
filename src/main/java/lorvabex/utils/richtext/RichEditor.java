/*
 * Hosts an editable HTML page and mirrors its content in the html field. render fills the PAGE
 * template with the font size, editability, placeholder and html and loads it. The page calls
 * onInput through the "Android" interface after each edit or RE command. Each setter re-renders,
 * rebuilding the page from the last content set or reported. Commands reach the page through
 * executeScript.
 */
package lorvabex.utils.richtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The rich-text editor of meeting notes: an editable web page whose HTML the notes screens set
 * and read. Scripts of the form "javascript:RE.setBold();" run the page's RE commands (bold,
 * italic, underline, lists, alignment, image insertion, focus).
 */
public class RichEditor extends WebView {
    public static final int DEFAULT_STATE = 0;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Format arguments in order: font size in px (%d), the contenteditable value ("true" or
     * "false"), the placeholder, then the body HTML; "%%" yields a literal percent sign. RE.exec
     * runs a document command and then reports innerHTML, so formatting reaches onInput the same
     * way typing does. prepareInsert saves the caret range so insertImage can restore it after
     * focus has moved.
     */
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>body{margin:8px;font-size:%dpx}[placeholder]:empty:before{content:attr(placeholder);color:#9e9e9e}"
            + "img{max-width:100%%}</style></head><body><div id=\"editor\" contenteditable=\"%s\" placeholder=\"%s\""
            + " oninput=\"Android.onInput(this.innerHTML)\">%s</div><script>"
            + "var RE={editor:document.getElementById('editor'),range:null,"
            + "exec:function(c,v){document.execCommand(c,false,v||null);Android.onInput(RE.editor.innerHTML);},"
            + "setBold:function(){RE.exec('bold');},setItalic:function(){RE.exec('italic');},"
            + "setUnderline:function(){RE.exec('underline');},setBullets:function(){RE.exec('insertUnorderedList');},"
            + "setNumbers:function(){RE.exec('insertOrderedList');},setJustifyLeft:function(){RE.exec('justifyLeft');},"
            + "setJustifyCenter:function(){RE.exec('justifyCenter');},setJustifyRight:function(){RE.exec('justifyRight');},"
            + "prepareInsert:function(){var s=window.getSelection();if(s.rangeCount>0){RE.range=s.getRangeAt(0);}},"
            + "insertImage:function(u,a){if(RE.range){var s=window.getSelection();s.removeAllRanges();s.addRange(RE.range);}"
            + "RE.exec('insertHTML','<img src=\"'+u+'\" alt=\"'+a+'\"/>');},"
            + "focus:function(){RE.editor.focus();},blurFocus:function(){RE.editor.blur();}};</script></body></html>";

    private String html = "";
    private String placeholder = "";
    private int fontSize = 16;
    private boolean inputEnabled = true;
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Exposes this object's @JavascriptInterface methods to the page as window.Android, which
        // the template's oninput handler and RE.exec call.
        addJavascriptInterface(this, "Android");
        render();
    }

    /** Called by the page on each edit. */
    @JavascriptInterface
    public void onInput(String contents) {
        html = contents;
        if (textChangeListener != null) {
            // Interface methods run on a WebView background thread, so the listener is posted to
            // the UI thread, while html is updated at once.
            post(() -> textChangeListener.onTextChange(contents));
        }
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        render();
    }

    public String getHtml() {
        return html;
    }

    public void setPlaceholder(String text) {
        placeholder = text == null ? "" : text;
        render();
    }

    public void setEditorFontSize(int size) {
        fontSize = size;
        render();
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        render();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    /** Runs a script in the page, with or without its "javascript:" prefix. */
    /** executeScript under the name the delayed editor command calls. */
    public void execute(String script) {
        executeScript(script);
    }

    public void executeScript(String script) {
        // evaluateJavascript takes plain script, so a "javascript:" prefix is stripped first:
        // "javascript:RE.setBold();" becomes "RE.setBold();".
        evaluateJavascript(script.startsWith("javascript:") ? script.substring("javascript:".length()) : script, null);
    }

    private void render() {
        // The ROOT locale keeps the font size in ASCII digits. Double quotes in the placeholder
        // become &quot; so they cannot end its attribute.
        String page = String.format(java.util.Locale.ROOT, PAGE, fontSize, inputEnabled, placeholder.replace("\"", "&quot;"), html);
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
