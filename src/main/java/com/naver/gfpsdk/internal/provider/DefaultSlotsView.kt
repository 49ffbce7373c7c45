/*
 * Builds a slots view by inflating a fixed layout and exposing its recycler and grid children. Its
 * factory returns a fresh instance whatever theme it is given.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.ext.nda.R

internal class DefaultSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotsView(context, attrs, defStyleAttr) {
    /**
     * This block is declared above the view properties because Kotlin runs initializers in
     * declaration order. If it moved below them, the findViewById lookups would run before the
     * layout exists and the non-null properties would fail.
     */
    init {
        inflate(context, R.layout.gfp__ad__slots_view, this)
    }

    override val recyclerView: RecyclerView = findViewById(R.id.recycler_view)

    override val gridLayout: GridLayout = findViewById(R.id.gfp_ad__ad_slot_grid_view)

    class DefaultSlotsViewFactory : SlotsViewFactory {
        override fun createSlotsView(context: Context, resolvedTheme: ResolvedTheme): SlotsView {
            return DefaultSlotsView(context)
        }
    }
}
