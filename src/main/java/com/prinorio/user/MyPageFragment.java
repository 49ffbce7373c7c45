/*
 * Declares only the onBuyBallListener callback and its single onBuyBall method.
 */
package com.prinorio.user;

public class MyPageFragment {
	public interface onBuyBallListener {
		void onBuyBall();
	}
}
