/*
 * One object fills four roles. It is a clock that reads elapsed time since boot. It is a subtitle
 * parser factory that accepts no formats. It is a function that unwraps a ValueHolder. It is a
 * provider that builds a SchedulerConfig with per-priority delays. None of these roles share
 * state, and kind matters only when converting to a string.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** Multi-purpose implementation; {@code kind} only affects {@link #toString()}. */
public final class SchedulerConfigFactory implements Clock, SubtitleParserFactory, ObjectFunction, ValueProvider {
    public final int kind;

    /**
     * Instances built from a Context always get kind 7, so their toString is the default one.
     */
    public SchedulerConfigFactory(Context context) {
        this.kind = 7;
        context.getApplicationContext();
    }

    @Override
    public long getTime() {
        // Reads milliseconds since boot, counting deep sleep, so wall-clock changes do not affect
        // it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a ValueHolder, or the cast throws ClassCastException.
        return ((ValueHolder) obj).value();
    }

    @Override
    public SubtitleParser create(TrackFormat format) {
        // Throws for every format, which matches supportsFormat always returning false.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        return false;
    }

    /** Builds the scheduler configuration with per-priority delays and flags. */
    @Override
    public Object get() {
        ClockSource clock = new ClockSource(6);
        HashMap map = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            // DEFAULT waits 30000 ms (30 s), with an upper bound of 86400000 ms (24 h), and needs
            // no flags.
            PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, set);
            map.put(Priority.DEFAULT, defaultConfig);
            if (set != null) {
                // HIGHEST waits only 1000 ms (1 s), with the same 24 h upper bound.
                PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, set);
                map.put(Priority.HIGHEST, highestConfig);
                if (set != null) {
                    // VERY_LOW needs the device to be idle, and both its delay and its bound are
                    // 24 h.
                    SchedulerFlag[] flags = {SchedulerFlag.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, idleFlags);
                        map.put(Priority.VERY_LOW, veryLowConfig);
                        // The config is built only when every Priority value has an entry. If a
                        // Priority constant is added without a matching put above, this check
                        // fails and the illegal-state path runs.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return new SchedulerConfig(clock, map);
                        }
                        Failures.illegalState("Not all priorities have been configured");
                        return null;
                    }
                    NullChecks.fail("Null flags");
                    return null;
                }
                NullChecks.fail("Null flags");
                return null;
            }
            NullChecks.fail("Null flags");
            return null;
        }
        NullChecks.fail("Null flags");
        return null;
    }

    @Override
    public int getReplacementBehavior(TrackFormat format) {
        return 1;
    }

    @Override
    public String toString() {
        // Only kind 1 gets a custom string, and every other kind uses Object's default.
        switch (this.kind) {
            case 1:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    public SchedulerConfigFactory(int i) {
        this.kind = i;
    }
}
