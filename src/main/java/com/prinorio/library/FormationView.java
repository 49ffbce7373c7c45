/*
 * Builds a player badge for a formation display: a shirt-number label stacked above a one-line
 * name label, both white and centred. Each constructor creates the labels through an initViews
 * overload, and the setters push text into them. The home flag only matters when setTxtBackNumber
 * runs, so setHome comes first, and setKeeper goes after setTxtBackNumber because that call
 * replaces the background.
 */
package com.prinorio.library;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinorio.R;

public class FormationView extends LinearLayout {

	private TextView backNumber;
	private TextView playerName;

	private String txtBackNumber;
	private String txtPlyaerName;
	
	private boolean isHome;

	public FormationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews(context, attrs);
	}

	public FormationView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context, attrs);
	}

	public FormationView(Context context) {
		super(context);

		initViews(context);
	}

	/**
	 * Used by the context-only constructor. Unlike the other overload, it adds no name padding and
	 * no end ellipsis, and it offsets the shadow by 5 px instead of 3.
	 */
	private void initViews(Context context) {


		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);

		backNumber = new TextView(context);
		backNumber.setTextColor(Color.WHITE);
		backNumber.setGravity(Gravity.CENTER);
		backNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);

		playerName = new TextView(context);
		playerName.setTextColor(Color.WHITE);
		playerName.setGravity(Gravity.CENTER);
		playerName.setMaxLines(1);
		playerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 11);
		playerName.setShadowLayer(5, 5, 5, Color.BLACK);

		addView(backNumber, new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		addView(playerName, new LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

	}

	/**
	 * The attribute set is accepted but not read, so all layout values here are fixed.
	 */
	private void initViews(Context context, AttributeSet attrs) {


		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);

		backNumber = new TextView(context);
		backNumber.setTextColor(Color.WHITE);
		backNumber.setGravity(Gravity.CENTER);
		backNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);

		playerName = new TextView(context);
		playerName.setTextColor(Color.WHITE);
		playerName.setPadding(3, 0, 3, 0);
        playerName.setGravity(Gravity.CENTER);
        playerName.setEllipsize(TextUtils.TruncateAt.END);
		playerName.setMaxLines(1);
		playerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 11);
		playerName.setShadowLayer(5, 3, 3, Color.BLACK);

		addView(backNumber, new LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		addView(playerName, new LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

	}

	public String getTxtBackNumber() {
		return txtBackNumber;
	}

	/**
	 * Stores the number and, once the labels exist, picks the home or away background from the
	 * current isHome value.
	 */
	public void setTxtBackNumber(String txtBackNumber) {
		this.txtBackNumber = txtBackNumber;
		if (backNumber != null) {
			if(isHome)
				backNumber.setBackgroundResource(R.drawable.home_position_bg);
			else
				backNumber.setBackgroundResource(R.drawable.away_position_bg);
			backNumber.setText(txtBackNumber);
		}
	}

    /**
     * A later setTxtBackNumber restores the home or away background but leaves the number text
     * black.
     */
    public void setKeeper() {
        if (backNumber != null) {
            backNumber.setBackgroundResource(R.drawable.icon_keeper);
            backNumber.setTextColor(Color.BLACK);
        }
    }

	/**
	 * Returns the name as passed in, not the shortened text on screen.
	 */
	public String getTxtPlyaerName() {
		return txtPlyaerName;
	}

	public void setTxtPlyaerName(String txtPlyaerName) {
		this.txtPlyaerName = txtPlyaerName;
		// A null name is stored but leaves the label unchanged.
		if (playerName != null && txtPlyaerName != null) {
            // Limit -1 keeps trailing empty pieces. If the name has a dot, the text between the
            // first and second dot is shown: "J.Smith" shows "Smith" and "A.B.C" shows "B".
            String[] splitData = new String(txtPlyaerName).split("\\.", -1);
			if (splitData.length == 1) {
                // With no dot, the last space-separated word is shown, so "John Smith" shows
                // "Smith" and a trailing space gives an empty label.
                String[] blankData = new String(txtPlyaerName).split("\\ ", -1);
                if(blankData.length == 1){
                    playerName.setText(txtPlyaerName);
                } else {
                    playerName.setText(blankData[blankData.length - 1] );
                }
			} else {
				playerName.setText(splitData[1]);
			}
		}

	}

	public boolean isHome() {
		return isHome;
	}

	public void setHome(boolean isHome) {
		this.isHome = isHome;
	}
}
