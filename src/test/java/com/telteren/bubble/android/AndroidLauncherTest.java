/*
 * Starts the launcher activity under Robolectric against a local config server and checks switch
 * flag, SHOW_POS and desTime per SIM and network case. Each test calls launch, which starts a
 * fresh ConfigServer; the After hook stops it, so every test must call launch.
 */
package com.telteren.bubble.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.badlogic.gdx.Gdx;
import com.sfox.game.bubble.BubbleGameMain;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private ConfigServer server;

	/**
	 * ConfigParameter's fields are static and outlive a test, so they are cleared first; launch's
	 * wait also needs desTime to start at zero.
	 */
	@Before
	public void reset() {
		ConfigParameter.configParam = null;
		ConfigParameter.desTime = 0;
	}

	@After
	public void stop() {
		server.stop();
	}

	private AndroidLauncher launch(String sim, String answer) throws Exception {
		server = new ConfigServer(answer == null ? Map.of() : Map.of("isShowBuyButton", answer));
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// Setup can return before desTime is set, so this polls every 20 ms for at most 500
		// rounds, about ten seconds.
		for (int i = 0; i < 500 && ConfigParameter.desTime == 0; i++) {
			Thread.sleep(20);
		}
		return launcher;
	}

	@Test
	public void start() throws Exception {
		AndroidLauncher launcher = launch("46000", "true");
		assertSame(launcher, Gdx.app);
		assertTrue(Gdx.app.getApplicationListener() instanceof BubbleGameMain);
		assertEquals(2524582861L, ConfigParameter.desTime);
		// SIM 46000 maps to carrier 1, kept from bit 5: 1 << 5 = 32, with no pop bits after a true
		// answer.
		assertEquals(1 << 5, ConfigParameter.getInstance().getSwitchFlag());
		assertArrayEquals(new int[15], ConfigParameter.SHOW_POS);
		assertEquals(1, server.received.size());
	}

	@Test
	public void falseSwitchShowsPositions() throws Exception {
		launch("46001", "false");
		assertEquals(List.of("{\"getConfig\":{\"appid\":\"102\",\"key\":\"isShowBuyButton\"}}"), server.received);
		// Carrier 2 gives 64; a false answer adds 256 and 512, 832 in all.
		assertEquals((2 << 5) | 256 | 512, ConfigParameter.getInstance().getSwitchFlag());
		assertArrayEquals(new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, ConfigParameter.SHOW_POS);
		assertEquals(1433433600L, ConfigParameter.desTime);
	}

	@Test
	public void offlineSendsNothing() throws Exception {
		ConfigParameter.getInstance().setPopMysterious(true);
		ConfigParameter.getInstance().setPopUnlimited(true);
		// With no active network no request may reach the server, and the preset pop bits are
		// cleared, leaving only 3 << 5 = 96.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		launch("46003", "false");
		assertEquals(List.of(), server.received);
		assertEquals(3 << 5, ConfigParameter.getInstance().getSwitchFlag());
		assertArrayEquals(new int[15], ConfigParameter.SHOW_POS);
	}

	@Test
	public void failedRequestTurnsPopsOff() throws Exception {
		ConfigParameter.getInstance().setPopMysterious(true);
		ConfigParameter.getInstance().setPopUnlimited(true);
		// An empty SIM code maps to carrier 0, and with no value the server answers 404 for the
		// key.
		launch("", null);
		assertTrue(ShadowLog.getLogsForTag("test").stream().anyMatch(log -> log.msg.equals("set exception")));
		assertEquals(0, ConfigParameter.getInstance().getSwitchFlag());
		assertArrayEquals(new int[15], ConfigParameter.SHOW_POS);
	}
}
