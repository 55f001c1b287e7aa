/*
 * Single-method callback interface: execute takes no arguments and returns no result.
 */
package app.auth;

public interface Task {
    void execute();
}
