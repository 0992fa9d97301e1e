// Plain stand-in for a library singleton whose class the callers do not show.
package app.concurrent;

public final class SchedulerLike {
    public static SchedulerLike instance;
}
