package com.sfox.game.bubble;

import com.badlogic.gdx.ApplicationAdapter;

/** The game's core listener; its scenes are not part of this launcher. */
public class BubbleGameMain extends ApplicationAdapter {
	private static PayInterface payInterface;

	public static void setPayInterface(PayInterface pay) {
		payInterface = pay;
	}
}
