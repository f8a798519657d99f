/*
 * Application subclass that creates one Google Analytics tracker per TrackerId on first request
 * and caches it in a map. KidsJigsawActivity.onCreate fetches the APP_TRACKER one to report the
 * Home screen view.
 */
package com.talvovex.kidsjigsaw;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AnalyticsSampleApp extends Application {
	private static final String TRACKING_ID = "UA-XXXXXXXX-X";
	public static int tracker = 0;
	
	public enum TrackerId {
		APP_TRACKER
	}

	HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	/**
	 * Synchronized, so two callers cannot both miss the map and build two trackers for the same
	 * id.
	 */
	synchronized Tracker getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {

			Tracker t = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
			trackers.put(trackerId, t);

		}
		return trackers.get(trackerId);
	}
}
