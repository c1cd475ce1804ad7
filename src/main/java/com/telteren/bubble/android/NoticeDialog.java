/*
 * Serves as the game's payment interface, owning a single PayConnect that getConnect returns.
 */
package com.telteren.bubble.android;

import com.billing.PayConnect;
import com.sfox.game.bubble.PayInterface;

public class NoticeDialog implements PayInterface {
	private final PayConnect connect = new PayConnect();

	public PayConnect getConnect() {
		return connect;
	}
}
