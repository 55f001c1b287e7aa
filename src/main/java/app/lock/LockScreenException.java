/*
 * Checked exception that carries only a message.
 */
package app.lock;

public final class LockScreenException extends Exception {
    public LockScreenException(String msg) {
        super(msg);
    }
}
