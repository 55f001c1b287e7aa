/*
 * Implements the nominee listener and adds no members of its own.
 */
package app.onboarding;

public final class EmptyCallback implements NomineeFragment.NomineeAdapter.NomineeListener {
}
