/*
 * Two fixed log levels, error and debug. Each writes through Log.println under the tag Measurement
 * at its own priority.
 */
package measurement;

import android.util.Log;

/**
 * The measurement log's error and debug lines, written to Android's log.
 */
public final class MeasurementLog {
    public final Line error = new Line(Log.ERROR);
    public final Line debug = new Line(Log.DEBUG);

    /**
     * One level of the log.
     */
    public static final class Line {
        public final int priority;

        Line(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, "Measurement", message);
        }

        /**
         * Puts the value after the message and a colon. For example, logWithValue(e, "Failed to
         * send") writes "Failed to send: " followed by e.toString().
         */
        public void logWithValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
