/*
 * Wraps a string-to-string statistics map; the getter returns the same map instance it was given.
 */
package com.prinorio.model;

import java.util.HashMap;

public class statisticsSoccer {
	private HashMap<String, String> statistics;

	public statisticsSoccer(HashMap<String, String> statistics) {
		this.statistics = statistics;
	}

	public HashMap<String, String> getStatistics() {
		return statistics;
	}
}
