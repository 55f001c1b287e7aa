package goal.ui;

import de.l_2;
import ee.k_2;
import sd.i_2;

/**
 * Accepts a boolean value and does nothing with it.
 */
public final class NoOpBooleanHandler extends k_2 implements l_2 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Object i(Object value) {
        ((Boolean) value).booleanValue();
        return i_2.a;
    }
}
