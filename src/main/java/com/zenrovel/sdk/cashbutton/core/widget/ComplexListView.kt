/*
 * Wraps a RecyclerView together with loading, error and empty panels, and shows exactly one of the
 * four at a time according to the status property. Setting an adapter through setListAdapter or
 * listAdapter moves an internal data observer onto that adapter. Inserts, removals and full
 * changes then re-run checkComplexStatus, which switches between CONTENT and EMPTY based on the
 * item count. LOADING and ERROR are only reached by assigning status directly. The remaining
 * members forward layout manager, decorations, scrolling and posting to the inner list.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentComplexListViewBinding

class ComplexListView : BaseFrameLayout<AvtcbLyComponentComplexListViewBinding> {

    /**
     * Starts as LOADING, which matches the panels the constructor shows; the setter does nothing
     * when the value is unchanged, so assigning LOADING again has no effect.
     */
    var status: ComplexStatus = ComplexStatus.LOADING
        set(value) {
            // Hides all four panels, then reveals the one for the new value; for example, going
            // from EMPTY to CONTENT hides the empty panel and shows the list.
            if (field != value) {
                field = value
                binding!!.avtCpCrwvlInnerList.toVisible(false)
                binding!!.avtCpCrwvlInnerLoading.toVisible(false)
                binding!!.avtCpCrwvlInnerError.toVisible(false)
                binding!!.avtCpCrwvlInnerEmpty.toVisible(false)
                when (field) {
                    ComplexStatus.CONTENT -> binding!!.avtCpCrwvlInnerList.toVisible(true)
                    ComplexStatus.LOADING -> binding!!.avtCpCrwvlInnerLoading.toVisible(true)
                    ComplexStatus.ERROR -> binding!!.avtCpCrwvlInnerError.toVisible(true)
                    ComplexStatus.EMPTY -> binding!!.avtCpCrwvlInnerEmpty.toVisible(true)
                }
            }
        }

    /**
     * Only the callbacks that change the item count are overridden, since range changes and moves
     * keep the count and cannot switch between CONTENT and EMPTY.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkComplexStatus()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkComplexStatus()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkComplexStatus()
        }
    }

    /**
     * Sets the panel visibility directly because assigning status = LOADING here would be skipped
     * as equal to the initial value.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding!!.avtCpCrwvlInnerLoading.toVisible(true)
        binding!!.avtCpCrwvlInnerError.toVisible(false)
        binding!!.avtCpCrwvlInnerEmpty.toVisible(false)
        binding!!.avtCpCrwvlInnerList.toVisible(false)
    }

    /**
     * A null adapter or zero items gives EMPTY, and one or more items gives CONTENT; for example,
     * inserting 3 items into an empty adapter makes the count 3 and the list appears.
     */
    fun checkComplexStatus() {
        val adapter = binding!!.avtCpCrwvlInnerList.adapter
        status = when (adapter) {
            null -> ComplexStatus.EMPTY
            else -> if (adapter.itemCount > 0) ComplexStatus.CONTENT else ComplexStatus.EMPTY
        }
    }

    /**
     * The JVM name differs because the status property already generates a
     * setStatus(ComplexStatus) setter.
     */
    @JvmName("updateStatus")
    fun setStatus(status: ComplexStatus) {
        this.status = status
    }

    /**
     * Unregisters from the old adapter before swapping, so that adapter stops driving the status,
     * and the status is then recomputed at once, so a null or empty adapter shows EMPTY. Any
     * exception, such as unregistering an observer the old adapter never received, is logged and
     * the remaining steps are skipped.
     */
    fun setListAdapter(adapter: RecyclerView.Adapter<*>?) {
        try {
            binding!!.avtCpCrwvlInnerList.adapter?.unregisterAdapterDataObserver(observer)
            binding!!.avtCpCrwvlInnerList.adapter = adapter
            binding!!.avtCpCrwvlInnerList.adapter?.registerAdapterDataObserver(observer)
            checkComplexStatus()
        } catch (e: Exception) {
            LogTracer.e { "ComplexListView -> setListAdapter -> Exception -> ${e.message}" }
        }
    }

    /**
     * Each tap disables the button for delay milliseconds (1000 by default) before running action,
     * so repeated taps in that window are dropped; calling this again replaces the previous
     * listener.
     */
    fun actionRetry(delay: Long = 1000, action: () -> Unit) {
        binding!!.avtCpCrwvlButtonRetry.setOnClickListener {
            binding!!.avtCpCrwvlButtonRetry.isEnabled = false
            // re-enable the retry button after the delay
            binding!!.avtCpCrwvlButtonRetry.postDelayed({ binding!!.avtCpCrwvlButtonRetry.isEnabled = true }, delay)
            action()
        }
    }

    fun getListLayoutManager() = binding!!.avtCpCrwvlInnerList.layoutManager

    /**
     * The accessor JVM names avoid clashing with the explicit getListLayoutManager and
     * setListLayoutManager functions.
     */
    var listLayoutManager: RecyclerView.LayoutManager?
        @JvmName("listLayoutManagerValue") get() = getListLayoutManager()
        @JvmName("listLayoutManagerAssign") set(value) = setListLayoutManager(value)

    /**
     * The setter goes through setListAdapter so the observer moves and the status is refreshed,
     * exactly as with a direct call.
     */
    var listAdapter: RecyclerView.Adapter<*>?
        @JvmName("listAdapterValue") get() = binding!!.avtCpCrwvlInnerList.adapter
        @JvmName("listAdapterAssign") set(value) = setListAdapter(value)

    var listHasFixedSize: Boolean
        @JvmName("listHasFixedSizeValue") get() = binding!!.avtCpCrwvlInnerList.hasFixedSize()
        @JvmName("listHasFixedSizeAssign") set(value) = setListHasFixedSize(value)

    /**
     * Queues action on the list view to run later on the UI thread rather than immediately.
     */
    fun requestListPost(action: () -> Unit) {
        binding!!.avtCpCrwvlInnerList.post { action() }
    }

    fun requestListPostDelayed(action: () -> Unit, delay: Long) {
        binding!!.avtCpCrwvlInnerList.postDelayed({ action() }, delay)
    }

    fun setListAddItemDecoration(decor: RecyclerView.ItemDecoration) {
        binding!!.avtCpCrwvlInnerList.addItemDecoration(decor)
    }

    fun setListAddOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        binding!!.avtCpCrwvlInnerList.addOnScrollListener(onScrollListener)
    }

    fun setListHasFixedSize(hasFixedSize: Boolean) {
        binding!!.avtCpCrwvlInnerList.setHasFixedSize(hasFixedSize)
    }

    fun setListLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        binding!!.avtCpCrwvlInnerList.layoutManager = layoutManager
    }

    fun setListScrollToPosition(position: Int) {
        binding!!.avtCpCrwvlInnerList.scrollToPosition(position)
    }

    fun setListSmoothScrollToPosition(position: Int) {
        binding!!.avtCpCrwvlInnerList.smoothScrollToPosition(position)
    }

    enum class ComplexStatus {
        CONTENT, LOADING, ERROR, EMPTY
    }

}
