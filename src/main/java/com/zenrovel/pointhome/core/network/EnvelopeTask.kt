/*
 * Sends one HTTP request and turns its response into either a typed success object or an
 * EnvelopeFailure, both handed to a caller's callback. The constructor fixes the target URL,
 * folding the body map into a query string for GET and DELETE. execute stores the callback and
 * starts RequestCoroutineTaskExtension. Its doInBackground opens and configures the connection,
 * writes a JSON body for POST and PUT, and captures status, body and headers in a TaskResult.
 * onPostExecute routes that result by status code to a handler that logs it and reports success or
 * failure. Transport errors leave responseCode at 0, so they reach the generic failure handler
 * with the exception text as their message.
 */
package com.zenrovel.pointhome.core.network

import com.zenrovel.pointhome.core.utils.CoroutineTaskExtension
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.urlEncode
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorEnvironmentType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import org.json.JSONObject

/**
 * One request per instance. responseClass is instantiated reflectively on success, so it needs a
 * public no-argument constructor, and its setProperty receives the status code and raw body.
 */
@Suppress("unused")
class EnvelopeTask<T : EnvelopeSuccess> constructor(
    private val reqType: Envelope.MethodType, private val reqUrl: String,
    private val reqHeader: HashMap<String, String>? = null,
    private val reqBody: HashMap<String, Any>? = null,
    private val responseClass: Class<T>
) {
    /**
     * Set by execute and read by the result handlers. When it is null, results are still logged
     * but delivered nowhere, and a later execute call replaces it for any task still running.
     */
    private var envelopeCallback: IEnvelopeCallback<T>? = null
    private val contentTypeValue: String
    private val requestURL: URL

    init {
        // Outside DEV the constructor throws a plain Exception before any URL is built, so a
        // rejected URL never produces a task. The test only asks whether the string contains
        // "https" anywhere.
        if (Settings.property.environmentType != BehaviorEnvironmentType.DEV) {
            if (!reqUrl.contains("https")) throw Exception("support only https protocol")
        }
        // The same JSON content type is sent for every method, including GET and DELETE, which
        // carry their data in the query string.
        contentTypeValue = "application/json"
        // Runs after the constructor properties are assigned, so makeQueryBodyString can read
        // reqBody here. POST and PUT keep the URL as given and send the body later as JSON.
        this.requestURL = when (reqType) {
            Envelope.MethodType.POST, Envelope.MethodType.PUT -> URL(reqUrl)
            Envelope.MethodType.GET, Envelope.MethodType.DELETE -> {
                val bodyText = this.makeQueryBodyString()
                // With no query text the URL stays unchanged, with no trailing "?". Otherwise the
                // result looks like reqUrl?k1=v1&k2=v2, with the pairs in HashMap iteration order.
                if (bodyText.isNotEmpty()) URL("$reqUrl?${bodyText}") else URL(reqUrl)
            }
        }
    }

    /**
     * Returns the first value listed for an exact key match. It returns null when either the map
     * or the key is missing.
     */
    private fun headerValue(repHeader: Map<String, List<String>>?, keyName: String): String? {
        if (repHeader != null) {
            repHeader[keyName]?.let { return it[0] }
        }
        return null
    }

    /**
     * logException, logFailure and logSuccess share one layout and differ only in their label and
     * whether they include the exception text. Any error while building or emitting the message is
     * caught and logged at error level, so logging cannot stop the callback that follows.
     */
    private fun logException(responseCode: Int, responseBody: String, exception: Exception) {
        try {
            LogTracer.i {
                "-->\n" +
                    "----------------------------------------------------------------------------------------------------\n" +
                    "EnvelopeTask -> onPostExecute -> Exception {\n" +
                    "\trequestUrl: ${reqType.value}#$reqUrl\n" +
                    "\t, requestHeader: ${reqHeader?.toString()}\n" +
                    "\t, requestBody: ${reqBody?.toString()}\n" +
                    "\t, responseCode: $responseCode\n" +
                    "\t, responseBody: ${responseBody}\n" +
                    "\t, exception: ${exception.message}\n" +
                    "}\n" +
                    "----------------------------------------------------------------------------------------------------"
            }
        } catch (throwExp: Exception) {
            LogTracer.e { "EnvelopeTask -> onPostExecute -> log -> Exception -> $throwExp" }
        }
    }

    private fun logFailure(responseCode: Int, responseBody: String) {
        try {
            LogTracer.i {
                "-->\n" +
                    "----------------------------------------------------------------------------------------------------\n" +
                    "EnvelopeTask -> onPostExecute -> Failure {\n" +
                    "\trequestUrl: ${reqType.value}#$reqUrl\n" +
                    "\t, requestHeader: ${reqHeader?.toString()}\n" +
                    "\t, requestBody: ${reqBody?.toString()}\n" +
                    "\t, responseCode: $responseCode\n" +
                    "\t, responseBody: ${responseBody}\n" +
                    "}\n" +
                    "----------------------------------------------------------------------------------------------------"
            }
        } catch (throwExp: Exception) {
            LogTracer.e { "EnvelopeTask -> onPostExecute -> log -> Exception -> $throwExp" }
        }
    }

    private fun logSuccess(responseCode: Int, responseBody: String) {
        try {
            LogTracer.i {
                "-->\n" +
                    "----------------------------------------------------------------------------------------------------\n" +
                    "EnvelopeTask -> onPostExecute -> Success {\n" +
                    "\trequestUrl: ${reqType.value}#$reqUrl\n" +
                    "\t, requestHeader: ${reqHeader?.toString()}\n" +
                    "\t, requestBody: ${reqBody?.toString()}\n" +
                    "\t, responseCode: $responseCode\n" +
                    "\t, responseBody: ${responseBody}\n" +
                    "}\n" +
                    "----------------------------------------------------------------------------------------------------"
            }
        } catch (throwExp: Exception) {
            LogTracer.e { "EnvelopeTask -> onPostExecute -> log -> Exception -> $throwExp" }
        }
    }

    /**
     * Copies each map entry into a JSONObject and serialises it. A null body gives "{}", so POST
     * and PUT always send some JSON object. Anything that put throws reaches doInBackground and is
     * reported there as an unknown failure.
     */
    private fun makeJSONBodyString(): String {
        reqBody?.let { body ->
            return JSONObject().apply {
                body.forEach { (_key, _value) -> put(_key, _value) }
            }.toString()
        }
        return "{}"
    }

    /**
     * A null body yields "", which leaves the URL bare. An empty map also yields "", because the
     * loop appends nothing. Any exception while encoding also yields "", so the request goes out
     * without a query rather than failing in the constructor.
     */
    private fun makeQueryBodyString(): String {
        if (reqBody == null) {
            return ""
        }

        try {
            val builder = StringBuilder()

            reqBody.forEach {
                val key = it.key
                val value = it.value
                // Adds "&" only once a pair is already present, so there is no leading or trailing
                // separator.
                if (builder.isNotEmpty()) {
                    builder.append("&")
                }
                builder.append(key.urlEncode())
                builder.append('=')
                // Uses the value's toString text, so numbers, booleans and nested objects go out
                // as their string form, encoded like the key.
                builder.append(value.toString().urlEncode())
            }

            return builder.toString()
        } catch (exp: Exception) {
            return ""
        }
    }

    /**
     * openConnection only creates the connection object and does not contact the server. Any
     * exception here, including a failed HttpsURLConnection cast outside DEV, is logged and turned
     * into null. doInBackground then reports that null as an unknown failure.
     */
    private fun makeURLConnection(): HttpURLConnection? {
        try {
            // HttpsURLConnection 생성
            val con: HttpURLConnection
            if (Settings.property.environmentType == BehaviorEnvironmentType.DEV) {
                con = this.requestURL.openConnection() as HttpURLConnection
            } else {
                con = this.requestURL.openConnection() as HttpsURLConnection
            }

            // Connection 정보 설정
            con.useCaches = false
            // A connect or read that exceeds 30 seconds throws SocketTimeoutException, which
            // doInBackground reports as a socket-timeout failure.
            con.connectTimeout = 30000
            con.readTimeout = 30000
            // Caller headers are applied after the method is set and before Content-type is
            // written below.
            con.requestMethod = reqType.value

            // 후속 Body 처리를 위한 기본 Header 설정
            reqHeader?.let { heads ->
                heads.forEach { con.setRequestProperty(it.key, it.value) }
            }

            // HttpMethod에 따른 대응
            when (reqType) {
                Envelope.MethodType.POST, Envelope.MethodType.PUT -> {
                    con.setRequestProperty("Content-type", this.contentTypeValue)
                    con.doInput = true
                    // doOutput is the flag doInBackground checks before writing a body. Only POST
                    // and PUT set it, so GET and DELETE never open an output stream.
                    con.doOutput = true
                }

                Envelope.MethodType.GET, Envelope.MethodType.DELETE -> {
                    con.setRequestProperty("Content-type", this.contentTypeValue)
                    con.doInput = true
                }
            }

            return con
        } catch (exp: Exception) {
            LogTracer.e { "makeURLConnection -> Exception : $exp" }
            return null
        }
    }

    private fun onHandleFailure(entity: EnvelopeFailure) {
        this.envelopeCallback?.onFailure(entity)
    }

    private fun onHandleResponse(entity: T) {
        this.envelopeCallback?.onSuccess(entity)
    }

    /**
     * Only exceptions thrown while starting the task are caught here. In that case they are logged
     * and the callback is never invoked.
     */
    fun execute(callback: IEnvelopeCallback<T>? = null) {
        this.envelopeCallback = callback
        try {
            RequestCoroutineTaskExtension().execute()
        } catch (exp: Exception) {
            LogTracer.e { "EnvelopeTask -> execute -> executeOnExecutor { $exp" }
        }
    }

    /**
     * Does the network work in the doInBackground override and hands the resulting TaskResult to
     * the onPostExecute override, which reads the outer task's fields and handlers.
     */
    inner class RequestCoroutineTaskExtension :
        CoroutineTaskExtension<Void, RequestCoroutineTaskExtension.TaskResult>() {

        /**
         * The defaults describe a request that got no HTTP answer: code 0, empty body and ERROR.
         * failureMessage is filled in only on the failure paths of doInBackground.
         */
        inner class TaskResult {
            var responseCode: Int = 0
            var responseBody: String = ""
            var responseHeaders: Map<String, List<String>>? = null
            var failureType: Envelope.FailureType = Envelope.FailureType.ERROR
            var failureMessage: String? = null
        }

        /**
         * Never throws, because every exception from the exchange becomes a TaskResult carrying a
         * prefixed message. A null connection returns early, before the try, so there is nothing
         * to disconnect.
         */
        override fun doInBackground(vararg params: Void?): TaskResult {
            val connection = this@EnvelopeTask.makeURLConnection()
                ?: return TaskResult().apply {
                    failureType = Envelope.FailureType.ERROR
                    failureMessage =
                        "envelope-failure:unknown: connection is null"
                }
            return try {
                if (connection.doOutput) {
                    val bodyText = this@EnvelopeTask.makeJSONBodyString()
                    if (bodyText.isNotEmpty()) {
                        // Opening the output stream starts the request, so a failure to connect
                        // gets the failure type of its exception below.
                        val osw = OutputStreamWriter(connection.outputStream)
                        osw.write(bodyText)
                        osw.flush()
                        osw.close()
                    }
                }
                // Reading the status code sends the request when no body was written, so for GET
                // and DELETE any connect error surfaces here.
                val responseCode = connection.responseCode
                // A 2xx answer is read from inputStream and anything else from errorStream.
                // errorStream can be null, which leaves the reader null, so the loop ends at once
                // and the body stays "".
                val isSuccessCheck = responseCode in HttpURLConnection.HTTP_OK..299
                val bufferedReader = if (isSuccessCheck) {
                    BufferedReader(InputStreamReader(connection.inputStream))
                } else {
                    connection.errorStream?.let { BufferedReader(InputStreamReader(it)) }
                }

                val responseBody = StringBuffer()
                var inputLine: String? = null
                // readLine strips line endings, so the lines are joined without separators. A body
                // of "{", "\"a\":1", "}" becomes {"a":1}.
                while (bufferedReader?.readLine().apply { inputLine = this } != null) {
                    responseBody.append(inputLine)
                }
                bufferedReader?.close()

                TaskResult().apply {
                    this.responseCode = responseCode
                    this.responseBody = responseBody.toString()
                    this.responseHeaders = connection.headerFields
                }
            } catch (exp: SSLHandshakeException) {
                TaskResult().apply {
                    failureType = Envelope.FailureType.ERROR
                    failureMessage = "envelope-failure:ssl-handshake: ${exp.message}"
                }
            } catch (exp: MalformedURLException) {
                TaskResult().apply {
                    failureType = Envelope.FailureType.ERROR
                    failureMessage = "envelope-failure:malformed-url: ${exp.message}"
                }
            } catch (exp: SocketTimeoutException) {
                TaskResult().apply {
                    failureType = Envelope.FailureType.ERROR
                    failureMessage = "envelope-failure:socket-timeout: ${exp.message}"
                }
            } catch (exp: IOException) {
                TaskResult().apply {
                    failureType = Envelope.FailureType.ERROR
                    failureMessage = "envelope-failure:io: ${exp.message}"
                }
            } catch (exp: Exception) {
                TaskResult().apply {
                    failureType = Envelope.FailureType.ERROR
                    failureMessage = "envelope-failure:unknown: ${exp.message}"
                }
            } finally {
                // Runs on every exit path, after the returned TaskResult has been built.
                connection.disconnect()
            }
        }

        /**
         * Routes by HTTP status. For example, 204 goes to success, 401 and 403 to their own
         * handlers, 503 to inspection, and 404 or the 0 of a transport failure to processFailure.
         */
        override fun onPostExecute(result: TaskResult?) {
            when (result!!.responseCode) {
                in HttpURLConnection.HTTP_OK..299 -> processSuccess(result)
                HttpURLConnection.HTTP_UNAUTHORIZED -> processUnAuthenticated(result)
                HttpURLConnection.HTTP_FORBIDDEN -> processForbidden(result)
                503 -> processInspection(result)
                else -> processFailure(result)
            }
        }

        private fun processSuccess(task: TaskResult) {
            // The instance is created outside the try, so a class without an accessible
            // no-argument constructor throws out of onPostExecute instead of becoming a failure
            // callback.
            val response = this@EnvelopeTask.responseClass.getConstructor().newInstance()
            var initSuccessCheck = false
            try {
                // If parsing the body throws, the 2xx response is reported through onFailure as
                // ERROR with an empty failureCode and the real status code.
                response.setProperty(task.responseCode, task.responseBody)
                initSuccessCheck = true
            } catch (exp: Exception) {
                logException(task.responseCode, task.responseBody, exp)
            }

            if (initSuccessCheck) {
                logSuccess(task.responseCode, task.responseBody)
                this@EnvelopeTask.onHandleResponse(response)
            } else {
                logFailure(task.responseCode, task.responseBody)
                this@EnvelopeTask.onHandleFailure(
                    EnvelopeFailure(
                        failureType = Envelope.FailureType.ERROR,
                        responseCode = task.responseCode,
                        failureCode = "",
                        responseBody = task.responseBody
                    )
                )
            }
        }

        /**
         * Maps 401 to UNAUTHENTICATED, taking its message from the JSON "message" field. A body
         * that is not JSON gives parseData null and an empty message.
         */
        private fun processUnAuthenticated(task: TaskResult) {
            logFailure(task.responseCode, task.responseBody)
            val parseData = parseJSONError(task.responseBody)
            this@EnvelopeTask.onHandleFailure(
                EnvelopeFailure(
                    failureType = Envelope.FailureType.UNAUTHENTICATED,
                    failureMessage = parseData?.toStringValue("message") ?: "",
                    failureCode = "envelope-failure:unauthenticated",
                    responseCode = task.responseCode,
                    responseBody = task.responseBody
                )
            )
        }

        /**
         * Does the same for 403, producing FORBIDDEN and its own failure code.
         */
        private fun processForbidden(task: TaskResult) {
            logFailure(task.responseCode, task.responseBody)
            val parseData = parseJSONError(task.responseBody)
            this@EnvelopeTask.onHandleFailure(
                EnvelopeFailure(
                    failureType = Envelope.FailureType.FORBIDDEN,
                    failureMessage = parseData?.toStringValue("message") ?: "",
                    failureCode = "envelope-failure:forbidden",
                    responseCode = task.responseCode,
                    responseBody = task.responseBody
                )
            )
        }

        /**
         * A non-empty body is treated as a JSON error document. A body that is empty, as after any
         * transport failure, falls through to the exception text recorded by doInBackground.
         */
        private fun processFailure(task: TaskResult) {
            logFailure(task.responseCode, task.responseBody)
            if (task.responseBody.isNotEmpty()) {
                try {
                    val jsonObject = JSONObject(task.responseBody)
                    // The JSON "status" field is read with the HTTP code passed as the fallback
                    // argument, and the result is what the failure reports as responseCode.
                    val statusCode = jsonObject.toIntValue("status", task.responseCode)
                    val errorCode = jsonObject.toStringValue("code")
                    val errorMessage = jsonObject.toStringValue("message")
                    this@EnvelopeTask.onHandleFailure(
                        EnvelopeFailure(
                            failureType = Envelope.FailureType.ERROR,
                            failureMessage = errorMessage,
                            responseCode = statusCode,
                            failureCode = errorCode,
                            responseBody = task.responseBody
                        )
                    )
                    if (errorCode.equals("err_need_phone_verification", true)) {
                        // no extra handling for this error code
                    }
                } catch (exp: Exception) {
                    // Reached when the body is not valid JSON, such as an HTML error page. The
                    // failure then carries the HTTP code, an empty failureCode and the raw body.
                    this@EnvelopeTask.onHandleFailure(
                        EnvelopeFailure(
                            failureType = Envelope.FailureType.ERROR,
                            responseCode = task.responseCode,
                            failureCode = "",
                            responseBody = task.responseBody
                        )
                    )
                }
            } else {
                // For a timeout, for example, this logs and reports responseCode 0 with the
                // message "envelope-failure:socket-timeout: " followed by the exception text.
                task.failureMessage?.let { msg ->
                    LogTracer.e { "EnvelopeTask -> onPostExecute -> processFailure -> $msg" }
                }
                this@EnvelopeTask.onHandleFailure(
                    EnvelopeFailure(
                        failureType = Envelope.FailureType.ERROR,
                        failureMessage = task.failureMessage ?: "",
                        responseCode = task.responseCode,
                        failureCode = "",
                        responseBody = task.responseBody
                    )
                )
            }
        }

        /**
         * Handles 503 as INSPECTION. The body is expected to hold appendix.reason.body, and a
         * missing level throws, is logged, and still ends in the same failure with the fixed
         * notice text.
         */
        private fun processInspection(task: TaskResult) {
            var message: String? = null
            var startDate: String
            var endDate: String
            var inspectionMessage: String
            var inspectionLinkURL: String? = null
            try {
                val inspValue: JSONObject =
                    JSONObject(task.responseBody).getJSONObject("appendix")
                        .getJSONObject("reason").getJSONObject("body")
                startDate = inspValue.toStringValue("startDateTime")
                endDate = inspValue.toStringValue("endDateTime")
                inspectionMessage = inspValue.toStringValue("message")
                // isNull is true both for a missing key and for JSON null, so in either case the
                // link stays null.
                if (inspValue.isNull("link").not()) inspectionLinkURL = inspValue.getString("link")
                message = "서비스 점검 중입니다"
            } catch (exp: Exception) {
                LogTracer.e { "EnvelopeTask -> onPostExecute -> processInspection -> Exception -> $exp" }
            }
            logFailure(task.responseCode, task.responseBody)
            this@EnvelopeTask.onHandleFailure(
                EnvelopeFailure(
                    failureType = Envelope.FailureType.INSPECTION,
                    failureMessage = message ?: "서비스 점검 중입니다",
                    responseCode = task.responseCode,
                    failureCode = "",
                    responseBody = task.responseBody
                )
            )
        }

        /**
         * Parses a UTC timestamp with milliseconds and a literal Z, then formats it in Asia/Seoul.
         * That zone is nine hours ahead, so 15:30 UTC is shown as 00:30 on the next day. Input in
         * any other shape makes parse throw.
         */
        private fun jodaToDate(inputDateStr: String): String {
            var returnVal: String? = null

            val date = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
                .apply { timeZone = TimeZone.getTimeZone("GMT") }
                .parse(inputDateStr)

            if (date != null) {
                val sdf = SimpleDateFormat("yyyy년 MM월 d일 HH:mm", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                returnVal = sdf.format(date)
            }
            return returnVal ?: ""
        }

        /**
         * Returns null for any body that is not a JSON object, including "", and logs the parser
         * message, so callers fall back to an empty failure message.
         */
        private fun parseJSONError(responseBody: String): JSONObject? {
            return try {
                JSONObject(responseBody)
            } catch (exp: Exception) {
                LogTracer.e {
                    "EnvelopeTask -> parseJSONError { exception: ${exp.message} }"
                }
                null
            }
        }
    }
}
