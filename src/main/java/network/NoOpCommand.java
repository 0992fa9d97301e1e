/*
 * Command implementation that declares no members, with nothing of its own to carry.
 */
package network;

public final class NoOpCommand implements Command {
}
