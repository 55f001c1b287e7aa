package app.clicks;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * A password field with its show/hide icon: ClickDispatcher kind 1 toggles the masking and then
 * asks for the icon to follow. The icon is selected while the text shows in the clear.
 */
public final class LogEventStore {

    public final EditText editText;

    public final ImageView icon;

    public LogEventStore(EditText editText, ImageView icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /** Brings the icon's state in line with the field: selected while the text is not masked. */
    public void refreshIcon() {
        if (icon != null) {
            icon.setSelected(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
