/*
 * The three phases a network request reports through NetworkState.
 */
package app.network.state;

public enum Status {
RUNNING, SUCCESS, FAILED
}
