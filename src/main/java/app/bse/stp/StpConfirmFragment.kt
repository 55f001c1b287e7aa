package app.bse.stp

/**
 * The STP screen as the order-exists dialog's handler names it (ResponseCallback): the dialog's
 * "place anyway" resubmits the order there, per exchange.
 */
/*
 The typealias stands for the class StpConfirmFragment that the callers import.
*/
typealias StpConfirmFragment = StpFragment
