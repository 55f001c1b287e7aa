/*
 * An implementation of SchemeListAdapter.FolioListener that adds no behaviour of its own.
 */
package app.folio;

import app.ui.SchemeListAdapter;

public final class EmptyFolioListener implements SchemeListAdapter.FolioListener {}
