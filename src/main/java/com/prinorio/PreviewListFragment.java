/*
 * Only nests a listener interface with one callback, onBuyBall.
 */
package com.prinorio;

public class PreviewListFragment {
	public interface onBuyBallListener {
		void onBuyBall();
	}
}
