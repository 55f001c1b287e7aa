package app.callbacks2

/** The transfer's submit (TransferHoldingClickListener2, mode 1) under the name its confirmation dialog gives it. */
typealias DetailsResponseListener = TransferHoldingClickListener2
