/*
 * Declares, with no implementations, the type queries and transformations a type checker needs
 * over the marker interfaces. These cover nullability, flexible bounds, arguments, supertypes,
 * intersections, captures and subtype constraints. Because it extends SubtypeChecker, every
 * implementation must also answer isSubtypeOf. Each method narrows its input to the marker it
 * needs, such as FlexibleTypeMarker or DynamicTypeMarker. addSubtypeConstraint is the only method
 * that returns Unit.
 */
package app.types

import eg.c1_2
import eg.i1_2
import eg.k1_2
import eg.m0_2
import eg.q_2
import eg.s1_2
import eg.y_2
import oe.w0_2

interface TypeSystemContext : SubtypeChecker {
    /**
     * Returns a non-null TypeConstructorMarker for any index, so each implementation decides what
     * an out-of-range index yields.
     */
    fun getArgument(type: TypeBaseMarker, index: Int): TypeConstructorMarker

    fun isCaptured(type: TypeBaseMarker): Boolean

    /**
     * Takes KotlinTypeMarker, like isNotNullable, so it accepts TypeMarker and its subtypes as
     * well.
     */
    fun isMarkedNullable(type: KotlinTypeMarker): Boolean

    fun isFlexibleType(type: TypeMarker): Boolean

    /**
     * The result is nullable, so callers must handle null.
     */
    fun getTypeConstructor(type: ClassTypeMarker): w0_2?

    fun getArgumentCount(type: TypeBaseMarker): Int

    fun getVariance(type: TypeParameterMarker): s1_2

    fun getArgumentAt(list: TypeArgumentListMarker, index: Int): TypeParameterMarker

    fun getVariableIndex(type: TypeParameterMarker): Int

    fun getClassifierOf(type: TypeMarker): TypeArgumentListMarker

    fun getArgumentsSize(type: KotlinTypeMarker): Int

    fun getPrimitiveType(type: CapturedTypeMarker): m0_2

    fun getSupertypes(type: TypeBaseMarker): Collection<KotlinTypeMarker>

    fun isClassType(type: TypeBaseMarker): Boolean

    fun getRawType(type: TypeMarker): q_2

    fun isTypeVariable(type: TypeBaseMarker): Boolean

    fun getLowerBound(type: FlexibleTypeMarker): s1_2

    fun getFlexibleBoundsOf(type: KotlinTypeMarker): k1_2

    fun isError(type: TypeMarker): Boolean

    fun getIntersectedTypes(type: IntersectionTypeMarker): i1_2

    fun isStubType(type: TypeMarker): Boolean

    fun isUninhabited(type: TypeMarker): Boolean

    fun getTypeArgument(type: TypeMarker, index: Int): TypeParameterMarker

    /**
     * Compares two different marker kinds: a TypeConstructorMarker against a TypeBaseMarker.
     */
    fun areEqualTypeConstructors(constructor: TypeConstructorMarker, other: TypeBaseMarker): Boolean

    fun getUpperBound(type: TypeMarker): m0_2

    fun lowerBoundIfFlexible(type: KotlinTypeMarker): m0_2

    fun isNothingOrNullable(type: KotlinTypeMarker): Boolean

    /**
     * Takes the wanted nullability as a flag, so one call can make the type either nullable or
     * not.
     */
    fun withNullability(type: TypeMarker, nullable: Boolean): m0_2

    fun isNothing(type: TypeBaseMarker): Boolean

    fun getFlexibleBounds(type: DynamicTypeMarker): m0_2

    /**
     * Unlike getTypeArgument, the result is nullable, so callers must check it before use.
     */
    fun getArgumentOrNull(type: KotlinTypeMarker, index: Int): TypeParameterMarker?

    fun getTypeParameters(type: TypeMarker): c1_2?

    fun makeNullable(type: KotlinTypeMarker): m0_2

    fun getProjection(type: TypeMarker): FlexibleTypeMarker

    fun getTypeArgumentsSize(list: TypeArgumentListMarker): Int

    fun captureFromArguments(type: DynamicTypeMarker): m0_2

    /**
     * The result is one of the three TypeCheckMode constants.
     */
    fun getCompatibilityMode(type: FlexibleTypeMarker): TypeCheckMode

    fun addSubtypeConstraint(type: TypeMarker, other: TypeBaseMarker)

    fun getParameterKind(type: FlexibleTypeMarker): fg.j_2?

    fun isNullableAny(type: TypeParameterMarker): Boolean

    fun isNotNullable(type: KotlinTypeMarker): Boolean

    fun isStubTypeForBuilder(type: KotlinTypeMarker): Boolean

    fun isPrimitive(type: TypeMarker): Boolean

    fun getSupertypesList(type: TypeMarker): Collection<KotlinTypeMarker>

    fun isInlineOrValue(type: FlexibleTypeMarker): Boolean

    fun isDenotable(type: TypeBaseMarker): Boolean

    fun isIntersection(type: TypeBaseMarker): Boolean

    fun getSuperTypeOf(type: TypeMarker): TypeMarker

    fun isArrayOrNullableArray(type: KotlinTypeMarker): Boolean

    fun isSameType(a: TypeBaseMarker, b: TypeBaseMarker): Boolean

    fun unwrap(type: KotlinTypeMarker): KotlinTypeMarker

    fun makeDefinitelyNotNullable(type: KotlinTypeMarker): m0_2

    fun isUnitType(type: TypeBaseMarker): Boolean

    fun hasRecursiveBounds(type: FlexibleTypeMarker): Boolean

    fun getLowerBoundIfFlexible(type: KotlinTypeMarker): s1_2

    fun isPrimitiveArray(type: TypeMarker): Boolean

    /**
     * The star-projected ArrayList accepts lists of any element type, and the result may be null.
     */
    fun getIntersectionOf(types: ArrayList<*>): s1_2?

    fun getCaptureStatusOf(type: TypeMarker): fg.c_2?

    fun isPrimitiveArrayOf(type: TypeMarker): Boolean

    fun getFlexibleInfo(type: KotlinTypeMarker): y_2?

    fun getCapturedType(type: KotlinTypeMarker): c1_2

    /**
     * Counts on a TypeConstructorMarker, such as one returned by getArgument.
     */
    fun getParametersCount(type: TypeConstructorMarker): Int
}
