/*
 * Shows the withdrawal information screen: a title with the stored user nickname in bold, the
 * sign-up date, and the number of days since sign-up, counted inclusively. The nickname and
 * sign-up time come from ScoreApp.preference. The day count is the difference between two
 * getTotalDay indices. The view binding exists only between onCreateView and onDestroyView. The
 * cancel and next buttons pass navigation to the activity-scoped SettingViewModel.
 */
package com.prinorio.ui.user.settings.withdraw

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.FragmentWithdrawalInfomationBinding
import com.prinorio.ui.user.settings.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class WithdrawalInformationFragment : Hilt_WithdrawalInformationFragment() {

  private var _binding: FragmentWithdrawalInfomationBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so use it only while the view
   * exists.
   */
  private val binding get() = _binding!!

  private val viewModel: WithdrawalInformationViewModel by viewModels()
  private val activityViewModel: SettingViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentWithdrawalInfomationBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.lifecycleOwner = viewLifecycleOwner
    // The view model adds its subscriptions to the fragment's disposables container.
    viewModel.disposables = disposables

    setupData()
    setupListener()
  }

  private fun setupData() = with(binding) {
    val userName = ScoreApp.preference.getUserNick()
    // 회원 탈퇴 안내 제목과 사용자 이름에 대한 BoldSpan 처리
    val userNameTitleBeforeSpan =
      getString(R.string.withdrawal_information_date_title, userName)
    val userNameTitleAfterSpan = SpannableStringBuilder(userNameTitleBeforeSpan).apply {
      // Bolds the first userName.length characters, which covers the name only if the string
      // resource puts the name at the very start.
      setSpan(StyleSpan(Typeface.BOLD), 0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    fragmentWithdrawalInformationTitle.text = userNameTitleAfterSpan
    val sdf: Format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    val signUpTime = ScoreApp.preference.getSighUpTime()
    val today = Calendar.getInstance()
    val signUpDate: Calendar = Calendar.getInstance().apply {
      time = Date(signUpTime)
    }
    // The +1 counts the sign-up day itself as day 1. Signing up yesterday shows 2, and signing up
    // today shows 1.
    val todayDate = getTotalDay(today) - getTotalDay(signUpDate) + 1
    fragmentWithdrawalInformationDate.text = getString(R.string.date_format, todayDate)
    // The sign-up time in epoch milliseconds is formatted directly, using the default locale's
    // time zone.
    fragmentWithdrawalInformationSighUpDate.text = sdf.format(signUpTime)

  }

  private fun setupListener() = with(binding) {
    fragmentWithdrawalInformationCancelBtn.setOnClickListener { activityViewModel.moveMain() }
    fragmentWithdrawalInformationNextBtn.setOnClickListener {
      activityViewModel.movePage(
        "setting_withdrawal_page"
      )
    }
  }

  /**
   * Day index is 365 × year, plus the leap days of the earlier years, plus the lengths of the
   * earlier months of that year, plus the day of the month. For 5 March 2024 that is
   * 2024×365 + 490 + 29 + 31 + 5.
   */
  private fun getTotalDay(calendar: Calendar): Int {
    // Works on a copy because add() below changes the calendar, which would otherwise move today
    // or signUpDate.
    val calendar = calendar.clone() as Calendar
    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val previousYear = year - 1
    var totalDayNumber: Int = DAY_OF_YEAR * year +
      previousYear / 4 - previousYear / 100 + previousYear / 400
    var maxDay = 0

    // Runs once for each earlier month of the year. In January the range 1-1 downTo 0 is empty and
    // adds nothing.
    for (i in month - 1 downTo 0) {
      calendar.add(Calendar.MONTH, -1)
      // Takes the real length of the month just stepped back to, so February gives 29 in leap
      // years.
      maxDay = calendar.getActualMaximum(Calendar.DATE)
      totalDayNumber += maxDay
    }

    totalDayNumber += dayOfMonth

    return totalDayNumber
  }

  companion object {
    private const val DAY_OF_YEAR = 365
    private const val DATE_FORMAT = "yyyy년 MM월 dd일"

    fun newInstance() = WithdrawalInformationFragment()
  }
}
