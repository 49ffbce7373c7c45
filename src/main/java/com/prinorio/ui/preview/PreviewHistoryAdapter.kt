/*
 * Fills a RecyclerView with payment preview records, with a header row at position 0 and one row
 * per record after it. replaceAll and removeAll swap the backing list and refresh every row,
 * setVisibleCount caps how many records are counted, and setSiteInfo decides whether the writer
 * name is shown. getItemViewType, onCreateViewHolder and onBindViewHolder work together: position
 * 0 gets the header layout, and any other position binds listData[position - hasHeader()]. Tapping
 * a row passes its record to the fragment's OnListItemClick.
 */
package com.prinorio.ui.preview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutPreviewHistoryListBinding
import com.prinorio.network.respone.payment.PaymentResponse
import com.prinorio.util.CommonUtils

class PreviewHistoryAdapter(private val previewHistoryFragment : PreviewHistoryFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Records in display order; they are always replaced wholesale, never edited one by one.
     */
    private var listData = ArrayList<PaymentResponse.PreviewInfo>()
    private var useHeader : Boolean = true
    private var isFixedSize : Boolean = false
    private var fixedCount : Int = 0
    private var isSiteInfo = false

    fun setSiteInfo(siteInfo : Boolean){
        isSiteInfo=siteInfo
    }

    /**
     * This offset is used both in getItemCount and in the position mapping in onBindViewHolder, so
     * the two must use the same value.
     */
    private fun hasHeader() : Int {
        return if(useHeader){
            1
        }else{
           0
        }
    }
    /**
     * A null list leaves the data empty, so only the header row is shown.
     */
    fun replaceAll(items : List<PaymentResponse.PreviewInfo>?){
        listData.clear()
        items?.let { listData.addAll(it) }
        notifyDataSetChanged()
    }

    fun removeAll(){
        listData.clear()
        notifyDataSetChanged()
    }

    /**
     * This only changes getItemCount and does not notify the adapter, so the cap shows up on the
     * next refresh, such as replaceAll.
     */
    fun setVisibleCount(count : Int){
        isFixedSize=true
        fixedCount=count
    }

    companion object{
        const val HEADER_TYPE = 0
        const val CONTENT_TYPE = 1
    }

    class PreviewHistoryHeaderHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /**
         * In site-info mode the writer column header is hidden.
         */
        fun bind(siteInfo : Boolean){
            //사이트 정보 일 때는 작성자 표시할 필요 없음
            if(siteInfo) {
                itemView.findViewById<TextView>(R.id.tvName).visibility=View.GONE
            }
        }
    }

    class PreviewHistoryItemHolder(val binding : LayoutPreviewHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(history : PaymentResponse.PreviewInfo, previewHistoryFragment: PreviewHistoryFragment,siteInfo : Boolean){
            binding.apply {
                tvLeage.text=history.league_name
                // Outside site-info mode, the writer name is shown and the team block is hidden.
                if(!siteInfo) {
                    tvName.visibility=View.VISIBLE
                    tvName.text=history.article_writer
                    layoutTeam.visibility=View.GONE
                }
                tvTeam.text=history.home_team_name + " vs " + history.away_team_name
                tvTitle.text=history.article_title
                tvDate.text=history.pay_date
                // The colour and label are reset first so that a recycled row never keeps the
                // previous record's type label.
                var color = "#000000"
                tvType.text = ""
                if (!history.type.isNullOrEmpty()) {
                    val type = history.type
                    if (!TextUtils.isEmpty(type)) {
                        // Known type labels each get their own colour, and unknown labels fall
                        // back to black.
                        color = when (type) {
                            "부상/결장" -> {
                                "#ee1c24"
                            }
                            "컨디션" -> {
                                "#009829"
                            }
                            "팀소식" -> {
                                "#0060a3"
                            }
                            "해외예측" -> {
                                "#ff6315"
                            }
                            "기타" -> {
                                "#63006f"
                            }
                            else -> {
                                "#000000"
                            }
                        }
                        // The site_info_title resource is filled with the colour, the type text
                        // and an empty third argument, then rendered as HTML.
                        tvType.text = CommonUtils.fromHtml(
                            tvTitle.context.resources.getString(
                                R.string.site_info_title,
                                color, type,""
                            )
                        )
                    }
                }
                root.setOnSingleClickListener{
                    previewHistoryFragment.OnListItemClick(history)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A viewType other than HEADER_TYPE or CONTENT_TYPE would leave this unassigned, and the
        // return would throw.
        lateinit var holder : RecyclerView.ViewHolder

        when(viewType){
            HEADER_TYPE ->{
                val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.layout_preview_history_header, parent, false)
                holder = PreviewHistoryHeaderHolder(view)
            }
            CONTENT_TYPE ->{
                val binding : LayoutPreviewHistoryListBinding = LayoutPreviewHistoryListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                holder = PreviewHistoryItemHolder(binding)
            }
        }

        return holder
    }

    /**
     * Worked example with the header on: 10 records and a visible count of 3 give 3+1=4 rows, 2
     * records with the same cap give 3 rows, and no records give 1 row (the header alone).
     */
    override fun getItemCount(): Int {
        return if(isFixedSize){
            if(listData.size > fixedCount){
                 fixedCount+hasHeader()
            }else{
                listData.size+hasHeader()
            }
        }else{
            listData.size+hasHeader()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            HEADER_TYPE ->{
                (holder as PreviewHistoryHeaderHolder).bind(isSiteInfo)
            }
            CONTENT_TYPE ->{
                // Shifts past the header, so position 1 binds listData[0].
                val pos = position - hasHeader()
                (holder as PreviewHistoryItemHolder).bind(listData[pos],previewHistoryFragment,isSiteInfo)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header whatever useHeader says, which matches because useHeader
        // stays true.
        return if(position==0) HEADER_TYPE else CONTENT_TYPE
    }
}
