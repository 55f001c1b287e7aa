package app.peltaren

import org.json.JSONObject

/**
 * The loading and reply callbacks of the chosen-ARN submission (listeners3.ClickDispatcher) under
 * the names that click gives them: the ARN list screen's importing view toggle, and its CAS step
 * reply, which opens the screen of the step the server answers with.
 */
class ArnLoadingCallback(fragment: CasArnListFragment) : (Boolean) -> Any? by ProgressToggleHandler(fragment)

class ArnResponseCallback(fragment: CasArnListFragment) : (JSONObject) -> Any? by CasUploadResponseHandler2(fragment)
