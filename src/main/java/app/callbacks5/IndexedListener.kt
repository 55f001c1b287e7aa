package app.callbacks5

/** The shared (kind, target) listener of callbacks5 under the name the click dispatcher gives it. */
typealias IndexedListener = CallbackDispatcher
