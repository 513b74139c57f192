package com.callarix.android.mimovistar.es.model;

/**
 * Timeouts configuration. The short field names are the keys of the JSON
 * document.
 */
public class JSONTimeouts {

	/**
	 * Every timeout defaults to 10 when its key is absent from the JSON document.
	 */
	public static class JSONTimeoutsInfo {
		public int u = 10;
		public int d = 10;
		public int n = 10;
		public int w = 10;
		public int r = 10;
	}

	public String a;
	public String b;
	public String v;
	/**
	 * {@link JSONTimeoutsInfo} The timeouts information.
	 */
	public JSONTimeoutsInfo t;

}
