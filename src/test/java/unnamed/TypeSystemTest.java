/*
 * Exercises CompatAdapter as a type-system backend over a small hand-built model: Any at the root,
 * CharSequence and Int below it, String below CharSequence, and a generic List with one
 * out-variant parameter E. Each test covers one family of questions, such as arguments,
 * nullability, flexible bounds, constructors, captured and literal types or intersections. It
 * checks the answers and, for bad inputs, the log lines under the Faults and Expectations tags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypeSystemTest {
    /**
     * Fixtures are per instance, so each test gets fresh types.
     */
    private final CompatAdapter types = new CompatAdapter(24);
    private final SimpleType any = type(new TypeConstructor("Any", TypeConstructor.Kind.ANY, List.of(), List.of()), false);
    private final SimpleType charSequence = type(classOf("CharSequence", any), false);
    private final SimpleType string = type(classOf("String", charSequence), false);
    private final SimpleType number = type(classOf("Int", any), false);
    private final TypeParameter element = new TypeParameter("E", VarianceValue.OUT_VARIANCE, List.of(any));
    private final TypeConstructor list = new TypeConstructor("List", TypeConstructor.Kind.CLASS, List.of(element), List.of(any));
    /**
     * List<String>, with an invariant String argument although E is declared out.
     */
    private final SimpleType listOfString = type(list, false, new TypeArgument(string, VarianceValue.INVARIANT, false));
    private final TypeConstructor parameterT = new TypeConstructor("T", TypeConstructor.Kind.TYPE_PARAMETER, List.of(), List.of(any));
    /**
     * A flexible String: lower bound String, upper bound String?, both on the String constructor.
     */
    private final FlexibleType platformString = new FlexibleType(string, string.withNullability(true));

    private static TypeConstructor classOf(String name, SimpleType supertype) {
        return new TypeConstructor(name, TypeConstructor.Kind.CLASS, List.of(), List.of(supertype));
    }

    private static SimpleType type(TypeConstructor constructor, boolean nullable, TypeArgument... arguments) {
        return new SimpleType(constructor, List.of(arguments), nullable, TypeAttributes.EMPTY);
    }

    private static ArrayList listOf(UnwrappedType... items) {
        return new ArrayList(Arrays.asList(items));
    }

    @Test
    public void answersAboutAGenericType() {
        assertEquals(1, types.argumentCount(listOfString));
        assertSame(string, types.argumentType(types.argumentAt(listOfString, 0)));
        assertTrue(types.hasClassConstructor(listOfString));
        // Nullability renders as a trailing ? after the type and its arguments.
        assertEquals("List<String>?", types.makeNullable(listOfString).toString());
        // String is a subtype of CharSequence, so the intersection is String itself.
        assertSame(string, types.intersectTypes(listOf(string, charSequence)));
        assertSame(string, types.getLowerBoundIfFlexible(string));
        // The state's context is the adapter itself, and error types are not equal to anything.
        TypeCheckerState state = types.createTypeCheckerState();
        assertSame(types, state.context);
        assertFalse(state.errorTypeEqualsToAnything);
    }

    @Test
    public void nullability() {
        SimpleType nullableT = type(parameterT, true);
        assertTrue(types.isNullableMarked(nullableT));
        // A flexible type is not marked nullable, yet its bounds differ in nullability, which
        // hasFlexibleNullability reports.
        assertFalse(types.isNullableMarked(platformString));
        assertTrue(types.hasFlexibleNullability(platformString));
        assertFalse(types.hasFlexibleNullability(string));
        // makeNullable returns the flexible type as the very same instance.
        assertSame(platformString, types.makeNullable(platformString));
        assertEquals(string, types.asNonNullable(string.withNullability(true)));

        // Wrapping T? gives a definitely-not-null type whose original, lower bound and nullable
        // form are all T? itself; a class type such as String gives null instead.
        DefinitelyNotNullType notNullT = (DefinitelyNotNullType) types.definitelyNotNullOf(nullableT);
        assertTrue(types.isDefinitelyNotNull(notNullT));
        assertTrue(types.hasDefinitelyNotNullSimpleType(notNullT));
        assertFalse(types.isNullableMarked(notNullT));
        assertSame(nullableT, types.originalType(notNullT));
        assertSame(nullableT, types.getLowerBoundIfFlexible(notNullT));
        assertSame(nullableT, types.asNullable(notNullT));
        assertNull(types.definitelyNotNullOf(string));
        // Only the bare type parameter counts as plain, not the wrapper around it.
        assertTrue(types.isPlainTypeParameter(nullableT));
        assertFalse(types.isPlainTypeParameter(notNullT));
    }

    @Test
    public void flexibleBounds() {
        assertSame(string, types.lowerBound(platformString));
        assertTrue(types.upperBound(platformString).nullable);
        assertSame(string, types.upperBound(string));
        assertNull(types.simpleTypeOrNull(platformString));
        assertSame(platformString, types.flexibleTypeOf(platformString));
        // Bounds that are equal, though separate instances, collapse to the lower bound instance.
        assertSame(string, types.flexibleType(string, type(string.constructor, false)));
        FlexibleType flexible = (FlexibleType) types.flexibleType(string, charSequence.withNullability(true));
        // String and CharSequence? differ in constructor; String and String? differ only in
        // nullability.
        assertTrue(types.hasDifferentBoundConstructors(flexible));
        assertFalse(types.hasDifferentBoundConstructors(platformString));
        // A flexible type with equal bounds normalizes to String; a real flexible type comes back
        // as is.
        assertEquals(string, types.normalizeType(new FlexibleType(string, type(string.constructor, false))));
        assertSame(platformString, types.normalizeType(platformString));
    }

    @Test
    public void arguments() {
        // A star projection, flagged by true, with Any as type and out variance.
        TypeArgument star = new TypeArgument(any, VarianceValue.OUT_VARIANCE, true);
        SimpleType listOfStar = type(list, false, star);
        assertTrue(types.isStar(types.argumentAt(listOfStar, 0)));
        // OUT_VARIANCE maps to Variance.OUT both on an argument and on the parameter E.
        assertEquals(Variance.OUT, types.argumentVariance(star));
        assertEquals(Variance.OUT, types.parameterVariance(element));
        assertNull(types.argumentOrNull(listOfString, 1));
        assertNull(types.argumentOrNull(listOfString, -1));
        assertFalse(types.haveIdenticalArguments(listOfString, listOfStar));
        // Arguments match though this List is nullable, so the outer nullability is not compared.
        assertTrue(types.haveIdenticalArguments(listOfString, type(list, true, listOfString.arguments.get(0))));
        // A flexible List<String> reports one argument, the count of either bound, not two.
        assertEquals(1, types.argumentCount(new FlexibleType(listOfString, listOfString.withNullability(true))));

        TypeArgumentList ownList = types.argumentList(listOfString);
        assertEquals(1, types.argumentListSize(ownList));
        assertSame(string, types.argumentInList(ownList, 0).type);
        TypeArgumentArray array = new TypeArgumentArray();
        array.add(star);
        assertEquals(1, types.argumentListSize(array));
        assertSame(star, types.argumentInList(array, 0));
        // An unknown list kind yields size 0 and a null element, each call logging once under
        // Faults, hence two lines.
        TypeArgumentList unknown = new TypeArgumentList() { };
        assertEquals(0, types.argumentListSize(unknown));
        assertNull(types.argumentInList(unknown, 0));
        assertEquals(2, ShadowLog.getLogsForTag("Faults").size());
    }

    @Test
    public void constructors() {
        TypeConstructor nothing = new TypeConstructor("Nothing", TypeConstructor.Kind.NOTHING, List.of(), List.of());
        assertTrue(types.isClassTypeConstructor(list));
        assertFalse(types.isClassTypeConstructor(parameterT));
        assertTrue(types.hasAnyConstructor(any));
        assertTrue(types.isAnyTypeConstructor(any.constructor));
        assertTrue(types.isNothingTypeConstructor(nothing));
        // The flexible String's constructor is not a type parameter's.
        assertFalse(types.isTypeParameterTypeConstructor(types.constructorOfType(platformString)));
        assertTrue(types.isTypeParameterTypeConstructor(parameterT));
        assertTrue(types.isDenotableConstructor(parameterT));
        assertEquals(1, types.parameterCount(list));
        assertSame(element, types.parameterAt(list, 0));
        assertEquals(List.of(charSequence), types.supertypes(string.constructor));
        assertTrue(types.sameConstructor(list, types.typeConstructor(listOfString)));
        assertFalse(types.sameConstructor(list, string.constructor));

        TypeConstructor comparable = classOf("Comparable", any);
        // T : Comparable<in T> depends on T through the bound's argument and on Comparable through
        // the bound itself, but not on List.
        TypeParameter bounded = new TypeParameter("T", VarianceValue.INVARIANT,
                List.of(type(comparable, false, new TypeArgument(type(parameterT, false), VarianceValue.IN_VARIANCE, false))));
        assertTrue(types.parameterDependsOn(bounded, parameterT));
        assertTrue(types.parameterDependsOn(bounded, comparable));
        assertFalse(types.parameterDependsOn(bounded, list));

        SimpleType stub = type(new TypeConstructor("Stub", TypeConstructor.Kind.STUB, List.of(), List.of()), false);
        assertTrue(types.isStub(stub));
        // checkStub returns quietly on a stub and throws IllegalArgumentException on String;
        // checkSimple throws the same for a marker that is not a SimpleType.
        types.checkStub(stub);
        assertThrows(IllegalArgumentException.class, () -> types.checkStub(string));
        assertThrows(IllegalArgumentException.class, () -> types.checkSimple(new SimpleTypeMarker() { }));
    }

    @Test
    public void capturedAndLiteralTypes() {
        TypeArgument projection = new TypeArgument(string, VarianceValue.IN_VARIANCE, false);
        // A captured type built from an in-projection of String, with String as lower type.
        CapturedType captured = new CapturedType(CaptureStatus.FOR_INCORPORATION, new CapturedTypeConstructor(projection), string, false, true);
        // capturedTypeOf returns the captured type itself, and null for an ordinary type.
        assertSame(captured, types.capturedTypeOf(captured));
        assertNull(types.capturedTypeOf(string));
        assertEquals(CaptureStatus.FOR_INCORPORATION, types.captureStatus(captured));
        assertSame(string, types.lowerTypeOfCaptured(captured));
        assertTrue(types.isCapturedNotNull(captured));
        // The projection read back through the captured constructor is the one it was built with.
        assertSame(projection, types.projection(types.capturedConstructor(captured)));
        assertTrue(types.hasCapturedLowerBound(captured));
        assertFalse(types.hasCapturedLowerBound(string));
        // asNullable builds a nullable captured type that keeps String as lower type.
        CapturedType nullable = (CapturedType) types.asNullable(captured);
        assertTrue(nullable.nullable);
        assertSame(string, nullable.lowerType);
        assertFalse(types.isLegacyCaptured(captured));
        assertTrue(types.isLegacyCaptured(new LegacyCapturedType(projection)));
        assertFalse(types.isDenotableConstructor(captured.constructor));

        // An integer literal type whose possible types, here only Int, integerTypesOf returns.
        IntegerLiteralType literal = new IntegerLiteralType(Set.of(number));
        assertTrue(types.isIntegerLiteral(literal));
        assertFalse(types.isIntegerLiteral(number));
        assertEquals(Set.of(number), types.integerTypesOf(literal));
    }

    @Test
    public void intersections() {
        // An empty list gives null and logs one message under Expectations.
        assertNull(types.intersectTypes(new ArrayList()));
        assertEquals("Expected some types", ShadowLog.getLogsForTag("Expectations").get(0).msg);
        assertSame(number, types.intersectTypes(listOf(number)));
        // CharSequence and Any lie above String and the second String repeats the first, so String
        // alone remains.
        assertSame(string, types.intersectTypes(listOf(charSequence, string, string, any)));

        // String and Int are unrelated, so a new intersection type is made: its supertypes are the
        // members in input order, it is not denotable and it is non-null.
        SimpleType both = (SimpleType) types.intersectTypes(listOf(string, number));
        assertTrue(types.isIntersectionTypeConstructor(both.constructor));
        assertFalse(types.isDenotableConstructor(both.constructor));
        assertEquals(List.of(string, number), types.supertypes(both.constructor));
        assertFalse(both.nullable);

        // The flexible String..String? with CharSequence? stays flexible: lower String, upper
        // String?, as CharSequence? lies above both bounds.
        FlexibleType flexible = (FlexibleType) types.intersectTypes(listOf(platformString, charSequence.withNullability(true)));
        assertSame(string, flexible.lowerBound);
        assertEquals(string.withNullability(true), flexible.upperBound);

        // An error member makes the result an error type whose text lists both members.
        SimpleType error = ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, new String[] {"x"});
        SimpleType result = (SimpleType) types.intersectTypes(listOf(string, error));
        assertTrue(types.isErrorTypeConstructor(result.constructor));
        assertEquals("Intersection of error types [String, Intersection of error types x]", result.toString());
    }
}
