/*
 * Checks that each ConfigParameter setter replaces only its own bits of the switch flag.
 */
package com.telteren.bubble.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigParameterTest {
	@Test
	public void settingAgainReplacesOnlyItsBits() {
		ConfigParameter config = new ConfigParameter();
		config.setOperatorId(3);
		config.setPopMysterious(true);
		config.setPopUnlimited(true);
		// Replaces, not ORs: 3 << 5 then 2 << 5 must leave 64, not 96.
		config.setOperatorId(2);
		assertEquals((2 << 5) | 256 | 512, config.getSwitchFlag());
		config.setPopMysterious(false);
		assertEquals((2 << 5) | 512, config.getSwitchFlag());
		// The 512 bit comes back, ending at 576.
		config.setPopUnlimited(false);
		config.setPopUnlimited(true);
		assertEquals((2 << 5) | 512, config.getSwitchFlag());
	}
}
