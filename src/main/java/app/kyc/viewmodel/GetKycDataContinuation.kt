package app.kyc.viewmodel

import app.api.ApiEndpoints
import app.state.KycResult
import app.kyc.model.KycItem
import com.google.gson.Gson
import java.net.URLEncoder
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
     * Fetches a paginated KYC report from the backend.
     *
     * Behaviour by [currentPage]:
     * - `1` — treated as a fresh load; [logs] is cleared before appending.
     * - any other page — appends to the existing list.
     *
     * Emits [KycResult.Loading] before the request and one of
     * [KycResult.Success] / [KycResult.Error] based on the outcome.
     *
     * @param fromDate    Start of the date range.
     * @param toDate      End of the date range.
     * @param text        Optional name/text search filter. Omitted from the
     *                    filter array when blank.
     * @param currentPage One-based page index to fetch.
     * @param limit       Maximum number of records per page.
     * @param orderBy     Field name to sort results by.
     * @param order       `true` for descending order, `false` for ascending.
     */
suspend fun getKycData(viewModel: KycViewModel, fromDate: String, toDate: String, text: String?, currentPage: Int, limit: Int?, orderBy: String, order: Boolean) {
        try {
            viewModel.loadingState.value = KycResult.Loading

            val final_filterList = JSONArray()
            val filterList = JSONObject()
            val startDate = JSONObject()
            val endDate = JSONObject()

            startDate.put("startDate", fromDate)
            final_filterList.put(startDate)

            endDate.put("endDate", toDate)
            final_filterList.put(endDate)

            if (!text.isNullOrBlank()) {
                filterList.put("name", text.toString())
                final_filterList.put(filterList)
            }

            // Page 1 combined with filters gives a fresh list; the start and end dates are always
            // sent, and the name filter is sent only when the text is not blank.
            val baseUrl = "https://${viewModel.session.domain}${viewModel.session.basePath}"
            val endpoint = ApiEndpoints.KYC_LIST
            val loadingURL =
                "$baseUrl$endpoint" +
                        "currentPage=$currentPage&pageSize=${limit}&orderBy=$orderBy&orderByDesc=$order&filters=${URLEncoder.encode(final_filterList.toString(), "UTF-8")}"
            val response = viewModel.repository.getKycList(loadingURL)
            response.onSuccess { apiResponse ->
                try {
                    // Parse the raw JSON string into a JSONObject
                    val jsonObject =
                        JSONObject(apiResponse.toString())

                    // Extract common fields
                    val status = jsonObject.optInt("status")

                    if (status == 0) {  // 0 = success
                        // Handle success case
                        val body = jsonObject.optJSONObject("result")
                        val dataArray = body?.optJSONArray("data")
                        // Clearing happens only after a status-0 response, so a failed first-page
                        // request leaves the old entries in place.
                        if (currentPage == 1) viewModel.logs.clear()
                        // A missing result or data field throws here; the catch below turns that
                        // into an error emission.
                        for (i in 0 until dataArray!!.length()) {
                            // Each element is converted to KycItem from its own JSON text, one
                            // entry per array index.
                            val logItem = Gson().fromJson(
                                dataArray.optJSONObject(i).toString(),
                                KycItem::class.java
                            )

                            // getJSONObject throws on a non-object element, which aborts the loop
                            // and emits an error.
                            val itemJson = dataArray.getJSONObject(i)
                            viewModel.logs.add(logItem)
                        }

                        // Now emit to UI
                        val logsSnapshot = viewModel.logs
                        // Only the success emission is switched to the main dispatcher; the error
                        // emissions run on the caller's context.
                        withContext(viewModel.dispatchers.client) {
                            emitGetKycSuccess(viewModel, logsSnapshot)
                        }

                    } else {
                        // Handle error case
                        val errorMessage = jsonObject.optString("message")
                        emitGetKycError(viewModel, errorMessage)
                    }

                } catch (e: Exception) {
                    emitGetKycError(viewModel, e)
                }
            }
            // The failure is handled twice, so the same error is emitted two times in a row.
            response.onFailure { throwable ->
                emitGetKycError(viewModel, throwable)
            }
            response.onFailure { throwable ->
                emitGetKycError(viewModel, throwable)
            }
        } catch (e: Exception) {
            // Catches failures while building the request, such as session lookups, and reports
            // only the exception message, which may be null.
            viewModel.loadingState.value = KycResult.Error(e.message)
        }
    }
