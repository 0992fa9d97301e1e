/*
 * Declares a logging sink that can be cleared and takes debug, error and info messages.
 */
package app.logging;

public interface MessageLogger {
    void clear();

    void logDebug(String message);

    void logError(String message);

    void logInfo(String message);
}
