/*
 * Builds and shows a purchase dialog for a preview item, setting the user's ball balance and, when
 * logged in, the free-ball balance against the item's cost. Callers first pass values through the
 * setters (content, name, balances, cost, buy item, list type) and then call createPreviewPopup,
 * which inflates the layout, fills the pick view and balance rows, picks a title and shows an
 * AlertDialog. Button taps go to the OnPreviewItemClickListener; some buttons dismiss the dialog
 * first, while the buy and sample callbacks receive the dialog itself. Dismissing the dialog
 * clears the buy item, so setmBuyItem must be called again before each later createPreviewPopup.
 */
package com.prinorio.custom.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorio.R;
import com.prinorio.custom.listener.OnPreviewItemClickListener;
import com.prinorio.custom.view.AnalysisPickView;
import com.prinorio.model.repreview.BuyItemModel;
import com.prinorio.util.CommonUtils;

public class PreviewBillingDailog {

    private static Activity mActivity;

    private AlertDialog mAlertDialog;

    /**
     * Starts empty, so unless setTitle passes one of the four known types, the title chain below
     * matches nothing and the title keeps the layout's own text.
     */
    private String mListType = "";
    private String mContent;
    private String mName;
    private String mProfileURL;
    private int mMyPoint;
    /**
     * The int copy of the cost is used for all arithmetic, while mUsePoint keeps the caller's
     * string for display after a minus sign.
     */
    private int mUsePointInt;
    private String mUsePoint;
    private int mFreeBallCount;
    private boolean isChargeable;
    /**
     * Starts as an empty model so the pick view has data on the first build; the dismiss listener
     * sets it to null.
     */
    private BuyItemModel mBuyItem = new BuyItemModel();
    private OnPreviewItemClickListener mOnPreviewItemClickListener;

    public PreviewBillingDailog(Activity activity, OnPreviewItemClickListener listener) {
        mActivity = activity;
        mOnPreviewItemClickListener = listener;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setProfileURL(String profileURL) {
        mProfileURL = profileURL;
    }

    /**
     * If the string does not parse, for example "abc", the exception is printed and mMyPoint keeps
     * its earlier value, which is 0 if nothing was set before.
     */
    public void setMyPoint(String point) {
        try {
            mMyPoint = Integer.parseInt(point);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMyPoint(int point) {
        mMyPoint = point;
    }

    /**
     * The raw string is stored before parsing, so on a parse failure mUsePoint changes while
     * mUsePointInt keeps its earlier value.
     */
    public void setUsePoint(String point) {
        mUsePoint = point;

        try {
            mUsePointInt = Integer.parseInt(point);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPreviewPopup() {
        try {

            LayoutInflater inflater = mActivity.getLayoutInflater();

            View view = inflater.inflate(R.layout.preview_billing_dialog, null);
            ImageView btn_close = view.findViewById(R.id.billing_dialog_top_close);
            TextView txt_title = view.findViewById(R.id.billing_dialog_top_title);
            TextView txt_name = view.findViewById(R.id.preview_popup_name);
            TextView txt_content = view.findViewById(R.id.preview_popup_title);
            TextView btn_ball_charge = view.findViewById(R.id.ball_charge_btn);
            TextView btn_buy = view.findViewById(R.id.preview_buy_btn);
            TextView btn_freeBall = view.findViewById(R.id.preview_popup_freeball_btn);
            TextView btn_sample = view.findViewById(R.id.preview_popup_sample_btn);
            TextView txt_my_ball_count_total = view.findViewById(R.id.billing_dialog_my_ball_total_count);
            TextView txt_my_ball_count_price = view.findViewById(R.id.billing_dialog_my_ball_price_count);
            TextView txt_my_ball_count_after = view.findViewById(R.id.billing_dialog_my_ball_after_count);

            LinearLayout layout_not_login_guide = view.findViewById(R.id.billing_dialog_not_login_guide);
            TextView txt_login_free_ball_guide = view.findViewById(R.id.billing_dialog_login_free_ball_guide);
            TextView txt_login_free_ball_guide_all_one = view.findViewById(R.id.billing_dialog_login_free_ball_guide_all_one);
            TextView txt_login_free_ball_guide_all_two = view.findViewById(R.id.billing_dialog_login_free_ball_guide_all_two);

            ConstraintLayout layout_free_ball_info = view.findViewById(R.id.billing_dialog_free_ball_container);
            TextView txt_free_ball_count_total = view.findViewById(R.id.billing_dialog_free_ball_total_count);
            TextView txt_free_ball_count_price = view.findViewById(R.id.billing_dialog_free_ball_price_count);
            TextView txt_free_ball_count_after = view.findViewById(R.id.billing_dialog_free_ball_after_count);

            AnalysisPickView mPickView = view.findViewById(R.id.pickView);
            // With mBuyItem null after an earlier dismiss, this call throws, the catch at the end
            // prints it, and no dialog is shown.
            mPickView.setView(
                    mBuyItem.getPick(),
                    mBuyItem.getPickResult(),
                    mBuyItem.getRate1(),
                    mBuyItem.getRate2(),
                    mBuyItem.getCombination(),
                    mBuyItem.getResult(),
                    mBuyItem.getSection()
            );

            txt_login_free_ball_guide_all_one.setText(mActivity.getResources().getString(R.string.msg_billing_dialog_guide_three, "프리뷰"));
            txt_login_free_ball_guide_all_two.setText(mActivity.getResources().getString(R.string.msg_billing_dialog_guide_four, "프리뷰", "프리뷰"));

            // From Lollipop on the dialog uses the app's dialog style; older versions use the
            // default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAlertDialog = new AlertDialog.Builder(mActivity, R.style.myDialogStyle).create();
            } else {
                mAlertDialog = new AlertDialog.Builder(mActivity).create();
            }

            // 미리보기 타이틀 셋
            txt_content.setText(Html.fromHtml("<b>" + mName + " | " + "</b>" + mContent));
            txt_my_ball_count_total.setText(String.valueOf(mMyPoint));                                       // 내 공 개수
            // A cost of 0 shows "0" rather than "-0"; a cost of 3 shows "-3".
            txt_my_ball_count_price.setText(mUsePointInt > 0 ? "-" + mUsePoint : "0");                                    // 소진할 공 갯수
            // The after-payment count is written only when the balance covers the cost: balance 10
            // and cost 3 shows 7, while balance 2 and cost 3 leaves the layout's default text.
            if ((mMyPoint - mUsePointInt) >= 0)
                txt_my_ball_count_after.setText(String.valueOf(mMyPoint - mUsePointInt));           // 소진후 내 공개수

            // Only logged-in users see the free-ball row; others see the login guide instead.
            if (CommonUtils.isLoggedIn()) {

                // 기본 정보 세팅
                layout_not_login_guide.setVisibility(View.GONE);
                layout_free_ball_info.setVisibility(View.VISIBLE);
                txt_login_free_ball_guide.setVisibility(View.VISIBLE);

                txt_free_ball_count_total.setText(String.valueOf(mFreeBallCount));                                                          // 프리볼 개수
                txt_free_ball_count_price.setText(mUsePointInt > 0 ? "-" + mUsePoint : "0");

                // Three cases: if neither balance covers the cost, the free-ball price keeps
                // "-cost"; if only the normal balance falls short, its price becomes "-" and the
                // free-ball after-count is shown (balance 2, free 5, cost 3 gives 2); if the
                // normal balance covers the cost, the free-ball price becomes "-".
                if (((mMyPoint - mUsePointInt) < 0) && ((mFreeBallCount - mUsePointInt) < 0)) {
                    txt_free_ball_count_price.setText(mUsePointInt > 0 ? "-" + mUsePoint : "0");
                } else if ((mMyPoint - mUsePointInt) < 0) {
                    // 내 공개수가 부족하면
                      txt_my_ball_count_price.setText("-");
                      txt_free_ball_count_after.setText(String.valueOf(mFreeBallCount - mUsePointInt));
                } else {
                    txt_free_ball_count_price.setText("-");
                }

            } else {
                layout_not_login_guide.setVisibility(View.VISIBLE);
                layout_free_ball_info.setVisibility(View.GONE);
                txt_login_free_ball_guide.setVisibility(View.GONE);

            }

            // Underline
            btn_sample.setText(Html.fromHtml("<u>" + "샘플보기" + "</u>"));

            // The match is case-insensitive; "match" and "global" share the same title string.
            if (mListType.equalsIgnoreCase("match")) {
                txt_title.setText(mActivity.getResources().getString(R.string.analysis_center_analysis_pick_buy));
            } else if (mListType.equalsIgnoreCase("global")) {
                txt_title.setText(mActivity.getResources().getString(R.string.analysis_center_analysis_pick_buy));
            } else if (mListType.equalsIgnoreCase("bettingline")) {
                txt_title.setText(mActivity.getResources().getString(R.string.analysis_center_betting_line_buy));
            } else if (mListType.equalsIgnoreCase("toto")) {
                txt_title.setText(mActivity.getResources().getString(R.string.analysis_center_toto_buy));
            }

            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAlertDialog != null)
                        mAlertDialog.dismiss();
                }
            });

            // The dialog is dismissed before the free-ball charge callback runs, so the listener
            // does not need to close it.
            btn_freeBall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAlertDialog != null)
                        mAlertDialog.dismiss();

                    if (mOnPreviewItemClickListener != null)
                        mOnPreviewItemClickListener.onFreeBallChargeClicked();
                }
            });

            // The dialog is not dismissed here; it is passed to the listener, which can keep it
            // open behind the sample.
            btn_sample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPreviewItemClickListener != null)
                        mOnPreviewItemClickListener.onSampleViewClicked(mAlertDialog);
                }
            });

            // Dismisses first, then asks the listener to open ball charging.
            btn_ball_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mAlertDialog != null)
                        mAlertDialog.dismiss();

                    if (mOnPreviewItemClickListener != null)
                        mOnPreviewItemClickListener.onBallChargeClicked();

                }
            });

            // The buy callback gets the dialog and the three counts used above, so the listener
            // decides whether the purchase goes ahead and when to dismiss.
            btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnPreviewItemClickListener != null)
                        mOnPreviewItemClickListener.onPreviewBuyClicked(mAlertDialog, mMyPoint, mFreeBallCount, mUsePointInt);

                }
            });

            // Clearing the buy item on every dismissal means a reopened dialog needs a fresh
            // setmBuyItem call.
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mBuyItem = null;
                }
            });

            mAlertDialog.setView(view);
            mAlertDialog.show();

        } catch (Exception e) {
            // Any failure while building is only printed, so the caller is not told that no dialog
            // appeared.
            e.printStackTrace();
        }

    }

    public void setChargeable(boolean chargeable) {
        isChargeable = chargeable;
    }

    public void setmFreeBallCount(int mFreeBallCount) {
        this.mFreeBallCount = mFreeBallCount;
    }

    public void setmBuyItem(BuyItemModel mBuyItem) {
        this.mBuyItem = mBuyItem;
    }

    public void setTitle(String title) {
        this.mListType = title;
    }
}
