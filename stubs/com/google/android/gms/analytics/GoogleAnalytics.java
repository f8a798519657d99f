// Stand-in for the analytics service (Google Analytics): one per application, it hands out
// trackers that keep their hits in memory and send nothing anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.WeakHashMap;

public class GoogleAnalytics {
	private static final WeakHashMap<Context, GoogleAnalytics> instances = new WeakHashMap<Context, GoogleAnalytics>();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		Context application = context.getApplicationContext();
		GoogleAnalytics analytics = instances.get(application);
		if (analytics == null) {
			analytics = new GoogleAnalytics();
			instances.put(application, analytics);
		}
		return analytics;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
