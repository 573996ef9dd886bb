/*
 * Value type for the state of a network request: a Status plus an optional message. Two shared
 * instances cover the running and success states. The nested factory builds failed states that
 * carry a message. equals and hashCode compare both fields, so states built separately with the
 * same status and message are interchangeable.
 */
package app.network.state;

import app.ui.format.TextFormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {

	public static final NetworkStateFactory factory = new NetworkStateFactory();

	/**
	 * Built through the three-argument constructor, so the message is null.
	 */
	public static final NetworkState running = new NetworkState(Status.RUNNING, null, 2);
	public static final NetworkState success = new NetworkState(Status.SUCCESS, null, 2);

	public final Status status;
	public final String message;

/**
 * This constructor does not check status for null, so a null status can only come in through here.
 */
public NetworkState(Status status, String message) {
	this.status = status;
	this.message = message;
}

// The message argument is never used; states created this way carry no message.
public NetworkState(Status status, String message, int i) {
	Intrinsics.checkNotNullParameter(status, "status");
	this.status = status;
	this.message = null;
}

@Override
public boolean equals(Object o) {
if (this != o) {
	if (o instanceof NetworkState) {
		NetworkState other = (NetworkState) o;
		 // Intrinsics.areEqual treats two nulls as equal, so two states with a null message and
		 // the same status match.
		 if (Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(message, other.message)) {
		    return true;
		}
	}
	return false;
}
return true;
}

@Override
public int hashCode() {
Status status = this.status;
// Null fields add 0. The usual 31 multiplier spreads the status hash across the result before the
// message hash is added.
int hashCode = (status != null ? status.hashCode() : 0) * 31;
String str = this.message;
return hashCode + (str != null ? str.hashCode() : 0);
}

@Override
public String toString() {
StringBuilder builder =  TextFormatUtils.newBuilderWith("NetworkState(status=");
builder.append(status);
builder.append(", message=");

return TextFormatUtils.appendTwoStrings(builder, message, ")");
}

public static final class NetworkStateFactory {

	/**
	 * This is the only way in the code shown to get a state with a non-null message, and it passes
	 * through the two-argument constructor.
	 */
	public final NetworkState failed(String string) {
		return new NetworkState(Status.FAILED, string);
	}
}
}
