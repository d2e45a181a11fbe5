/*
 * Replaces the missing lesson browser timer. start makes the named event fire into its handler
 * every ms milliseconds until stop; the launcher lets the milliseconds pass one by one.
 */
package com.mathaid.browser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Timer {
    /** Running events, each with its period and the milliseconds passed since it started. */
    final Map<String, int[]> running = new LinkedHashMap<>();

    public void start(String event, int ms) {
        running.put(event, new int[] {ms, 0});
    }

    public void stop(String event) {
        running.remove(event);
    }

    /** Lets one millisecond pass and returns the events due now. */
    List<String> tick() {
        List<String> due = new ArrayList<>();
        running.forEach((event, time) -> {
            if (++time[1] % time[0] == 0) due.add(event);
        });
        return due;
    }
}
