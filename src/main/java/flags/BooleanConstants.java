package flags;

public final class BooleanConstants {
    /**
     * Default false value.
     */
    public final static Boolean DEFAULT_FALSE = false;
}
