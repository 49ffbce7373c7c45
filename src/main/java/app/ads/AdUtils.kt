/*
 * Stateless helpers, each exposed to Java as a static method, that wrap one short builder or
 * library call. Path helpers start Compose vector paths with a moveTo, and the PathBuilder
 * extension functions extend them, mutating the builder and, for most of them, returning its
 * accumulated node list. Other helpers build Bundle, AlphaAnimation, RelativeLayout params and
 * BillingResult values, read SDK log flags and JSON values, or assemble StringBuilder text before
 * handing it to a logger or callback. No state is kept between calls.
 */
package app.ads

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import com.talralin.ads.mediation.MediationSDK
import com.talralin.util.ADXLogUtil
import com.android.billingclient.api.BillingResult
import com.applovin.impl.i5
import com.applovin.impl.sdk.o_2
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.impl.y4
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.gomfactory.adpie.sdk.AdPieSDK
import com.fenravan.sdk.a.b_2

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

object AdUtils {

	/**
	 * Returns the builder itself so more segments can be added; the line runs between absolute
	 * coordinates.
	 */
	@JvmStatic
	fun makeLinePath(startX: Float, startY: Float, endX: Float, endY: Float): PathBuilder {
		val builder = PathBuilder()
		return builder.apply {
			moveTo(startX, startY)
			lineTo(endX, endY)
		}
	}

	/**
	 * Two segments relative to the current point, then close back to the subpath start; e.g. from
	 * (0,0), offsets (4,0) then (-2,3) give vertices (0,0), (4,0), (2,3). The returned list holds
	 * every node in the builder, including ones added before this call.
	 */
	@JvmStatic
	fun PathBuilder.closedRelativeTriangle(
		dx1: Float, dy1: Float,
		dx2: Float, dy2: Float
	): List<PathNode> {
		lineToRelative(dx1, dy1)
		lineToRelative(dx2, dy2)
		close()
		return nodes
	}

	@JvmStatic
	fun isAdpieLogEnabled(): Boolean {
		return AdPieSDK.getInstance().configuration.isAdpieSdkLog
	}

	/**
	 * Adds a smooth cubic whose first control point reflects the previous curve's second control
	 * point, then closes; offsets are relative to the current point.
	 */
	@JvmStatic
	fun PathBuilder.curveRelativePath(dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
		reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
		close()
		return nodes
	}

	@JvmStatic
	fun createStringBundle(key: String, value: String): Bundle {
		return Bundle().apply { putString(key, value) }
	}

	/**
	 * Duration is in milliseconds; alpha 0f is fully transparent and 1f opaque.
	 */
	@JvmStatic
	fun createFadeAnimation(fromAlpha: Float, toAlpha: Float, duration: Long): AlphaAnimation {
		return AlphaAnimation(fromAlpha, toAlpha).apply {
			this.duration = duration
		}
	}

	/**
	 * rule is a RelativeLayout verb such as ALIGN_PARENT_BOTTOM; addRule(int) applies it with no
	 * anchor view.
	 */
	@JvmStatic
	fun createRelativeLayoutParams(
		width: Int,
		height: Int,
		rule: Int
	): RelativeLayout.LayoutParams {
		return RelativeLayout.LayoutParams(width, height).apply {
			addRule(rule)
		}
	}

	@JvmStatic
	fun startPath(x: Float, y: Float): PathBuilder {
		return PathBuilder().apply { moveTo(x, y) }
	}

	/**
	 * The offset is measured from the start point, so the line ends at (startX+dx, startY+dy).
	 */
	@JvmStatic
	fun startRelativeLine(
		startX: Float, startY: Float,
		dx: Float, dy: Float
	): PathBuilder {
		val builder = PathBuilder()
		return builder.apply {
			moveTo(startX, startY)
			lineToRelative(dx, dy)
		}
	}


	@JvmStatic
	fun buildBillingResult(
		responseCode: Int,
		debugMessage: String
	): BillingResult {
		return BillingResult.newBuilder()
			.setResponseCode(responseCode)
			.setDebugMessage(debugMessage)
			.build()
	}

	/**
	 * The delay is converted to milliseconds before being passed on; e.g. 2 with TimeUnit.SECONDS
	 * becomes 2000.
	 */
	@JvmStatic
	fun createDelayedTask(
		key: String,
		delay: Long,
		unit: TimeUnit
	): y4 {
		return y4.a(key, unit.toMillis(delay))
	}

	/**
	 * Returns a new Completable whose subscription work runs on RxJava's io scheduler; nothing
	 * happens until it is subscribed.
	 */
	@JvmStatic
	fun subscribeOnIo(
		completable: Completable,
		message: String
	): Completable {
		return completable.subscribeOn(Schedulers.io())
	}

	/**
	 * Output order is prefix, number, then the parts; e.g. number 7, prefix "id=", parts "a", "b",
	 * "c" give "id=7abc".
	 */
	@JvmStatic
	fun concatWithNumber(
		number: Int,
		prefix: String,
		part1: String,
		part2: String,
		part3: String
	): String {
		return buildString {
			append(prefix)
			append(number)
			append(part1)
			append(part2)
			append(part3)
		}
	}

	@JvmStatic
	fun joinStrings(
		part1: String,
		part2: String,
		part3: String,
		part4: String,
		part5: String
	): String {
		return "$part1$part2$part3$part4$part5"
	}

	/**
	 * Absolute counterpart of closedRelativeTriangle: lines to two fixed points, then close.
	 */
	@JvmStatic
	fun PathBuilder.closedPolyline(
		x1: Float, y1: Float,
		x2: Float, y2: Float
	): List<PathNode> {
		lineTo(x1, y1)
		lineTo(x2, y2)
		close()
		return nodes
	}

	/**
	 * An empty JSONArray is supplied as the fallback argument to JsonUtils.
	 */
	@JvmStatic
	fun getJsonArraySafe(
		key: String,
		json: JSONObject
	): JSONArray {
		return JsonUtils.getJSONArray(json, key, JSONArray())
	}

	@JvmStatic
	fun getJsonObjectSafe(
		key: String,
		source: i5
	): JSONObject {
		return source.a(key, JSONObject())
	}

	/**
	 * Mutates the caller's builder in place; e.g. prefix "size=", 3, separator "x", 4 appends
	 * "size=3x4".
	 */
	@JvmStatic
	fun appendNumbersAndStrings(
		number1: Int,
		number2: Int,
		prefix: String,
		separator: String,
		builder: StringBuilder
	) {
		builder.append(prefix).append(number1).append(separator)
			.append(number2)
	}

	/**
	 * Returns nothing, unlike the other close helpers; it draws a line to the absolute point, goes
	 * vertically by dy, then closes.
	 */
	@JvmStatic
	fun PathBuilder.closedVerticalPath(
		startX: Float,
		startY: Float,
		dy: Float
	) {
		lineTo(startX, startY)
		verticalLineToRelative(dy)
		close()
	}

	/**
	 * Starts a new subpath tracing an L shape, horizontal by dx then vertical by dy, and leaves it
	 * open.
	 */
	@JvmStatic
	fun PathBuilder.orthogonalPath(
		startX: Float,
		startY: Float,
		dx: Float,
		dy: Float
	) {
		moveTo(startX, startY)
		horizontalLineToRelative(dx)
		verticalLineToRelative(dy)
	}

	@JvmStatic
	fun appendAdFormatLabel(
		format: MaxAdFormat,
		builder: StringBuilder,
		suffix: String
	) {
		builder.append(format.label).apply {
			append(suffix)
		}
	}

	@JvmStatic
	fun logException(message: String, exception: Exception) {
		b_2.a(exception, StringBuilder(message))
	}

	/**
	 * The message is prefix followed by status; logType is passed as the first argument.
	 */
	@JvmStatic
	fun sendLogMessage(
		prefix: String,
		status: String,
		callback: o_2,
		logType: String
	) {
		callback.a(logType, StringBuilder(prefix).append(status).toString())
	}

	@JvmStatic
	fun logMapMessage(prefix: String, map: Map<*, *>, tag: String) {
		ADXLogUtil.d(tag, StringBuilder(prefix).append(map).toString())
	}

	/**
	 * The listener's toString() is appended to the caller's builder, so the builder keeps this
	 * text afterwards.
	 */
	@JvmStatic
	fun sendListenerLog(
		builder: StringBuilder,
		ad: MaxAdListener,
		callback: o_2,
		logType: String
	) {
		builder.append(ad)
		callback.a(logType, builder.toString())
	}

	@JvmStatic
	fun sendBuilderLog(
		builder: StringBuilder,
		keyword: String,
		callback: o_2,
		logType: String
	) {
		builder.append(keyword)
		callback.a(logType, builder.toString())
	}

	/**
	 * The builder is changed in place, then its whole content, not only the new parts, goes to
	 * ADXLogUtil.d under tag.
	 */
	@JvmStatic
	fun logAppendedMessage(
		builder: StringBuilder,
		suffix: String,
		errorMessage: String,
		tag: String
	) {
		builder
			.append(suffix)
			.append(errorMessage)
			.apply {
				ADXLogUtil.d(tag, toString())
			}
	}

	/**
	 * Copies the builder's full content, including text appended before this call, into the
	 * StringBuffer.
	 */
	@JvmStatic
	fun appendToBuffer(
		builder: StringBuilder,
		suffix: String,
		stringBuffer: StringBuffer
	) {
		builder
			.append(suffix)
			.apply {
				stringBuffer.append(toString())
			}
	}

	/**
	 * Same as appendToBuffer, but the target is a StringBuilder.
	 */
	@JvmStatic
	fun appendToBuilder(
		builder: StringBuilder,
		suffix: String,
		sb: StringBuilder
	) {
		builder
			.append(suffix)
			.apply {
				sb.append(toString())
			}
	}

	@JvmStatic
	fun isSdkLogEnabled(): Boolean {
		return MediationSDK.getInstance().configuration.isSdkLog
	}
}
