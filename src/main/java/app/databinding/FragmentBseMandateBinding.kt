package app.databinding

/** The orders list's binding (frag_bse_order) under the name its level pick gives it. */
typealias FragmentBseMandateBinding = HoldingsListBinding
