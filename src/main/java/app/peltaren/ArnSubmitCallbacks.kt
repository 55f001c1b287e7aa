package app.peltaren

/**
 * The loading and reply callbacks of the chosen-ARN submission (listeners3.ClickDispatcher) under
 * the names that click gives them: the importing view toggle and the CAS step reply of the ARN
 * list screen.
 */
typealias ArnLoadingCallback = ProgressToggleHandler
typealias ArnResponseCallback = CasUploadResponseHandler2
