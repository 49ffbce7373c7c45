/*
 * Binds one live-commentary entry from a Cheer model into a list row and picks the layout from the
 * sport code and the comment type. bind casts the data to Cheer and then takes a soccer,
 * basketball or baseball branch. Each branch sets view visibility, fills the time, text and team
 * fields, styles scoring events, and loads either a type icon or a team logo through GlideUtil.
 * Rows are recycled, so branches set visibility, colour and typeface explicitly instead of relying
 * on layout defaults. Last, the whole row forwards clicks to the optional listener.
 */
package com.prinorio.ui.detail

import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.constants.LiveCommentConstants
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ListItemCheerLiveCommentBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toVisible
import com.prinorio.model.cheer.Cheer
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

/**
 * The listener may be null, in which case row clicks do nothing.
 */
class CheerLiveCommentItemHolder(val binding: ListItemCheerLiveCommentBinding, val mActionListener: OnActionListener?) :
    BaseViewHolder(binding.root) {
        /**
         * If data is null or not a Cheer, the row is left exactly as the previous bind left it,
         * and no click listener is set.
         */
        override fun bind(data: Any?, position: Int) {

            (data as? Cheer)?.let { model ->
                binding.apply {

                    // Branch order matters because each test is "code".contains(sports). A null or
                    // empty sports becomes "", which every string contains, so it always lands in
                    // the soccer branch. A one-letter value such as "s" or "c" does the same. A
                    // sports value matching none of the branches keeps the views from the previous
                    // bind.
                    when {
                        "sc".contains(model.sports ?: "") -> {
                            //축구 경기 시작 종료 표시
                            when(model.liveCommentType) {
                                "period_start", "match_started", "unknown", "break_start", "match_ended"  -> {
                                    // Start, end, break and unknown markers show only the time
                                    // line, and the marker text itself goes into
                                    // tvLiveCommentTime.
                                    tvLiveComment.toGone()
                                    tvLiveCommentTitle.toGone()
                                    tvLiveCommentTeam.toGone()

                                    // The row's date is formatted by CommonUtils using the view's
                                    // context.
                                    tvFormatTime.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, model.date)
                                    tvLiveCommentTime.text = model.comment
                                }

                                else -> {
                                    // These views may have been hidden when this recycled row last
                                    // showed a marker, so they are shown again here.
                                    tvLiveComment.toVisible()
                                    tvLiveCommentTitle.toVisible()
                                    tvLiveCommentTeam.toVisible()

                                    tvFormatTime.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, model.date)
                                    model.liveCommentType?.let {
                                        tvLiveCommentTime.text = "$it\'"
                                    }
                                    tvLiveCommentTime.text = model.liveCommentTime
                                    // The title is wrapped in brackets, for example liveCommentTxt
                                    // "Goal" gives "[Goal]".
                                    tvLiveCommentTitle.text = "[${model.liveCommentTxt}]"
                                    tvLiveComment.text = model.comment

                                    // "h" shows the home name and "a" the away name. Any other
                                    // value, including null, clears the text so a recycled row
                                    // does not keep an old team name.
                                    when(model.livecommentHomeAway) {
                                        "h" -> {
                                            tvLiveCommentTeam.text = model.home
                                        }
                                        "a" -> {
                                            tvLiveCommentTeam.text = model.away
                                        }
                                        else -> {
                                            tvLiveCommentTeam.text = ""
                                        }
                                    }

                                    // score_change paints team, title and comment in the goal
                                    // colour and bolds team and comment. Every other type resets
                                    // them to black and normal, undoing styling left by a recycled
                                    // goal row.
                                    when(model.liveCommentType) {
                                        "score_change" -> {
                                            tvLiveCommentTeam.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_comment_goal_made))
                                            tvLiveCommentTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_comment_goal_made))
                                            tvLiveComment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_comment_goal_made))

                                            tvLiveCommentTeam.setTypeface(null, Typeface.BOLD);
                                            tvLiveComment.setTypeface(null, Typeface.BOLD)
                                        }
                                        else -> {
                                            tvLiveCommentTeam.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                                            tvLiveCommentTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                                            tvLiveComment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))

                                            tvLiveCommentTeam.setTypeface(null, Typeface.NORMAL);
                                            tvLiveComment.setTypeface(null, Typeface.NORMAL)
                                        }
                                    }
                                }
                            }

                            // Every soccer row shows the type icon and hides the team logo. A null
                            // type is passed to getCommentIcon as "".
                            ivLiveCommentType.toVisible()
                            ivLiveCommentLogo.toGone()
                            GlideUtil.loadImage(ivLiveCommentType, LiveCommentConstants.getCommentIcon(model.liveCommentType ?: ""))

                        }

                        "bk".contains(model.sports ?: "") -> {
                            //농구 시작/종료 유형은 아이콘, 나머지는 팀 로고로 표시
                            tvLiveCommentTitle.toGone()
                            // In basketball, endperiod, opentip and unknown are shown as an icon
                            // with the comment in the time line. All other types show the team
                            // logo and the comment in the team field.
                            when (model.liveCommentType) {
                                "endperiod", "opentip", "unknown" -> {
                                    tvLiveComment.toGone()
                                    tvLiveCommentTeam.toGone()
                                    ivLiveCommentLogo.toGone()

                                    ivLiveCommentType.toVisible()
                                    tvFormatTime.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, model.date)
                                    tvLiveCommentTime.text = model.comment

                                    GlideUtil.loadImage(ivLiveCommentType, LiveCommentConstants.getCommentIcon(model.liveCommentType))
                                }
                                else -> {
                                    // tvLiveComment stays hidden in this branch, so the comment
                                    // text is shown through tvLiveCommentTeam instead.
                                    tvLiveComment.toGone()

                                    ivLiveCommentType.toGone()
                                    ivLiveCommentLogo.toVisible()
                                    tvLiveCommentTeam.toVisible()

                                    when (model.liveCommentType) {
                                        "twopointmade", "threepointmade", "freethrowmade" -> {

                                            tvLiveCommentTeam.setTypeface(null, Typeface.BOLD);
                                            tvLiveCommentTeam.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_comment_goal_made))

                                            // The score is appended only when both sides are
                                            // non-empty; TextUtils.isEmpty also treats null as
                                            // empty. For example, comment "Jump shot", homeScore
                                            // "45" and awayScore "40" give "Jump shot. 45-40".
                                            if (!TextUtils.isEmpty(model.homeScore) && !TextUtils.isEmpty(model.awayScore)) {
                                                tvLiveCommentTeam.text = "${model.comment}. ${model.homeScore}-${model.awayScore}"
                                            } else {
                                                tvLiveCommentTeam.text = model.comment
                                            }
                                        }

                                        else -> {
                                            // Non-scoring plays reset the bold goal styling that a
                                            // recycled row may carry.
                                            tvLiveCommentTeam.setTypeface(null, Typeface.NORMAL);
                                            tvLiveCommentTeam.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                                            tvLiveCommentTeam.text = model.comment
                                        }
                                    }

                                    tvFormatTime.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, model.date)

                                    model.liveCommentType?.let {
                                        tvLiveCommentTime.text = "$it\'"
                                    }

                                    // The prefix comes from status. bk1 to bk5 each map to a fixed
                                    // label ending in a space, and any other status leaves it
                                    // empty.
                                    var period = ""
                                    when (model.status) {
                                        "bk1" -> {
                                            period = "1\ucffc\ud130 "
                                        }

                                        "bk2" -> {
                                            period = "2\ucffc\ud130 "
                                        }

                                        "bk3" -> {
                                            period = "3\ucffc\ud130 "
                                        }

                                        "bk4" -> {
                                            period = "4\ucffc\ud130 "
                                        }

                                        "bk5" -> {
                                            period = "\uc5f0\uc7a5 "
                                        }
                                    }
                                    // The final time text is the status prefix followed by
                                    // liveCommentTime.
                                    tvLiveCommentTime.text = period + model.liveCommentTime

                                    // Only "h" selects the home logo. "a", null and any other
                                    // value fall through to the away team's logo.
                                    if (model.livecommentHomeAway == "h") {
                                        GlideUtil.loadImage(
                                            ivLiveCommentLogo, CommonUtils.getLogoUrl(model.homeTeamInfoSeq)
                                        )
                                    } else {
                                        GlideUtil.loadImage(
                                            ivLiveCommentLogo, CommonUtils.getLogoUrl(model.awayTeamInfoSeq)
                                        )
                                    }
                                }
                            }
                        }

                        "bs".contains(model.sports ?: "") -> {
                            // Baseball always uses the logo-plus-team-text layout, with no type
                            // icon, title or separate comment view.
                            binding.tvLiveCommentTitle.toGone()
                            binding.tvLiveComment.toGone()

                            binding.ivLiveCommentLogo.toVisible()
                            binding.ivLiveCommentType.toGone()
                            binding.tvLiveCommentTeam.toVisible()

                            tvFormatTime.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, model.date)

                            // Style is reset to normal black first, and only the scoring codes
                            // below override it.
                            tvLiveCommentTeam.setTypeface(null, Typeface.NORMAL);
                            tvLiveCommentTeam.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))

                            model.liveCommentType?.let {
                                tvLiveCommentTime.text = "$it\'"
                            }
                            var comment = model.comment
                            // The scoring codes are matched case-sensitively exactly as listed, so
                            // "ERN" and "eRN" are separate entries. Every branch sets
                            // tvLiveCommentTime to liveCommentTime.
                            when(model.liveCommentType) {
                                "ERN", "URN", "SB4", "eRN", "uRN", "aHr" -> {
                                    tvLiveCommentTime.toVisible()
                                    tvLiveCommentTime.text = model.liveCommentTime
                                    tvLiveCommentTeam.setTypeface(null, Typeface.BOLD);
                                    tvLiveCommentTeam.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_comment_goal_made))
                                }
                                "inning_start", "inning_end" -> {
                                    tvLiveCommentTime.toVisible()
                                    tvLiveCommentTime.text = model.liveCommentTime
                                    // 이닝 시작/종료는 첫 공백 뒤의 문구만 표시
                                    comment = comment?.substringAfter(" ")
                                }
                                else -> {
                                    tvLiveCommentTime.toVisible()
                                    tvLiveCommentTime.text = model.liveCommentTime
                                }
                            }
                            // For inning markers the comment has already been cut to the text
                            // after its first space; for example, "Top 3rd inning" becomes "3rd
                            // inning". substringAfter returns the whole string when there is no
                            // space, and a null comment stays null.
                            tvLiveCommentTeam.text = comment

                            // As in basketball, only "h" picks the home team's logo, and
                            // everything else uses the away logo.
                            if (model.livecommentHomeAway == "h") {
                                GlideUtil.loadImage(
                                    ivLiveCommentLogo, CommonUtils.getLogoUrl(model.homeTeamInfoSeq)
                                )
                            } else {
                                GlideUtil.loadImage(
                                    ivLiveCommentLogo, CommonUtils.getLogoUrl(model.awayTeamInfoSeq)
                                )
                            }
                        }
                    }

                    // The click listener is reattached on every bind and reads mActionListener
                    // when clicked. The callback takes no position or model, so the receiver
                    // cannot tell which row was tapped.
                    binding.root.setOnClickListener {
                        mActionListener?.onLiveCommentClick()
                    }
                }
            }
        }
    }
