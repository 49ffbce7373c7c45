/*
 * Shows a user's badges in a four-column grid and, on the signed-in user's own page, lets a tapped
 * badge be put on or taken off. On view creation the fragment reads its arguments, builds the
 * adapter and fetches the list through Retrofit with RxJava, replacing the adapter contents on
 * success. A badge tap opens a dialog whose positive button sends the change. On success the new
 * image goes to the shared activity view model and the local Room user row, and then the list is
 * reloaded. The loading dialog opened for a change stays up until that reload or a failure closes
 * it.
 */
package com.prinorio.ui.user.badge

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.databinding.FragmentBadgeBinding
import com.prinorio.databinding.ListItemBadgeBinding
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.user.BadgeListResponse
import com.prinorio.network.respone.user.BadgeListResponse.BadgeInfo
import com.prinorio.room.RoomModule
import com.prinorio.room.UserDao
import com.prinorio.ui.user.my.MyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class BadgeFragment : Hilt_BadgeFragment() {
    private val activityViewModel: MyViewModel by activityViewModels()

    private var _binding: FragmentBadgeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: BadgeListAdapter
    private lateinit var dataSource: UserDao

    internal val TAG = "BadgeFragment"
    /**
     * Filled from the arguments in onViewCreated and sent with both the list request and the
     * change request.
     */
    private var mUserKey = ""
    /**
     * True when the shown user key equals the logged-in user's key; it drives the check marks, is
     * passed to the dialog and skips the visibility rules in showExposeView.
     */
    var isMyPage = false

    /**
     * Turns on the up arrow; the cast throws if the host activity is not a BaseActivity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentBadgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val database = RoomModule.provideScoreDatabase(requireContext())
        dataSource = RoomModule.provideUserDAO(database)
        mUserKey = arguments?.getString(EXTRA_USER_KEY) ?: ""
        isMyPage = mUserKey == ScoreApp.preference.loginTypeUserKey
        // The adapter must exist before getBadgeList runs, since the response handler fills it.
        setRecyclerView()
        getBadgeList()

        // Visibility rules apply only when another user's badges are shown.
        if (!isMyPage) {
            val expose = arguments?.getString(EXTRA_EXPOSE) ?: ""
            val friendCheck = arguments?.getString(EXTRA_FRIEND_CHECK) ?: ""
            showExposeView(expose, friendCheck)
        }
    }

    private fun getBadgeList() {
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).getBadgeList(
                mUserKey
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    acceptBadgeList(result)
                }, { error ->
                    onBadgeListError(error)
                })
        )
    }

    private fun setRecyclerView() {
        // The adapter keeps myPage from this moment, so isMyPage has to be set before this call.
        adapter = BadgeListAdapter(isMyPage)
        with(binding.badgeRecyclerView) {
            layoutManager = GridLayoutManager(this@BadgeFragment.context, 4)
            adapter = this@BadgeFragment.adapter
        }

        adapter.setClickListener(object : BadgeListAdapter.ItemClickListener {
            override fun onClickBadgeImage(badgeInfo: BadgeInfo) {
                // The double-bang throws if the fragment is no longer attached to an activity when
                // a badge is tapped.
                BadgeDialog(activity!!, badgeInfo, isMyPage)
                    .setPositiveButton { setBadge(badgeInfo) }
                    .show()
            }
        })

    }

    private fun setBadge(badgeInfo: BadgeInfo) {
        // A badge already in use is taken off, otherwise it is put on
        val use = if (badgeInfo.use) "r" else "i"
        // Closed by acceptBadgeList after the reload, by acceptBadgeSetResult on a failed
        // response, or by onBadgeSetError.
        showLoadingDialog(true)
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).setBadge(
                mUserKey,
                badgeInfo.seq,
                use
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    acceptBadgeSetResult(badgeInfo, result)
                }, { error ->
                    onBadgeSetError(error)
                })
        )
    }

    private fun acceptBadgeList(result: BadgeListResponse) {
        if (result.isSuccess) {
            result.data.apply {
                adapter.addAll(list)
                binding.tvBadgeCount.text = cnt.toString()
            }
            // Runs only on a successful response; a failed one just closes the loading dialog.
            startPostponedEnterTransition()
        }
        showLoadingDialog(false)
    }

    private fun acceptBadgeSetResult(badgeInfo: BadgeInfo, result: BaseResponse) {
        if (result.isSuccess) {
            // The flag still holds the state from before the change, so a badge that was not in
            // use is now on and its image is stored. A badge that was in use is now off and gets
            // an empty string instead.
            val badgeImg = if (!badgeInfo.use) badgeInfo.img else ""

            activityViewModel.updateBadge(badgeImg)
            // Keeps the stored user row in step with the server, then reloads so that the check
            // marks and the count show the change; the loading dialog closes when that reload
            // finishes.
            disposables.add(dataSource.updateUserBadgeImage(ScoreApp.preference.userId, badgeImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { getBadgeList() })
        } else {
            showLoadingDialog(false)
        }
    }

    private fun onBadgeSetError(error: Throwable) {
        Log.e(TAG, "뱃지 불러오기 오류")
        showLoadingDialog(false)
    }

    private fun onBadgeListError(error: Throwable) {
        Log.e(TAG, "뱃지 불러오기 오류")
        showLoadingDialog(false)
    }

    private fun showExposeView(expose: String, friendCheck: String) {
        // An expose value of n always shows the empty view, and f shows it unless friendCheck is
        // y. Any other value, including a missing argument read as empty, hides the empty view.
        if (expose == "n") {
            binding.emptyView.visibility = View.VISIBLE
        } else if (expose == "f") {
            if (friendCheck == "y") {
                binding.emptyView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }


    class BadgeListAdapter(val myPage: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var datas = ArrayList<BadgeInfo>()
        var mClickListener: ItemClickListener? = null
        /**
         * Replaces the whole list rather than appending to it, and redraws every row.
         */
        fun addAll(list: ArrayList<BadgeInfo>) {
            datas.clear()
            datas.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every holder comes from onCreateViewHolder, which builds only BadgeItemHolder, so
            // this cast matches.
            val vh = holder as BadgeItemHolder
            val badgeInfo = datas[position]
            vh.bind(badgeInfo, mClickListener, myPage)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ListItemBadgeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return BadgeItemHolder(binding)
        }

        fun setClickListener(itemClickListener: ItemClickListener) {
            mClickListener = itemClickListener
        }

        class BadgeItemHolder constructor(val binding : ListItemBadgeBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                badgeInfo: BadgeInfo, mClickListener: ItemClickListener?, isMyPage: Boolean
            ) {
                binding.badgeItem = badgeInfo
                binding.ivCheck.apply {
                    visibility = if (isMyPage) View.VISIBLE else View.GONE
                    isSelected = badgeInfo.use
                }
                // The listener is read at bind time, so it must be set before rows are bound; a
                // null listener makes taps do nothing.
                binding.root.setOnClickListener {
                    mClickListener?.onClickBadgeImage(badgeInfo)
                }

                // Only the badge in use carries the shared transition name. Reused holders must
                // clear it, or two rows could carry the same name.
                if (badgeInfo.use) {
                    binding.ivBadge.transitionName = "badgeImage"
                } else {
                    binding.ivBadge.transitionName = null
                }
            }
        }

        interface ItemClickListener {
            fun onClickBadgeImage(view: BadgeInfo)
        }
    }

    companion object {
        private const val EXTRA_USER_KEY = "user_key"
        private const val EXTRA_EXPOSE = "expose"
        private const val EXTRA_FRIEND_CHECK = "friend_check"

        /**
         * Null expose or friendCheck values are stored as null and read back as empty strings in
         * onViewCreated.
         */
        fun newInstance(userKey: String, expose: String? = null, friendCheck: String? = null): Fragment = BadgeFragment().apply {
            arguments = bundleOf(EXTRA_USER_KEY to userKey, EXTRA_EXPOSE to expose).apply {
                putString(EXTRA_FRIEND_CHECK, friendCheck)
            }
        }
    }
}
