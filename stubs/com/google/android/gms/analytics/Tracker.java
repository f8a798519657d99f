// Stand-in for an analytics tracker (Google Analytics): keeps each hit, with the screen name set
// at the time, in memory and sends nothing anywhere.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	private final String trackingId;
	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> kept = new HashMap<String, String>(hit);
		kept.put("tid", trackingId);
		kept.put("cd", screenName);
		hits.add(kept);
	}

	public List<Map<String, String>> getHits() {
		return hits;
	}
}
