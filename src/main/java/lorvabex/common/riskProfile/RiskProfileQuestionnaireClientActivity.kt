/*
 * Runs a one-question-at-a-time risk profile questionnaire. On creation it requests the question
 * set through a single-use Volley queue and sets up two lists: a transcript of question and answer
 * entries, and the choices for the current question. Each pick arrives through onAnswerSelected.
 * It appends the answer to the transcript, takes the next question off the head of
 * remainingQuestions, swaps that question's choices into the choice list and marks the picked
 * option as selected inside allQuestions. tvEmpty is shown only when no questions remain and the
 * transcript holds two entries per question.
 */
package lorvabex.common.riskProfile

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.listeners2.ViewClickDispatcher
import com.selvevik.mobile.app.R
import app.databinding.ListBinding
import app.callbacks.CallbackDispatcher as ErrorDispatcher
import androidx.appcompat.app.AppCompatActivity
import app.session.SessionUtils
import lorvabex.activity.AppApplication
import com.android.volley.toolbox.Volley
import app.cydetor.DispatchClickListener
import org.json.JSONArray
import org.json.JSONObject
import app.investor.UiCallback as ResponseDispatcher
import app.session.SessionExpiryHandler

/**
 * Acts as the RiskAnswerAdapter listener, so after onCreate the questionnaire moves forward only
 * through the adapter's onAnswerSelected callback.
 */
class RiskProfileQuestionnaireClientActivity : AppCompatActivity(),
    RiskAnswerAdapter.OnAnswerSelectedListener {
    lateinit var binding: ListBinding
    @JvmField var answerAdapter: RiskChatAdapter? = null
    @JvmField var choiceAdapter: RiskAnswerAdapter? = null
    /**
     * Questions not yet shown, consumed from index 0; onAnswerSelected needs it non-null, because
     * its final check unwraps it with !!.
     */
    @JvmField var remainingQuestions: ArrayList<JSONObject>? = null
    /**
     * Transcript in display order; every entry comes from createAnswerJson and is typed isQuestion
     * or isAns.
     */
    @JvmField var answers: ArrayList<JSONObject>? = null
    @JvmField var session: UserSession? = null
    /**
     * Expected number of questions; completion needs answers.size == questionCount * 2, so 4
     * questions need 8 transcript entries.
     */
    @JvmField var questionCount = 0
    /**
     * Choices of the current question; onCreate replaces this list, each pick clears and refills
     * it, and it stays empty once no questions remain.
     */
    @JvmField var choices: ArrayList<JSONObject>? =
        ArrayList<JSONObject>()

    /**
     * Full question set; picked options get selected=true inside its choice objects, and the whole
     * array is logged after every pick.
     */
    @JvmField var allQuestions = JSONArray()

    var pendingUrl = ""

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26 (Android O), where the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_profile_client)
        session = UserSession.getInstance(this)
        val app = getApplication() as AppApplication
        // Both lists must exist before the adapters below are built, because answerAdapter is
        // created from answers and choices is later passed to choiceAdapter.
        answers = ArrayList()
        choices = ArrayList()
        // The questions are requested only when checkReAuthTime returns false; otherwise this
        // screen sends no request.
        if (!AppUtils.checkReAuthTime(this, session!!)) {
            var url = "";
            // The URL is built only when the session has a domain: https, then the domain, base
            // path and endpoint, then the selected user as a query parameter, and finally the
            // refresh key appended by AppUtils.
            if (!TextUtils.isEmpty(session?.getDomain())) {
                val host = session?.getDomain()
                val uri = session?.getBasePath()
                url = "https://" + host + uri + ApiEndpoints.RISK_PROFILE_QUESTIONS + "?selectedUser=" + SessionUtils.getSelectedUser(session)
                url = AppUtils.appendRefreshKey(session!!, url)
            }
            val success =
                ResponseDispatcher(
                    23,
                    this@RiskProfileQuestionnaireClientActivity
                )
            val error =
                ErrorDispatcher(
                    18,
                    this@RiskProfileQuestionnaireClientActivity
                )
            val request = QuestionsRequest(
                url,
                this@RiskProfileQuestionnaireClientActivity,
                success,
                error
            )
            request.retryPolicy =
                SessionExpiryHandler(
                    this@RiskProfileQuestionnaireClientActivity
                )

            // A new queue serves this one request and stops itself once a request on it finishes,
            // so its worker threads do not outlive the fetch.
            val queue = Volley.newRequestQueue(this, null)
            queue.addRequestFinishedListener<Any> { queue.stop() }
            // Caching is off, so each opening of the screen goes to the network instead of
            // replaying a stored response.
            request.setShouldCache(false)
            queue.add(request)
        }

        binding.rvSecondary?.setHasFixedSize(true)
        binding.rvSecondary?.setLayoutManager(LinearLayoutManager(this))
        answerAdapter = answers?.let { RiskChatAdapter(this, it) }
        binding.rvSecondary?.setAdapter(answerAdapter)

        binding.rvList?.setHasFixedSize(true)
        binding.rvList.setLayoutManager(LinearLayoutManager(this))
        // Starts empty; choiceAdapter gets the current choices through updateAnswers after each
        // pick.
        choiceAdapter = RiskAnswerAdapter(
            ArrayList(),
            this
        )
        binding.rvList?.setAdapter(choiceAdapter)
        binding.ivEmpty.setOnClickListener( DispatchClickListener(17, this))
        binding.tvEmpty.setOnClickListener( ViewClickDispatcher(10, this))
    }

    /**
     * mJson is the picked choice object; it is flagged selected in place, then turned into an
     * isAns entry that carries its score and option text.
     */
    override fun onAnswerSelected(mJson: JSONObject, isLast: Boolean) {
        mJson.put("selected", true)
        answers?.add(
            createAnswerJson(
                mJson.optInt("score"),
                mJson.optString("option"),
                "isAns"
            )
        )
        // Advancing reads the head of remainingQuestions: its text becomes an isQuestion entry
        // with score 0, its choices replace the current list, and the head is removed so the next
        // pick reads the following question.
        if (remainingQuestions != null && !remainingQuestions!!.isEmpty()) {
            val nextQuestion =
                remainingQuestions!!.get(0)
            answers?.add(
                createAnswerJson(
                    0,
                    nextQuestion.optString("question"),
                    "isQuestion"
                )
            )
            val choicesJson = nextQuestion.optJSONArray("choices")
            val newChoices =
                ArrayList<JSONObject>()
            if (choicesJson != null) {
                val size : Int = choicesJson.length()
                for (j in 0 until size) {
                    newChoices.add(choicesJson.getJSONObject(j))
                }
            }
            choices?.clear()
            choices?.addAll(newChoices)
            remainingQuestions?.removeAt(0)
        } else {
            // With no questions left, the choice list is emptied and the adapter is handed an
            // empty list.
            choices?.clear()
        }
        answerAdapter?.notifyDataSetChanged()
        // choices is non-null here because onCreate assigned it a list.
        choiceAdapter?.updateAnswers(choices!!)

        // Matching uses only the option text and checks every question, so an option string shared
        // by two questions gets selected=true in both.
        for (j in 0 until allQuestions.length()) {
            val question = allQuestions.optJSONObject(j)
            val choices = question.optJSONArray("choices")
            if (choices != null) {
                val size : Int = choices.length()
                for (k in 0 until size) {
                    val choiceJson = choices.optJSONObject(k)
                    if (mJson.optString("option") == choiceJson.optString("option")) {
                        choiceJson.put("selected", true)
                    }
                }
            }
        }
        // tvEmpty is made visible only when no questions remain and the transcript holds exactly
        // two entries per question; in every other case it is hidden.
        if (remainingQuestions?.isEmpty()!!
            && answers != null
            && answers!!.size == questionCount * 2
        ) {
            binding.tvEmpty.setVisibility(View.VISIBLE)
            Log.d("submit", allQuestions.toString())
        } else {
            binding.tvEmpty.setVisibility(View.GONE)
            Log.d("submit", allQuestions.toString())
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * Builds one transcript entry: desc holds the text, marksTotal the score and type the role
         * string, which is isQuestion or isAns in this class.
         */
        fun createAnswerJson(score: Int, text: String?, type: String?): JSONObject {
            val json = JSONObject()
            json.put("desc", text)
            json.put("marksTotal", score)
            json.put("type", type)
            return json
        }
    }
}
