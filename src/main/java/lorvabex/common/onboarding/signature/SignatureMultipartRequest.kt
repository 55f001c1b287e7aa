/*
 * Builds the multipart upload for a signature image. The form fields come from the owning activity
 * and its session, and the bitmap is PNG-encoded into a single "file" part. Headers and reply auth
 * handling go through the same session calls as the JSON request.
 */
package lorvabex.common.onboarding.signature

import android.graphics.Bitmap

import app.api.AppUtils

import java.io.ByteArrayOutputStream
import java.util.HashMap

import app.network.MultipartRequest

import com.android.volley.NetworkResponse
import com.android.volley.Response

import app.session.SessionUtils

class SignatureMultipartRequest(
    url: String?,
    val activity: SignatureUploadActivity,
    val bitmap: Bitmap,
    listener: Response.Listener<NetworkResponse>?,
    errorListener: Response.ErrorListener?
) : MultipartRequest(
    url,  listener, errorListener
) {

    override fun getParams(): MutableMap<String, String>{
        val params = HashMap<String, String>()
        params["fileHandle"] = 1.toString()
        params["appid"] = activity.appId
        // The empty-string prefix turns whatever the session returns into text, including null.
        params["selectedUser"] = "" + SessionUtils.getSelectedUser(activity.session)
        return params

    }


    override fun getByteData(): MutableMap<String, MultipartRequest.FilePart> {
        val params = HashMap<String, MultipartRequest.FilePart>()
        // The name is taken from the current time in milliseconds, so each upload gets a new name.
        val imageName = "${System.currentTimeMillis()}.png"
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 80 does not change the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
        val byte = baos.toByteArray()
        params["file"] = MultipartRequest.FilePart(imageName, byte)
        return params
    }


    override fun getHeaders(): MutableMap<String, String> {

        return AppUtils.buildHeaders( activity.session)

    }
    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
        AppUtils.handleAuthResponse(activity.session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }

}
