/*
 * Holds one shared Guava EventBus named theme, created once when this class loads.
 */
package com.example.a14409.countdownday.base;

import com.google.common.eventbus.EventBus;

/**
 * App-wide event buses. Posting on theme makes every registered screen repaint its background.
 */
public class LocalEvent {
    public static final EventBus theme = new EventBus("theme");
}
