/*
 * Formats and prints messages: init sets the tag and hands back the shared Settings, whose fields
 * log reads on every call. findCallerIndex locates the caller's frame so that log can print it and
 * the frames above it, outermost first.
 */
package com.prirara.cube.utils.logger;

import android.util.Log;

/**
 * Static logger writing through android.util.Log under the tag given to init. Each message can be
 * preceded by the calling thread's name and the last methodCount frames of the caller's stack.
 */
public final class Logger {

    /**
     * Used until init replaces it.
     */
    private static String tag = "Logger";
    private static final Settings settings = new Settings();

    private Logger() {
    }

    /**
     * Returns the single Settings object so that calls chain, e.g.
     * Logger.init("app").setMethodCount(3).hideThreadInfo().
     */
    public static Settings init(String logTag) {
        tag = logTag;
        return settings;
    }

    public static void debug(String message) {
        log(Log.DEBUG, message);
    }

    public static void info(String message) {
        log(Log.INFO, message);
    }

    public static void error(String message) {
        log(Log.ERROR, message);
    }

    private static void log(int priority, String message) {
        // NONE returns before any stack trace is taken.
        if (settings.logLevel == LogLevel.NONE) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (settings.showThreadInfo) {
            builder.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int callerIndex = findCallerIndex(trace);
        if (callerIndex >= 0) {
            // Example: a caller at index 4 with methodCount 2 gives end 6, which prints frame 5
            // then frame 4, so the caller's own frame sits right above the message.
            int end = Math.min(trace.length, callerIndex + settings.methodCount);
            for (int i = end - 1; i >= callerIndex; i--) {
                StackTraceElement element = trace[i];
                builder.append(element.getClassName()).append('.').append(element.getMethodName())
                        .append(" (").append(element.getFileName()).append(':')
                        .append(element.getLineNumber()).append(")\n");
            }
        }
        builder.append(message);
        // A single Log.println call carries the thread line, the frames and the message, so they
        // stay together under one tag and priority.
        Log.println(priority, tag, builder.toString());
    }

    /**
     * Index of the first frame outside this class, i.e. the caller of debug/info/error.
     */
    private static int findCallerIndex(StackTraceElement[] trace) {
        // Frames before the first Logger frame, such as Thread.getStackTrace itself, are passed
        // over because inLogger is still false.
        boolean inLogger = false;
        for (int i = 0; i < trace.length; i++) {
            boolean isLogger = Logger.class.getName().equals(trace[i].getClassName());
            if (isLogger) {
                inLogger = true;
            } else if (inLogger) {
                return i;
            }
        }
        // -1 when no frame follows the Logger frames; log then prints no frames.
        return -1;
    }

    public static final class Settings {
        private int methodCount = 2;
        private boolean showThreadInfo = true;
        private LogLevel logLevel = LogLevel.FULL;

        /**
         * Number of stack frames printed above each message; 0 prints none.
         */
        public Settings setMethodCount(int methodCount) {
            // Negative counts are clamped to 0.
            this.methodCount = methodCount < 0 ? 0 : methodCount;
            return this;
        }

        public Settings hideThreadInfo() {
            showThreadInfo = false;
            return this;
        }

        public Settings setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }
}
