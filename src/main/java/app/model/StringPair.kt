package app.model

/**
 * A pair of strings that may be absent, as the transaction lists take their selected member
 * (uid, level): kotlin.Pair under the name its callers import.
 */
typealias StringPair<A, B> = Pair<A, B>?
