/*
 * Keeps a list of recent search results, empty at first, and serializes it as JSON;
 * getRecentSearches returns the live list for callers to change.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class RecentSearchHistory {
	private ArrayList<SearchResult> recentSearches = new ArrayList<SearchResult>();

	public ArrayList<SearchResult> getRecentSearches() {
		return recentSearches;
	}

	@Override
	public String toString() {
		return new GsonBuilder().create().toJson(this, RecentSearchHistory.class);
	}
}
