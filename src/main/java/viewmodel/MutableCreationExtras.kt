package viewmodel

/**
 * Mutable [CreationExtras] implementation.
 */
class MutableCreationExtras : CreationExtras {
    /**
     * Create empty [MutableCreationExtras]
     */
    constructor() : this(CreationExtras.Empty)

    /**
     * Create [MutableCreationExtras] with initial values
     *
     * @param initialExtras Initial [CreationExtras]
     */
    constructor(initialExtras: CreationExtras) {
        // Starts with every entry of initialExtras, and the no-arg constructor passes Empty, so it
        // starts with none.
        extras.putAll(initialExtras.extras)
    }
}
