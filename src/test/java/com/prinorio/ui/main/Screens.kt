package com.prinorio.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.os.SystemClock
import standin.StandInServer
import standin.pointhome.PointHomeServer
import java.time.Duration

/** Starts the app against the stand-in server and reads what its screens show. */
class Screens {
    val server: StandInServer = StandInServer.start(0)
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
        PointHomeServer.start()
        ScoreApp.preference.setShowMainTutorial(true)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // FileProvider caches each authority's folders statically, and each test has its own data folder: a test run before this one in the JVM left its own there.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The values of one field of a list in the stand-in server's seed. */
    fun seed(list: String, field: String): List<String> =
        com.google.gson.JsonParser.parseReader(java.io.InputStreamReader(StandInServer::class.java.getResourceAsStream("seed.json")!!))
            .asJsonObject.getAsJsonArray(list).map { it.asJsonObject.get(field).asString }

    fun waitAny(a: Activity, candidates: List<String>): Boolean =
        waitUntil(a) { texts(a).any { t -> candidates.any { t.contains(it) } } }

    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

    fun logIn() = ScoreApp.preference.setLoginData(
        "tester1", "100001", "Striker", "secret100001", "", "striker@example.com", "", "S", "", "", true)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val c = (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()
        controllers += c
        return c.get()
    }

    /** The main screen with its bottom navigation shown. */
    fun main(intent: Intent? = null): MainActivity {
        val a = launch(MainActivity::class.java, intent)
        val nav = a.findViewById<BottomNavigationView>(R.id.mainNavigationView)
        waitUntil(a) { nav.menu.size() > 0 }
        return a
    }

    fun selectTab(a: MainActivity, itemId: Int): Fragment {
        a.findViewById<BottomNavigationView>(R.id.mainNavigationView).selectedItemId = itemId
        waitUntil(a) { a.supportFragmentManager.findFragmentByTag(itemId.toString())?.view != null }
        return a.supportFragmentManager.findFragmentByTag(itemId.toString())!!
    }

    fun selectSubTab(a: Activity, root: View, index: Int) {
        val tabs = mutableListOf<TabLayout>()
        walk(root) { if (it is TabLayout) tabs += it }
        tabs.first { it.tabCount > index }.getTabAt(index)!!.select()
        settle(a)
    }

    /** The activity the screen started last, started the way Android would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil(from) { next = started(from, cls); next != null }
        require(next != null) { "${cls.simpleName} was not started" }
        return launch(cls, next)
    }

    /** Whether the screen started an activity of this class (looked up among all it started). */
    fun started(from: Activity, cls: Class<*>): Intent? {
        val shadow = shadowOf(from)
        var i = shadow.nextStartedActivity
        while (i != null) {
            if (i.component?.className == cls.name) return i
            i = shadow.nextStartedActivity
        }
        return null
    }

    /** The photo choices the screen shows (a loading dialog may have come up over them since). */
    fun photoChoices(): android.app.Dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .last { it.isShowing && it.findViewById<View>(R.id.ll_option_item_gallery_cheer) != null }

    /**
     * In the photo choices the screen shows, a finger picks the gallery; the gallery hands back a small PNG this test wrote, as the
     * app's own content Uri; then waits until the attach view has made the picked image ready to send.
     */
    fun pickFromGallery(a: Activity, attach: com.prinorio.custom.view.AttachImageView) {
        val choices = photoChoices()
        frames(choices.window!!.decorView, 300)
        tap(choices.findViewById(R.id.ll_option_item_gallery_cheer))
        val png = java.io.File(a.cacheDir, "picked.png")
        png.outputStream().use { android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Intent().setData(androidx.core.content.FileProvider.getUriForFile(a, "com.prinorio.fileprovider", png))
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        check(waitUntil(a) { attach.uploadImagePath.imagePathList.let { it.isNotEmpty() && null !in it } }) { "the picked image was not attached" }
    }

    /** The data of the stand-in server's answer to a GET of this path. */
    fun served(path: String): com.google.gson.JsonObject =
        com.google.gson.JsonParser.parseString(java.net.URL(server.url() + path).readText()).asJsonObject.getAsJsonObject("data")

    fun settle(a: Activity) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layout(a)
        }
    }

    fun waitUntil(a: Activity, ms: Long = 20_000, what: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layout(a)
            if (what()) return true
            Thread.sleep(20)
        }
        return what()
    }

    fun waitText(a: Activity, text: String): Boolean = waitUntil(a) { texts(a).any { it.contains(text) } }

    fun texts(a: Activity): List<String> {
        val out = mutableListOf<String>()
        walk(a.window.decorView) { if (it is TextView && it.text.isNotBlank()) out += it.text.toString() }
        if (a is FragmentActivity) {
            a.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }
                .forEach { d -> walk(d) { if (it is TextView && it.text.isNotBlank()) out += it.text.toString() } }
        }
        return out
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        walk(root) { if (it is TextView && it.text.isNotBlank()) out += it.text.toString() }
        return out
    }

    /** The rows the lists under root show once laid out (a list with no layout manager shows none). */
    fun rows(root: View): Int {
        var n = 0
        walk(root) { if (it is RecyclerView) n += it.childCount }
        return n
    }

    private fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 2400)
    }

    private fun walk(v: View, f: (View) -> Unit) {
        if (v.visibility != View.VISIBLE) return
        f(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), f)
    }

    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
    }
}

/** A finger's tap at the middle of the view as drawn in its window; fails when the view draws at no size or another view takes the touch. */
fun tap(v: View) {
    check(v.isShown && v.width > 0 && v.height > 0) { "${name(v)} draws at no size" }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val taker = touched(v.rootView, x, y)
    check(taker === v) { "${name(v)} lies under ${taker?.let(::name)}" }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's drag from the middle of the view by (dx, dy) px: down, moves with advancing times, up, through the window; then frames run as on a phone. */
fun drag(v: View, dx: Float, dy: Float) {
    check(v.isShown && v.width > 0 && v.height > 0) { "${name(v)} draws at no size" }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val root = v.rootView
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, f: Float) =
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0))
    send(MotionEvent.ACTION_DOWN, 0f)
    for (i in 1..20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        send(MotionEvent.ACTION_MOVE, i / 20f)
    }
    send(MotionEvent.ACTION_UP, 1f)
    frames(root, 1000)
}

/** Lets animations and settling scrolls run as a phone does: the clock advances in 16 ms frames, the window drawn each frame. */
fun frames(root: View, ms: Long) {
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888))
    repeat((ms / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        root.draw(canvas)
    }
}

/** The contrast of the words with what the window, drawn as on a phone, draws behind them: the colour most of their view's pixels have. */
fun contrastDrawn(t: TextView): Double = androidx.core.graphics.ColorUtils.calculateContrast(t.currentTextColor, drawnColour(t))

/** Whether the laid-out words lie whole in their view: one line, none cut to an ellipsis, no wider than the view inside its padding. */
fun wordsWhole(t: TextView): Boolean =
    t.layout.let { it.lineCount == 1 && it.getEllipsisCount(0) == 0 && it.getLineWidth(0) <= t.width - t.totalPaddingLeft - t.totalPaddingRight }

/** The colour most of the view's pixels have in its window, drawn as on a phone. */
fun drawnColour(v: View): Int {
    val root = v.rootView.also { it.requestLayout(); frames(it, 500) }
    val drawn = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    return (at[0] until at[0] + v.width).flatMap { x -> (at[1] until at[1] + v.height).map { y -> drawn.getPixel(x, y) } }
        .groupingBy { it }.eachCount().maxBy { it.value }.key
}

/** The view a touch at (x, y) of the window reaches: the top-most clickable view under it, in the order its parent draws (and so dispatches to) its children. */
private val drawsInOrder = ViewGroup::class.java.getDeclaredMethod("isChildrenDrawingOrderEnabled").apply { isAccessible = true }
private fun touched(v: View, x: Float, y: Float): View? {
    if (v.visibility != View.VISIBLE) return null
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
    if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(if (drawsInOrder.invoke(v) == true) v.getChildDrawingOrder(it) else it) }.sortedBy { it.z }.asReversed()
        .firstNotNullOfOrNull { touched(it, x, y) }?.let { return it }
    return v.takeIf { it.isClickable || it.isLongClickable }
}

private fun name(v: View): String = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
