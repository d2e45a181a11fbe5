/*
 * Replaces the missing lesson browser class that every page handler extends. The browser hands
 * each handler the page's variable monitor, under both names the pages use, and its own timer, then
 * sends it the page's events.
 */
package com.mathaid.browser;

import com.mathaid.tex.TexVarMonitor;

public abstract class EventProcessor {
    public TexVarMonitor VarMonitor, vm;
    public Timer Timer = new Timer();

    /** Handles one event of the page; the pages return true. */
    public abstract boolean process(String event);
}
