/*
 * Shows a list of notification history rows, each with a collapsed summary and an expandable
 * detail section chosen by the item's isClick flag. Tapping a row's title, contents or summary
 * flips that flag. Expanding also marks the item confirmed locally and sends a confirmation
 * request keyed by its seq. On success the holder copies the returned link, message and image
 * fields into the item and calls back into the adapter through OnResetListener, which collapses
 * the previously reported row and redraws the current one. All requests share one
 * CompositeDisposable that is disposed when the adapter leaves its RecyclerView, and rows enter
 * the list only through replaceAll.
 */
package com.prinorio.custom.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.data.source.remote.NotificationRemoteDataSourceImpl
import com.prinorio.databinding.LayoutEventLowBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.HistoryModel
import com.prinorio.network.respone.ReceiveConfirmationResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NotificationHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every holder created in onCreateViewHolder, so one dispose call cancels every
     * confirmation request still pending.
     */
    private val disposable = CompositeDisposable()

    /**
     * Holders change these objects in place (isClick, recv_cnfm and the private fields), so the
     * list, not the views, keeps each row's expanded and confirmed state across rebinding.
     */
    private val items = ArrayList<HistoryModel>()
    /**
     * Row last reported through onRefresh, collapsed when another row is reported. It is null
     * until the first confirmation succeeds, and after replaceAll drops that row.
     */
    private var beforePosition: Int? = null


    /**
     * Returns -1 for the position just past the last row instead of indexing, for example position
     * 20 in a 20-row list; any larger position still throws from the list lookup.
     */
    fun getItemSeq(position: Int) =
        if (items.size == position) -1
        else items[position].seq

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each bind passes a fresh listener that closes over this item, so the callback refers to the
     * item rather than to the position it had when bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as? EventViewHolder)?.bind(item, object : OnResetListener {
            // The position argument is ignored and the row is found again by reference, because
            // the holder's adapterPosition may be stale or -1 by the time the network reply
            // arrives.
            override fun onRefresh(position: Int) {
                val current = items.indexOfFirst { it === item }
                // The item was dropped by replaceAll while its request was in flight, so there is
                // nothing to refresh.
                if (current < 0) return
                // Collapses the previously reported row only when it is a different row. Example:
                // with beforePosition 3 and current 7, row 3's isClick is cleared and row 3
                // redrawn, then 7 is remembered.
                beforePosition?.also {
                    if (it != current) {
                        items[it].isClick = false
                        notifyItemChanged(it)
                    }
                }

                // With nothing remembered, as on the first success or after replaceAll lost the
                // row, every row is rebound rather than only the current one.
                if (beforePosition == null) notifyDataSetChanged()

                beforePosition = current

                // Redraws the confirmed row so bind shows the fields that onReceiveSuccess just
                // copied in.
                notifyItemChanged(current)
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutEventLowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EventViewHolder(
            binding,
            disposable
        )
    }

    /**
     * Binds one HistoryModel into its layout and handles that row's clicks and confirmation
     * request; it reports back to the adapter only through the OnResetListener passed to bind.
     */
    class EventViewHolder(
        val binding: LayoutEventLowBinding,
        val disposable: CompositeDisposable
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on each bind, in both the shown and the hidden case, because a
         * recycled holder keeps whatever the previous row left; the click listeners are replaced
         * too, so they capture this item.
         */
        fun bind(item: HistoryModel, listener: OnResetListener) = with(binding) {
            this.eventLowDate.text = item.event_date
            this.eventLowTitle.text = item.title

            this.eventLowDefaultShortComment.text = item.content
            this.eventLowContents.text = item.content
            this.eventLowPublicLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            this.eventLowPrivateMsgContents.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            this.eventLowContents.apply {
                this.setTextIsSelectable(false)
                this.measure(-1, -1)
                this.setTextIsSelectable(true)
            }

            // The new icon shows only while recv_cnfm is N in either case; expanding sets it to Y
            // locally, so the icon is gone on the next bind.
            eventLowDefaultNewIcon.isVisible = item.recv_cnfm.equals("N", true)

            // isClick is compared with true, so a null flag is treated the same as collapsed.
            if (item.isClick == true) {
                eventLowDetailContainer.isVisible = true
                eventLowDefaultContainer.isVisible = false
            } else {
                eventLowDetailContainer.isVisible = false
                eventLowDefaultContainer.isVisible = true
            }

            if (item.public_url.isNullOrEmpty()) {
                eventLowPublicLink.isVisible = false
            } else {
                eventLowPublicLink.isVisible = true
                eventLowPublicLink.text = item.public_url
            }

            // 개인 메시지 노출
            if (item.private_msg.isNullOrEmpty()) {
                // private url / coupon이 존재하지 않을 경우 해당 textView를 Gone
                eventLowPrivateMsgTitle.isVisible = false
                eventLowPrivateMsgContents.isVisible = false
            } else {
                eventLowPrivateMsgTitle.isVisible = true
                eventLowPrivateMsgContents.isVisible = true
                // private_msg_url acts as a flag: y in any case titles the message as a link, and
                // anything else, including null, titles it as a coupon. The same flag decides what
                // a tap does in onPrivateMsgClick.
                if (item.private_msg_url.equals("y", true)) {
                    eventLowPrivateMsgTitle.text =
                        binding.root.context.getString(R.string.url_title)
                } else {
                    eventLowPrivateMsgTitle.text =
                        binding.root.context.getString(R.string.coupon_title)
                }
                eventLowPrivateMsgContents.text = item.private_msg
            }

            // private image url 노출
            if (item.private_img.isNullOrEmpty()) {
                eventLowImg.isVisible = false
            } else {
                GlideUtil.loadImage(eventLowImg, item.private_img)
                eventLowImg.isVisible = true
            }

            // 세개 뷰를 클릭 시 펼쳐지도록 리스너 설정
            eventLowTitleContainer.setOnSingleClickListener {
                toggleDetailAndConfirm(item, binding, this@EventViewHolder, listener)
            }
            eventLowContents.setOnSingleClickListener {
                toggleDetail(item, binding, this@EventViewHolder, listener)
            }
            eventLowDefaultContainer.setOnSingleClickListener {
                toggleDetailFromDefault(item, binding, this@EventViewHolder, listener)
            }

            // public url 클릭 시 해당 url Intent.ACTION_VIEW 동작되도록 처리
            eventLowPublicLink.setOnSingleClickListener {
                onPublicUrlClick(item, binding, it)
            }

            // private msg 클릭 시 클립보드에 복사, private_msg_url = 'Y'인 경우 url 인텐트 처리
            eventLowPrivateMsgContents.setOnSingleClickListener {
                onPrivateMsgClick(item, binding, it)
            }
            // private img 클릭 시 원본 이미지 확인
            eventLowImg.setOnSingleClickListener {
                onImageClick(item, it)
            }
        }
        /**
         * Collapsing only updates the flag and the views. Expanding also sets recv_cnfm to Y
         * before any reply and starts a confirmation request, so every expansion sends one, even
         * for a row confirmed earlier.
         */
        private fun toggleDetailAndConfirm(
            it: HistoryModel,
            binding: LayoutEventLowBinding,
            holder: EventViewHolder,
            listener: OnResetListener,
        ) {
            if (it.isClick == true) {
                it.isClick = false
                binding.eventLowDetailContainer.isVisible = false
                binding.eventLowDefaultContainer.isVisible = true
            } else {
                it.isClick = true
                it.recv_cnfm = "Y"
                binding.eventLowDetailContainer.isVisible = true
                binding.eventLowDefaultContainer.isVisible = false
                holder.receiveConfirmationNewNotification(it, listener)
            }
        }

        /**
         * Same steps as toggleDetailAndConfirm, used for taps on the contents text.
         */
        private fun toggleDetail(
            it: HistoryModel,
            binding: LayoutEventLowBinding,
            holder: EventViewHolder,
            listener: OnResetListener,
        ) {
            if (it.isClick == true) {
                it.isClick = false
                binding.eventLowDetailContainer.isVisible = false
                binding.eventLowDefaultContainer.isVisible = true
            } else {
                it.isClick = true
                it.recv_cnfm = "Y"
                binding.eventLowDetailContainer.isVisible = true
                binding.eventLowDefaultContainer.isVisible = false
                holder.receiveConfirmationNewNotification(it, listener)
            }
        }

        /**
         * Same steps again, used for taps on the collapsed summary container.
         */
        private fun toggleDetailFromDefault(
            it: HistoryModel,
            binding: LayoutEventLowBinding,
            holder: EventViewHolder,
            listener: OnResetListener,
        ) {
            if (it.isClick == true) {
                it.isClick = false
                binding.eventLowDetailContainer.isVisible = false
                binding.eventLowDefaultContainer.isVisible = true
            } else {
                it.isClick = true
                it.recv_cnfm = "Y"
                binding.eventLowDetailContainer.isVisible = true
                binding.eventLowDefaultContainer.isVisible = false
                holder.receiveConfirmationNewNotification(it, listener)
            }
        }

        private fun onPublicUrlClick(
            it: HistoryModel,
            binding: LayoutEventLowBinding,
            view: View
        ) {
            // A null link does nothing; the URL is parsed as given and handed to whatever activity
            // answers ACTION_VIEW.
            it.public_url?.also { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                binding.root.context.startActivity(intent)
            }
        }

        private fun onPrivateMsgClick(
            it: HistoryModel,
            binding: LayoutEventLowBinding,
            view: View
        ) {
            // When the flag is y, the message text itself is the URL to open; otherwise the text
            // is copied to the clipboard under the label Code and a toast confirms the copy.
            if ("y".equals(it.private_msg_url, true)) {
                it.private_msg?.also { url ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    binding.root.context.startActivity(intent)
                }
            } else {
                val clipboard = binding.root.context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("Code", it.private_msg)
                clipboard?.setPrimaryClip(clip)

                Toast.makeText(
                    binding.root.context,
                    R.string.copy_complete_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onImageClick(
            it: HistoryModel,
            view: View
        ) {
            // A null image does nothing; the row title is passed along with the URL to the photo
            // viewer.
            it.private_img?.also { url ->
                ActivityUtil.startPhotoViewActivity(
                    view.context.getActivity(),
                    url,
                    it.title
                )
            }
        }

        private fun receiveConfirmationNewNotification(
            item: HistoryModel,
            listener: OnResetListener,
        ) {
            // A new data source and Retrofit service are built from NetworkModule on every call
            // rather than kept by the holder.
            val responseSource = NotificationRemoteDataSourceImpl(
                NetworkModule.provideRestRetrofitService(
                    NetworkModule.provideRestRetrofit()
                )
            )

            // The seq is sent as text. The work runs on the IO scheduler and the result arrives on
            // the main thread, where the item and views are touched. The subscription goes into
            // the adapter's shared container, so detaching cancels it.
            responseSource.receiveConfirmationNewNotification(item.seq.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .run {
                    disposable.add(
                        subscribe(
                            {
                                onReceiveSuccess(item, listener, this@EventViewHolder, it)
                            },
                            {
                                onReceiveError(this@EventViewHolder, it)
                            }
                        )
                    )
                }
        }

        /**
         * A failed request only logs and shows a retry toast; the item keeps the isClick true and
         * recv_cnfm Y that were set when it was expanded.
         */
        private fun onReceiveError(holder: EventViewHolder, it: Throwable?) {
            it?.printStackTrace()
            Toast.makeText(holder.binding.root.context, R.string.msg_try_again, Toast.LENGTH_SHORT)
                .show()
        }

        private fun onReceiveSuccess(
            item: HistoryModel,
            listener: OnResetListener,
            holder: EventViewHolder,
            it: ReceiveConfirmationResponse
        ) {
            // The four private fields are overwritten even when data or content is missing; they
            // then become null and the next bind hides their views.
            if (it.isSuccess == true) {
                item.public_url = it.data?.content?.public_url
                item.private_msg = it.data?.content?.private_msg
                item.private_msg_url = it.data?.content?.private_msg_url
                item.private_img = it.data?.content?.private_img
                // adapterPosition is passed here, but onRefresh ignores it and finds the row by
                // reference.
                listener.onRefresh(holder.adapterPosition)
            } else {
                // A reply whose isSuccess is false or null shows the server's message instead.
                Toast.makeText(holder.binding.root.context, it.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(list: List<HistoryModel>) {
        // Keeps the remembered item object, not its index; an index beyond the old list gives
        // null. Matching is by reference, so an equal copy from a new response does not count.
        val before = beforePosition?.let { items.getOrNull(it) }
        items.clear()
        items.addAll(list)
        // The remembered row is looked up in the new list, as a next page keeps the earlier rows;
        // a row that is gone leaves nothing remembered.
        beforePosition = items.indexOfFirst { it === before }.takeIf { it >= 0 }
        // Every row is rebound because the new list may differ anywhere.
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Cancels all confirmation requests still pending, so their callbacks do not reach views
        // of a list that is no longer attached.
        disposable.dispose()
    }

    /**
     * The callback a holder uses to reach the adapter after a successful confirmation;
     * onBindViewHolder creates a fresh implementation on each bind.
     */
    interface OnResetListener {
        fun onRefresh(position: Int)
    }
}
