/*
 * Timber tree that forwards only warn, error and assert priorities to android.util.Log, sending
 * assert through Log.wtf. Messages shorter than 4000 characters are written in one call. Longer
 * ones are cut at newlines, and any line still too long is cut into pieces of at most 4000
 * characters, each written separately at the same priority.
 */
package logging;

import timber.log.Timber;
import kotlin.text.StringsKt;

import android.util.Log;

public final class LogTree extends Timber.Tree {
    public final int maxMessageLength = 4000;

    @Override
    public boolean isLoggable(String tag, int priority) {
        // Verbose, debug and info return false, so Timber.d calls are dropped; log repeats this
        // check before writing anything.
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (this.isLoggable(tag, priority)) {
            // A message of exactly 4000 characters takes the chunking branch.
            if (message.length() < this.maxMessageLength) {
                // Log.ASSERT messages go to Log.wtf instead of Log.println.
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }

            } else {
                int length = message.length();
                int start = 0;

                // Long messages are split at line breaks, then into chunks of at most maxMessageLength.
                while (start < length) {
                    // Finds the next newline at or after start; -1 means the rest of the message
                    // is a single line.
                    int lineEnd = StringsKt.indexOf(message, '\n', start, false);
                    if (lineEnd == -1) {
                        lineEnd = length;
                    }

                    while (true) {
                        // Example: a 9000-character line with no newline, starting at 0, prints
                        // ranges 0 to 4000, then 4000 to 8000, then 8000 to 9000.
                        int chunkEnd = Math.min(lineEnd, this.maxMessageLength + start);
                        String chunk = message.substring(start, chunkEnd);
                        if (priority == Log.ASSERT) {
                            Log.wtf(tag, chunk);
                        } else {
                            Log.println(priority, tag, chunk);
                        }

                        if (chunkEnd >= lineEnd) {
                            // The +1 skips the newline itself; at the end of the message it pushes
                            // start past length, which ends the outer loop.
                            start = chunkEnd + 1;
                            break;
                        }

                        // A mid-line chunk resumes exactly at chunkEnd, so no characters are lost
                        // between pieces.
                        start = chunkEnd;
                    }
                }

            }
        }
    }
}
