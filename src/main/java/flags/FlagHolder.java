/*
 * Mutable holder for one boolean; enabled starts false until assigned.
 */
package flags;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder() {
    }
}
