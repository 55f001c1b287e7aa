package broker.clientsearch

/**
 * What the client search looks in: the client's name, the family head's name, the PAN or the
 * mobile number. FilterOptionAdapter labels them by ordinal, so the order is fixed.
 */
enum class ClientListFragment {
    NAME,
    FAMILY_HEAD,
    PAN,
    MOBILE
}
