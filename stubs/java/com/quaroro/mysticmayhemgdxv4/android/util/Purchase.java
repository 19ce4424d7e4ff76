package com.quaroro.mysticmayhemgdxv4.android.util;

/** Stand-in for the in-app billing helper's record of one bought item (there is no store here). */
public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}

	@Override
	public String toString() {
		return "Purchase: " + sku;
	}
}
