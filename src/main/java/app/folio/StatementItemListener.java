/*
 * Item listener given to StatementAdapter; it declares only an empty constructor and overrides
 * nothing.
 */
package app.folio;

import app.ui.StatementAdapter;

class StatementItemListener implements StatementAdapter.ItemListener {
    StatementItemListener() {
    }
}
