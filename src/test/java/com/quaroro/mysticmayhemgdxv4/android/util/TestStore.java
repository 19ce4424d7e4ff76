package com.quaroro.mysticmayhemgdxv4.android.util;

import android.app.Activity;
import com.quaroro.mysticmayhemgdxv4.android.AndroidLauncher;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Test-only store (the billing stand-in answers unpaid): records the purchase flows started, leaves
 * them to the stand-in unless it sells, and can own a SKU outright.
 */
public class TestStore extends IabHelper {
	public final List<String> flows = new ArrayList<>();
	public boolean sells;

	public TestStore() {
		super(null, null);
		startSetup(result -> {
		});
	}

	/** Puts this store into AndroidLauncher's private static billing helper. */
	public TestStore install() throws ReflectiveOperationException {
		Field helper = AndroidLauncher.class.getDeclaredField("mHelper");
		helper.setAccessible(true);
		helper.set(null, this);
		return this;
	}

	public void own(String sku) {
		inventory.addPurchase(new Purchase(sku));
	}

	@Override
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		flows.add(sku);
		if (!sells) {
			super.launchPurchaseFlow(act, sku, requestCode, listener, extraData);
			return;
		}
		own(sku);
		listener.onIabPurchaseFinished(new IabResult(IabResult.OK, "Bought."), inventory.getPurchase(sku));
	}
}
