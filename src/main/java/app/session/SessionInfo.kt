/*
 * Holds one session's identifiers, index, event timestamp and data-collection status. It also has
 * an installation id that is set after construction. equals, hashCode and toString all include
 * that mutable id, so setting it after the object is stored in a hash-based collection changes its
 * hash.
 */
package app.session

class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus
) {
    /**
     * Not a constructor parameter and starts empty, yet it counts in equality like the other
     * fields.
     */
    var firebaseInstallationId: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionInfo) {
            return false
        }
        if (this.sessionId != other.sessionId) {
            return false
        }
        if (this.firstSessionId != other.firstSessionId) {
            return false
        }
        if (this.sessionIndex != other.sessionIndex) {
            return false
        }
        if (this.eventTimestampUs != other.eventTimestampUs) {
            return false
        }
        if (this.dataCollectionStatus != other.dataCollectionStatus) {
            return false
        }
        if (this.firebaseInstallationId != other.firebaseInstallationId) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in the order sessionId, firstSessionId, sessionIndex, eventTimestampUs,
     * dataCollectionStatus, firebaseInstallationId, multiplying by 31 between steps. The Long is
     * folded by xoring its high and low halves, so 0x100000001 hashes to 0.
     */
    override fun hashCode(): Int {
        return firebaseInstallationId.hashCode() + (dataCollectionStatus.hashCode() + ((((firstSessionId.hashCode()
                + sessionId.hashCode() * 31) * 31 + sessionIndex) * 31)
                + (eventTimestampUs xor (eventTimestampUs ushr 32)).toInt()) * 31) * 31
    }

    override fun toString(): String {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ")"
    }
}
