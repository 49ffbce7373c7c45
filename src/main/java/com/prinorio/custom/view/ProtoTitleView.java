/*
 * Fills a title row, inflated from layout_proto_title, from one MainListItem. setContent first
 * resets every styled part to a neutral look: gray line images and borders, white background, live
 * icon gone, state and logo shown. It then overrides that look by the item's state code, picks a
 * sport icon from a two-letter code, and writes the league and date text and the highlight marker.
 * Because the reset comes first, calling setContent again for another item does not carry over the
 * previous item's line, border, background or live-icon styling.
 */
package com.prinorio.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.source.f;
import com.prinorio.R;
import com.prinorio.databinding.ProtoTitleBinding;
import com.prinorio.extension.ResourceUtil;
import com.prinorio.extension.ViewUtil;
import com.prinorio.model.gamelist.MainListItem;
import com.prinorio.util.DateUtil;
import com.prinorio.util.ImageLoadHelper;
import com.prinorio.util.TextSizeUtil;

import java.util.Locale;

public final class ProtoTitleView extends ConstraintLayout {
    /**
     * Holds the inflated layout's views; setContent reaches every child through it, and setBinding
     * can replace it.
     */
    public ProtoTitleBinding binding;

    public ProtoTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        f.E(context, "context");
    }

    public ProtoTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        f.E(context, "context");
        // attachToRoot is true, so the inflated children are added to this layout itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_proto_title, this, true);
        f.D(binding, "inflate(LayoutInflater.f\u2026_proto_title, this, true)");

        this.binding = (ProtoTitleBinding) binding;
    }

    public final void setContent(MainListItem game) {
        f.E(game, "game");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the shared size from TextSizeUtil is applied
        // as dp to all three text views.
        this.binding.tvLeagueDate.setTextSize(1, TextSizeUtil.getTextSize());
        this.binding.tvState.setTextSize(1, TextSizeUtil.getTextSize());
        this.binding.tvHighlight.setTextSize(1, TextSizeUtil.getTextSize());

        ImageLoadHelper load = ImageLoadHelper.instance;
        AppCompatImageView appCompatImageView = this.binding.ivLineFront;
        f.D(appCompatImageView, "binding.ivLineFront");
        load.setImage(appCompatImageView, R.drawable.ic_line_front_gray);
        AppCompatImageView appCompatImageView2 = this.binding.ivLineBack;
        f.D(appCompatImageView2, "binding.ivLineBack");
        load.setImage(appCompatImageView2, R.drawable.ic_line_back_gray);
        this.binding.layoutBackground.setBackgroundResource(R.color.white);
        // 8 is View.GONE and 0 is View.VISIBLE; the live icon is shown again only for state "i"
        // below.
        this.binding.ivLive.setVisibility(8);
        this.binding.tvState.setVisibility(0);
        this.binding.ivLogo.setVisibility(0);
        this.binding.vLineTop.setBackgroundResource(R.color.border_proto_title);
        this.binding.vLineBottom.setBackgroundResource(R.color.border_proto_title);
        // For a null or unmatched state only the defaults above apply. tvState's text and color
        // are not reset there, so they keep whatever they held before.
        String res_state = game.getState();
        if (res_state != null) {
            // The switch selects on the string's hash, and each case still checks equals, so a
            // different string with the same hash breaks out with no change.
            switch (res_state.hashCode()) {
                // State "a" gives blue line images, pregame-colored borders and the game_before
                // text in black.
                case 97:
                    if (res_state.equals("a")) {
                        AppCompatImageView appCompatImageView3 = this.binding.ivLineFront;
                        f.D(appCompatImageView3, "binding.ivLineFront");
                        load.setImage(appCompatImageView3, R.drawable.ic_line_front_blue);
                        AppCompatImageView appCompatImageView4 = this.binding.ivLineBack;
                        f.D(appCompatImageView4, "binding.ivLineBack");
                        load.setImage(appCompatImageView4, R.drawable.ic_line_back_blue);
                        this.binding.vLineTop.setBackgroundResource(R.color.proto_title_pregame);
                        this.binding.vLineBottom.setBackgroundResource(R.color.proto_title_pregame);
                        this.binding.tvState.setText(ResourceUtil.getString(R.string.game_before));
                        this.binding.tvState.setTextColor(ResourceUtil.getColor(R.color.black));
                        break;
                    } else {
                        break;
                    }
                // States "c" and "d" change only the state text and its color; line images and
                // borders stay gray.
                case 99:
                    if (res_state.equals("c")) {
                        this.binding.tvState.setText(ResourceUtil.getString(R.string.game_cancel));
                        this.binding.tvState.setTextColor(ResourceUtil.getColor(R.color.plus_number_color));
                        break;
                    } else {
                        break;
                    }
                case 100:
                    if (res_state.equals("d")) {
                        this.binding.tvState.setText(ResourceUtil.getString(R.string.game_delay));
                        this.binding.tvState.setTextColor(ResourceUtil.getColor(R.color.plus_number_color));
                        break;
                    } else {
                        break;
                    }
                case 101:
                    if (res_state.equals("e")) {
                        this.binding.tvState.setText(ResourceUtil.getString(R.string.game_end));
                        this.binding.tvState.setTextColor(ResourceUtil.getColor(R.color.border_proto_title));
                        break;
                    } else {
                        break;
                    }
                // State "i" is the one state that turns the background black and shows the live
                // icon. It also shows the item's game result in white, not a fixed string.
                case 105:
                    if (res_state.equals("i")) {
                        AppCompatImageView appCompatImageView5 = this.binding.ivLineFront;
                        f.D(appCompatImageView5, "binding.ivLineFront");
                        load.setImage(appCompatImageView5, R.drawable.ic_line_front_red);
                        AppCompatImageView appCompatImageView6 = this.binding.ivLineBack;
                        f.D(appCompatImageView6, "binding.ivLineBack");
                        load.setImage(appCompatImageView6, R.drawable.ic_line_back_red);
                        this.binding.vLineTop.setBackgroundResource(R.color.plus_number_color);
                        this.binding.vLineBottom.setBackgroundResource(R.color.plus_number_color);
                        this.binding.layoutBackground.setBackgroundResource(R.color.black);
                        this.binding.ivLive.setVisibility(0);
                        this.binding.tvState.setText(game.getGame_result());
                        this.binding.tvState.setTextColor(ResourceUtil.getColor(R.color.white));
                        break;
                    } else {
                        break;
                    }
            }
        }
        String sports = game.getSports();
        if (sports != null) {
            // The length check comes first: any code that is not exactly two characters hides the
            // logo. For example, "bk" gets the basketball icon, while "bkb" is hidden without any
            // comparison.
            int len = sports.length();
            if (len != 2) {
                AppCompatImageView view = this.binding.ivLogo;
                f.D(view, "binding.ivLogo");
                ViewUtil.hide(view);
            } else if (sports.equals("bk")) {
                this.binding.ivLogo.setImageResource(R.drawable.icn_listsub_basketball);
            } else if (sports.equals("bs")) {
                this.binding.ivLogo.setImageResource(R.drawable.icn_listsub_baseball);
            } else if (sports.equals("sc")) {
                this.binding.ivLogo.setImageResource(R.drawable.icn_listsub_soccer);
            } else if (sports.equals("vl")) {
                this.binding.ivLogo.setImageResource(R.drawable.icn_listsub_volleyball);
            } else {
                AppCompatImageView view3 = this.binding.ivLogo;
                f.D(view3, "binding.ivLogo");
                ViewUtil.hide(view3);
            }
        } else {
            AppCompatImageView view4 = this.binding.ivLogo;
            f.D(view4, "binding.ivLogo");
            ViewUtil.hide(view4);
        }
        // Reparses the stored game date from "yyyy-MM-dd HH:mm:ss" into month.day, a Korean
        // weekday name and hour:minute. The league name and this text are then joined with " | ".
        String outDf = DateUtil.convertFormat(game.getGame_date(), "yyyy-MM-dd HH:mm:ss", "MM.dd(EEE) HH:mm", Locale.KOREA);
        TextView textView = this.binding.tvLeagueDate;
        textView.setText(game.getLeague_name() + " | " + outDf);
        View view5 = this.binding.tvHighlight;
        f.D(view5, "binding.tvHighlight");
        // The highlight label is shown (0) or removed from layout (8) depending on how the item's
        // highlight flag compares with "Y".
        view5.setVisibility(f.x(game.getHighlight(), "Y") ? 0 : 8);
    }

    public final ProtoTitleBinding getBinding() {
        return this.binding;
    }

    /**
     * setContent writes through whatever binding is set here, so replacing it changes which views
     * later calls update.
     */
    public final void setBinding(ProtoTitleBinding protoTitleBinding) {
        f.E(protoTitleBinding, "<set-?>");
        this.binding = protoTitleBinding;
    }
}
