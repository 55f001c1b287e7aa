/*
 * Abstract dialog-level component type that joins the dialog factory with component callbacks.
 */
package app.auth;

import factory.DialogEntryPoints.DialogFactory;

public abstract class BaseDialogComponent implements DialogFactory, component.ComponentCallbacks {
}
