/*
 * Checks how many vote tickets Utills.getConinCount reports for timestamps set minutes before now,
 * and that empty or unparsable text yields zero.
 */
package com.prinorio.utill;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class UtillsTest {

	private static String minutesAgo(int minutes) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
				.format(new Date(System.currentTimeMillis() - minutes * 60000L));
	}

	// one vote ticket comes back every ten minutes after the last use
	@Test
	public void ticketsComeBackEveryTenMinutes() {
		assertEquals(0, Utills.getConinCount(minutesAgo(9)));
		// Expects 25 minutes to give two tickets, two whole ten-minute steps, while 9 minutes
		// gives none.
		assertEquals(2, Utills.getConinCount(minutesAgo(25)));
		assertEquals(0, Utills.getConinCount(""));
		assertEquals(0, Utills.getConinCount("not a date"));
	}
}
