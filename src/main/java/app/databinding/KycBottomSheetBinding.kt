package app.databinding

/**
 * The binding of kyc_bottom_sheet under the name its Kotlin callers import: the mapper gives
 * MessageDialogBinding for that layout, an ActionRowBinding (icon, label, action button).
 */
typealias KycBottomSheetBinding = ActionRowBinding
