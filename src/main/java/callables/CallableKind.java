/*
 * Four callable kinds: functions, properties, property getters and property setters.
 */
package callables;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;

    CallableKind() {
    }
}
