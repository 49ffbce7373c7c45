/*
 * Small app helpers: drawable tables for digits and letters, a hashed device id, and a count of
 * tickets regained over time since a last-use timestamp.
 */
package com.prinorio.utill;

import android.content.Context;

import com.prinorio.R;
import com.prinorio.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utills {

	// one vote ticket comes back every ten minutes after the last use
	private static final long TICKET_PERIOD = 600000;

	public static final int[] Numbers = {
		R.drawable.legacy_number_0, R.drawable.legacy_number_1, R.drawable.legacy_number_2,
		R.drawable.legacy_number_3, R.drawable.legacy_number_4, R.drawable.legacy_number_5,
		R.drawable.legacy_number_6, R.drawable.legacy_number_7, R.drawable.legacy_number_8,
		R.drawable.legacy_number_9
	};

	private static final int[] Alphabet = {
		R.drawable.legacy_alphabet_a, R.drawable.legacy_alphabet_b, R.drawable.legacy_alphabet_c,
		R.drawable.legacy_alphabet_d, R.drawable.legacy_alphabet_e, R.drawable.legacy_alphabet_f,
		R.drawable.legacy_alphabet_g, R.drawable.legacy_alphabet_h, R.drawable.legacy_alphabet_i,
		R.drawable.legacy_alphabet_j, R.drawable.legacy_alphabet_k, R.drawable.legacy_alphabet_l,
		R.drawable.legacy_alphabet_m, R.drawable.legacy_alphabet_n, R.drawable.legacy_alphabet_o,
		R.drawable.legacy_alphabet_p, R.drawable.legacy_alphabet_q, R.drawable.legacy_alphabet_r,
		R.drawable.legacy_alphabet_s, R.drawable.legacy_alphabet_t, R.drawable.legacy_alphabet_u,
		R.drawable.legacy_alphabet_v, R.drawable.legacy_alphabet_w, R.drawable.legacy_alphabet_x,
		R.drawable.legacy_alphabet_y, R.drawable.legacy_alphabet_z
	};

	/**
	 * The index is the digit itself, so anything outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getNumberId(int digit) {
		return Numbers[digit];
	}

	// game uid 1 is A
	public static int getAlphabet(int index) {
		// floorMod wraps any int into 0..25: 1 gives A, 26 gives Z, 27 wraps back to A, and 0
		// gives Z.
		return Alphabet[Math.floorMod(index - 1, Alphabet.length)];
	}

	public static String getDevIdFromMD5(Context context) {
		// Both the SSAID lookup for this context and its MD5 hash are done by CommonUtils.
		return CommonUtils.INSTANCE.getMD5(CommonUtils.INSTANCE.getSSAID(context));
	}

	// tickets regained since lastUseDate (yyyy-MM-dd HH:mm:ss); none without a date
	public static int getConinCount(String lastUseDate) {
		if (lastUseDate == null || lastUseDate.length() == 0) {
			return 0;
		}
		try {
			// Parsed in the device's default time zone; text the format cannot parse lands in the
			// catch and yields 0.
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(lastUseDate);
			// Whole periods are counted, rounded down: 25 minutes after the last use gives
			// 1,500,000 / 600,000 = 2, and a future date gives a negative count that max clamps to
			// 0.
			return (int) Math.max(0, (System.currentTimeMillis() - date.getTime()) / TICKET_PERIOD);
		} catch (ParseException e) {
			return 0;
		}
	}
}
