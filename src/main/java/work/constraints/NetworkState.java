/*
 * Immutable value of four network flags; equality, hash and text form all depend on exactly these
 * four fields.
 */
package work.constraints;

import androidx.annotation.NonNull;

/**
 * A POJO containing information about the network.
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered,
            boolean isNotRoaming) {
        this.connected = isConnected;
        this.validated = isValidated;
        this.metered = isMetered;
        this.notRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since null is never an instance of any class.
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        final NetworkState that = (NetworkState) obj;
        return this.connected == that.connected
                && this.validated == that.validated
                && this.metered == that.metered
                && this.notRoaming == that.notRoaming;
    }

    /**
     * Each flag sets one bit in its own 4-bit position, so all 16 flag combinations hash to
     * different values; for example, connected and metered alone give 1 + 256 = 257.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        result += (this.connected) ? 1 : 0;
        result += (this.validated) ? (1 << 4) : 0;
        result += (this.metered) ? (1 << 8) : 0;
        result += (this.notRoaming) ? (1 << 12) : 0;
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // Prints each flag as true or false, such as [ Connected=true Validated=false Metered=true
        // NotRoaming=true ].
        return String.format(
                "[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                connected,
                validated,
                metered,
                notRoaming);
    }
}
