package com.sfox.game.bubble;

/** What the game pays through; the launcher hands it in. */
public interface PayInterface {
}
