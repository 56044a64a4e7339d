/*
 * Collects unrelated helpers in one class. Static URL and byte-string utilities cover percent
 * encoding and decoding, base64 and hex decoding, query-string splitting and joining, and default
 * ports. There are also a reflective view setter and a window-bounds lookup, and instance methods
 * that answer type-system questions mostly by delegating to TypeOperations. The final typeCode
 * chosen at construction is the only instance state; convert and getReturnType are the only
 * methods that read it, so the shared TYPE_ constants act as ready-made converters. The static
 * helpers keep no state and can be called in any order, while the WebView factory methods throw
 * and the declaration lookups answer with an empty collection.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class CompatAdapter implements ValueAdapter, WindowBoundsCalculator, TypeSystemOperations, ChildLookup,
        DeclarationProvider, WebViewFactoryBridge, TypeContext {

    /**
     * Chooses the behaviour of convert and getReturnType: 5 means collection values, 6 means the
     * object passes through unchanged, and any other code means a URI turned into its string form.
     */
    public final int typeCode;

    public CompatAdapter(int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Shared instances, one per type code; typeCode is final, so one instance can serve every
     * caller that needs that code.
     */
    public static final CompatAdapter TYPE_1 = new CompatAdapter(1);
    public static final CompatAdapter TYPE_2 = new CompatAdapter(2);
    public static final CompatAdapter TYPE_3 = new CompatAdapter(3);

    /**
     * Zero-length array returned by getSupportedFeatures; with no elements, callers have nothing
     * in it they can change.
     */
    @NonNull
    public static final String[] EMPTY_STRINGS = {};

    public static final CompatAdapter TYPE_5 = new CompatAdapter(5);
    public static final CompatAdapter TYPE_6 = new CompatAdapter(6);
    public static final CompatAdapter TYPE_7 = new CompatAdapter(7);
    public static final CompatAdapter TYPE_8 = new CompatAdapter(8);
    public static final CompatAdapter TYPE_9 = new CompatAdapter(9);
    public static final CompatAdapter TYPE_10 = new CompatAdapter(10);
    public static final CompatAdapter TYPE_11 = new CompatAdapter(11);
    public static final CompatAdapter TYPE_12 = new CompatAdapter(12);

    /**
     * Sets the type code to 27, which convert and getReturnType treat like every other code except
     * 5 and 6.
     */
    public CompatAdapter(RecyclerView view) {
        typeCode = 27;
    }

    // Flag bits: 1 and 2 fall back to the whole string; 8, 0x10, 0x20 and 0x40 switch off
    // the already-encoded, strict, plus-is-space and unicode-allowed options.
    public static String percentEncode(String input, int pos, int limit, String encodeSet, int flags) {
        boolean unicodeAllowed = false;
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = input.length();
        }
        // A set bit turns its option off, so flags of 0 keep already-encoded, strict,
        // plus-is-space and unicode-allowed all on.
        boolean alreadyEncoded = (flags & 8) == 0;
        boolean strict = (flags & 0x10) == 0;
        boolean plusIsSpace = (flags & 0x20) == 0;
        if ((flags & 0x40) == 0) {
            unicodeAllowed = true;
        }
        // Scans without allocating; if the whole range passes the test below, only a substring is
        // returned, otherwise the clean prefix is copied and the rest is rewritten through a
        // ByteQueue.
        int i = pos;
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            // A code point is kept as is when it is not a control below 32 or DEL (127), is ASCII
            // or allowed as unicode, and is not in encodeSet. A '%' (37) is kept only for
            // already-encoded input, and in strict mode only when it starts a valid escape. A '+'
            // (43) is never kept here while plus-is-space is on.
            if (codePoint >= 32
                    && codePoint != 127
                    && (codePoint < 128 || unicodeAllowed)
                    && !StringSearch.contains(encodeSet, (char) codePoint)
                    && (codePoint != 37
                            || alreadyEncoded && (!strict || isPercentEscape(i, limit, input)))
                    && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // First code point needing work: everything before it is copied as UTF-8, and the
            // second loop handles the remainder one code point at a time.
            ByteQueue out = new ByteQueue();
            out.writeUtf8Range(pos, i, input);
            ByteQueue utf8Buffer = null;
            int codePoint2;
            for (; i < limit; i += Character.charCount(codePoint2)) {
                codePoint2 = input.codePointAt(i);
                // For already-encoded input, tab, line feed, form feed and carriage return (9, 10,
                // 12, 13) are dropped with no output; otherwise they reach the escaping branch
                // because they are below 32.
                if (!alreadyEncoded
                        || (codePoint2 != 9
                                && codePoint2 != 10
                                && codePoint2 != 12
                                && codePoint2 != 13)) {
                    // A '+' stays '+' for already-encoded input but becomes %2B otherwise, so a
                    // literal plus is not later decoded as a space.
                    if (codePoint2 == 43 && plusIsSpace) {
                        out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (codePoint2 >= 32
                            && codePoint2 != 127
                            && (codePoint2 < 128 || unicodeAllowed)
                            && !StringSearch.contains(encodeSet, (char) codePoint2)
                            && (codePoint2 != 37
                                    || alreadyEncoded && (!strict || isPercentEscape(i, limit, input)))) {
                        out.writeCodePoint(codePoint2);
                    } else {
                        // Each code point that must be escaped is encoded to UTF-8 in one lazily
                        // created buffer, and every byte becomes '%' plus two digits from
                        // HexTable.DIGITS. For example, with flag 0x40 set, é (U+00E9) gives bytes
                        // C3 and A9 and so two escapes.
                        if (utf8Buffer == null) {
                            utf8Buffer = new ByteQueue();
                        }
                        utf8Buffer.writeCodePoint(codePoint2);
                        while (!utf8Buffer.isExhausted()) {
                            byte b = utf8Buffer.readByte();
                            out.writeByte(37);
                            char[] digits = HexTable.DIGITS;
                            // High nibble first; masking with 255 turns the signed byte into
                            // 0..255 before shifting, so the byte -61 (0xC3) picks digit 12 and
                            // then digit 3.
                            out.writeByte(digits[((b & 255) >> 4) & 15]);
                            out.writeByte(digits[b & 15]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        // Nothing in the range needed changing, so no buffer is built.
        return input.substring(pos, limit);
    }

    /**
     * Accepts both the standard and the URL-safe alphabet and skips whitespace anywhere. It
     * returns null on any other character, or when one digit is left over at the end.
     */
    public static Bytes decodeBase64(String input) {
        byte[] map = Base64Alphabet.MAP;
        int limit;
        // Trailing padding and whitespace are trimmed first, so limit counts only characters that
        // may carry data.
        for (limit = input.length(); limit > 0; limit--) {
            char c = input.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
        }
        // Upper bound on the output size: 6 bits per character, so 4 characters make 3 bytes. The
        // long arithmetic keeps limit * 6 from overflowing int. Example: "TWE=" trims to 3
        // characters and allocates 2 bytes.
        int outCount = (int) (limit * 6L / 8L);
        byte[] out = new byte[outCount];
        int inCursor = 0;
        int inCount = 0;
        int inBuffer = 0;
        int outCursor = 0;
        while (inCursor < limit) {
            int bits = input.charAt(inCursor);
            // Maps 'A'-'Z' to 0..25, 'a'-'z' to 26..51 (97 - 71 = 26), '0'-'9' to 52..61 (48 + 4 =
            // 52), '+' or '-' to 62 and '/' or '_' to 63.
            if (65 <= bits && bits < 91) {
                bits -= 65;
            } else if (97 <= bits && bits < 123) {
                bits -= 71;
            } else if (48 <= bits && bits < 58) {
                bits += 4;
            } else if (bits == '+' || bits == '-') {
                bits = 62;
            } else if (bits == '/' || bits == '_') {
                bits = 63;
            } else if (bits == '\n' || bits == '\r' || bits == ' ' || bits == '\t') {
                inCursor++;
                continue;
            } else {
                // Not a base64 character.
                return null;
            }
            // Bits pile up in one int, and after every fourth digit its low 24 bits hold three
            // whole bytes, written high byte first. Bits from earlier groups move further up, and
            // the byte casts read only the low bits.
            inBuffer = inBuffer << 6 | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCursor] = (byte) (inBuffer >> 16);
                out[outCursor + 1] = (byte) (inBuffer >> 8);
                out[outCursor + 2] = (byte) inBuffer;
                outCursor += 3;
            }
            inCursor++;
        }
        // One leftover digit holds only 6 bits, too few for a byte, so the input is rejected. Two
        // digits give 12 bits, one byte; three give 18 bits, two bytes. Example: "TWE" leaves
        // 79236, shifted by 6 to 5071104, which yields bytes 77 and 97, "Ma".
        int remainder = inCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            out[outCursor] = (byte) (inBuffer << 12 >> 16);
            outCursor++;
        } else if (remainder == 3) {
            int shifted = inBuffer << 6;
            out[outCursor] = (byte) (shifted >> 16);
            out[outCursor + 1] = (byte) (shifted >> 8);
            outCursor += 2;
        }
        // Whitespace inside the data makes the size estimate too large, so the array is cut to the
        // bytes actually written.
        if (outCursor != outCount) {
            out = Arrays.copyOf(out, outCursor);
        }
        return new Bytes(out);
    }

    /**
     * Each pair of characters becomes one byte, high digit first; for example "0A" becomes the
     * single byte 10. Odd-length input is passed to Failures.reject instead of being decoded.
     */
    public static Bytes decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            Failures.reject("Unexpected hex string: ".concat(hex));
            return null;
        }
        byte[] result = new byte[hex.length() / 2];
        int length = hex.length() / 2;
        for (int i = 0; i < length; i++) {
            result[i] =
                    (byte)
                            ((HexDigits.digitValue(hex.charAt(i * 2)) << 4)
                                    + HexDigits.digitValue(hex.charAt((i * 2) + 1)));
        }
        return new Bytes(result);
    }

    /**
     * Only http and https have defaults, 80 and 443; equals is case-sensitive, so "HTTP" or any
     * other scheme gives -1.
     */
    public static int defaultPort(String scheme) {
        if (!scheme.equals("http")) {
            return scheme.equals("https") ? 443 : -1;
        }
        return 80;
    }

    /**
     * Sets the result's utf8 field to the source text alongside the encoded bytes.
     */
    public static Bytes encodeUtf8(String text) {
        Bytes result = new Bytes(text.getBytes(TextCharsets.UTF_8));
        result.utf8 = text;
        return result;
    }

    /**
     * True only when i starts a '%' followed by two characters UrlHex accepts as digits; checking
     * i + 2 < limit first keeps both charAt reads inside the range.
     */
    public static boolean isPercentEscape(int i, int limit, String str) {
        return i + 2 < limit
                && str.charAt(i) == '%'
                && UrlHex.parseDigit(str.charAt(i + 1)) != -1
                && UrlHex.parseDigit(str.charAt(i + 2)) != -1;
    }

    /**
     * Checks the offset and end index against the array length, then copies the whole array, so
     * later writes to data do not reach the returned Bytes.
     */
    public static Bytes toByteString(byte[] data) {
        int length = data.length;
        OffsetChecks.checkOffsetAndCount(data.length, 0L, length);
        Checks.checkEndIndex(length, data.length);
        byte[] copy =
                Arrays.copyOfRange(
                        data, 0, length);
        return new Bytes(copy);
    }

    // Flag bits: 1 and 2 fall back to the whole string; 4 keeps '+' as it is.
    public static String percentDecode(
            int pos,
            int limit,
            int flags,
            String input) {
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = input.length();
        }
        // Bit 4 set keeps '+' literal; clear means '+' decodes to a space.
        boolean plusIsSpace = (flags & 4) == 0;
        int i = pos;
        // Scans without allocating until the first '%' or decodable '+'; if there is none, the
        // input or a substring of it is returned.
        while (true) {
            if (i >= limit) {
                break;
            }
            char c = input.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                ByteQueue out = new ByteQueue();
                // The prefix is copied as is. Escapes then write single raw bytes, and readUtf8
                // decodes all collected bytes together, so a multi-byte run such as %C3%A9 comes
                // out as one character.
                out.writeUtf8Range(pos, i, input);
                while (i < limit) {
                    int codePoint = input.codePointAt(i);
                    // A '%' without two hex digits inside limit is copied literally, so "100%" and
                    // "%zz" pass through. Example: "a%20b+c" decodes to "a b c" with flags 0.
                    if (codePoint != 37
                            || i + 2 >= limit
                            || UrlHex.parseDigit(input.charAt(i + 1)) == -1
                            || UrlHex.parseDigit(input.charAt(i + 2)) == -1) {
                        if (codePoint == 43 && plusIsSpace) {
                            out.writeByte(32);
                            i++;
                        } else {
                            out.writeCodePoint(codePoint);
                            i += Character.charCount(codePoint);
                        }
                    } else {
                        out.writeByte((UrlHex.parseDigit(input.charAt(i + 1)) << 4)
                                        + UrlHex.parseDigit(input.charAt(i + 2)));
                        i += Character.charCount(codePoint) + 2;
                    }
                }
                return out.readUtf8();
            }
            i++;
        }
        if (pos != 0 || limit != input.length()) {
            return input.substring(pos, limit);
        }
        // The full string was scanned and nothing changed, so the same instance is returned.
        return input;
    }

    /**
     * Splits a query into a flat list that alternates name and value, with null as the value when
     * a piece has no '='. Example: "a=1&b&c=" gives a, 1, b, null, c, "". The loop runs while pos
     * <= length, so an empty query yields one empty name with null, and a trailing '&' adds
     * another such pair.
     */
    public static ArrayList parseQueryPairs(String query) {
        ArrayList result = new ArrayList();
        int pos = 0;
        while (pos <= query.length()) {
            int ampersandOffset = StringSearch.indexOf(query, '&', pos, 4);
            if (ampersandOffset == -1) {
                ampersandOffset = query.length();
            }
            int equalsOffset =
                    StringSearch.indexOf(
                            query,
                            '=',
                            pos,
                            4);
            // An '=' found beyond the next '&' belongs to a later pair, so this pair has a name
            // only.
            if (equalsOffset == -1 || equalsOffset > ampersandOffset) {
                result.add(query.substring(pos, ampersandOffset));
                result.add(null);
            } else {
                result.add(query.substring(pos, equalsOffset));
                result.add(query.substring(equalsOffset + 1, ampersandOffset));
            }
            pos = ampersandOffset + 1;
        }
        return result;
    }

    /**
     * Inverse of parseQueryPairs: it reads the list as name, value pairs at even indices and
     * appends name=value joined by '&', leaving out '=' when the value is null. The list is
     * expected to have even size, since each step also reads index first + 1.
     */
    public static void buildQuery(StringBuilder out, List list) {
        StepRange range =
                RangeBuilders.step(RangeBuilders.until(0, list.size()), 2);
        int first = range.first;
        int last = range.last;
        int step = range.step;
        // An empty list gives an empty range, so nothing is appended.
        if (!(step >= 0 ? first <= last : first >= last)) {
            return;
        }
        while (true) {
            String name = (String) list.get(first);
            String value = (String) list.get(first + 1);
            // The separator goes before every pair but the first, so no leading or trailing '&'
            // appears.
            if (first > 0) {
                out.append('&');
            }
            out.append(name);
            if (value != null) {
                out.append('=');
                out.append(value);
            }
            if (first == last) {
                return;
            } else {
                first += step;
            }
        }
    }

    /**
     * Invokes the Method held by ViewReflection.SETTER with the given Boolean. It returns true
     * only when that method exists, the view is an instance of its declaring class, and the call
     * throws no reflective exception; each other case returns false instead of throwing.
     */
    public static final boolean invokeViewSetter(View view, Boolean bool) {
        Method viewSetter = ViewReflection.SETTER.getValue();
        if (viewSetter == null
                || !viewSetter.getDeclaringClass().isInstance(view)) {
            return false;
        }
        try {
            viewSetter.invoke(view, bool);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * True when the type has a simple form that also has a definitely-not-null form; checking for
     * null first keeps non-simple types away from asDefinitelyNotNull.
     */
    @Override
    public boolean hasDefinitelyNotNullSimpleType(TypeMarker type) {
        SimpleType simple = TypeOperations.asSimpleType(type);
        return (simple != null ? TypeOperations.asDefinitelyNotNull(simple) : null) != null;
    }

    @Override
    public SimpleType simpleTypeOf(TypeReference type) {
        return TypeOperations.asSimpleType(type);
    }

    @Override
    public boolean isDefinitelyNotNull(SimpleTypeMarker type) {
        return TypeOperations.asDefinitelyNotNull(type) != null;
    }

    /**
     * Each declaration lookup here (functions, properties, constructors, nested classifiers)
     * answers with the shared empty collection.
     */
    @Override
    public Collection functionsOf(ClassifierRef classifier) {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public Variance argumentVariance(TypeArgument argument) {
        return TypeOperations.getVarianceOf(argument);
    }

    /**
     * Accepts every classifier without looking at it.
     */
    @Override
    public boolean acceptsClassifier(ClassifierRef classifier, ClassifierInfo info) {
        return true;
    }

    @Override
    public boolean hasClassConstructor(SimpleTypeMarker type) {
        return TypeOperations.isClassConstructor(TypeOperations.typeConstructorOf(type));
    }

    /**
     * Marks a simple type nullable; a non-simple type, or a null result from withNullability,
     * makes the input come back unchanged.
     */
    public TypeMarker makeNullable(TypeMarker type) {
        SimpleType simple = TypeOperations.asSimpleType(type);
        if (simple != null) {
            SimpleType nullable = TypeOperations.withNullability(simple, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    @Override
    public CapturedType capturedTypeOf(SimpleType type) {
        return TypeOperations.asCapturedType(this, type);
    }

    /**
     * Builds a fresh checker state on each call, with this adapter as its context; nothing is
     * cached.
     */
    public TypeCheckerState createTypeCheckerState() {
        return TypeSupport.newCheckerState(false, this, null, 24);
    }

    @Override
    public NotNullTypeMarker definitelyNotNullOf(SimpleTypeMarker type) {
        return TypeOperations.makeDefinitelyNotNull(this, type);
    }

    @Override
    public Set integerTypesOf(SimpleTypeMarker type) {
        return TypeOperations.possibleIntegerTypes(this, type);
    }

    /**
     * A definitely-not-null wrapper is unwrapped to its original rigid type; any other type is
     * returned cast to RigidType, so it must already be one.
     */
    public RigidType getLowerBoundIfFlexible(SimpleTypeMarker type) {
        DefinitelyNotNullType notNull = TypeOperations.asDefinitelyNotNull(type);
        RigidType original = notNull != null ? notNull.original : null;
        return original == null ? (RigidType) type : original;
    }

    @Override
    public UnwrappedType unwrapType(TypeMarker type) {
        return TypeOperations.unwrap(type);
    }

    @Override
    public UnwrappedType argumentType(TypeArgument argument) {
        return TypeOperations.typeOfArgument(this, argument);
    }

    @Override
    public void checkSimple(SimpleTypeMarker type) {
        TypeOperations.checkSimpleType(type);
    }

    @Override
    public int parameterCount(TypeConstructorMarker constructor) {
        return TypeOperations.parametersCount(constructor);
    }

    @Override
    public boolean parameterDependsOn(TypeParameter parameter, TypeConstructorMarker constructor) {
        return TypeOperations.dependsOnConstructor(parameter, constructor);
    }

    /**
     * Gives the upper bound of a flexible type, or the type's simple form when it is not flexible;
     * lowerBound mirrors this for the lower side.
     */
    @Override
    public SimpleType upperBound(TypeMarker type) {
        FlexibleType flexible = TypeOperations.asFlexibleType(type);
        SimpleType upper = flexible != null ? TypeOperations.upperBoundOf(flexible) : null;
        return upper == null ? TypeOperations.asSimpleType(type) : upper;
    }

    /**
     * Reports no features, returning the shared empty array so no call allocates.
     */
    @Override
    public String[] getSupportedFeatures() {
        return EMPTY_STRINGS;
    }

    @Override
    public SimpleType asNonNullable(SimpleTypeMarker type) {
        return TypeOperations.withNullability(type, false);
    }

    @Override
    public SimpleType asNullable(SimpleTypeMarker type) {
        return TypeOperations.withNullability(type, true);
    }

    @Override
    public Collection propertiesOf(ClassifierRef classifier) {
        return EmptyCollection.INSTANCE;
    }

    /**
     * Null input gives null in each branch. Code 5 converts a collection through CollectionValues,
     * 6 returns the object itself, and every other code casts to URI and returns its string form.
     */
    @Override
    public Object convert(Object obj) {
        switch (typeCode) {
            case 5: {
                Collection collection = (Collection) obj;
                return collection != null ? CollectionValues.toValue(collection) : null;
            }
            case 6:
                return obj;
            default: {
                URI uri = (URI) obj;
                return uri != null ? uri.toString() : null;
            }
        }
    }

    /**
     * An empty list is reported through Expectations.fail, and a single type is returned as is.
     * For more types, flexible members contribute their lower bounds, and any error type turns the
     * result into an error type naming the whole list.
     */
    @Override
    public UnwrappedType intersectTypes(ArrayList types) {
        switch (types.size()) {
            case 0:
                Expectations.fail("Expected some types");
                return null;
            case 1:
                return (UnwrappedType) ListHelpers.single(types);
            default:
                ArrayList lowerBounds =
                        new ArrayList(CollectionSizes.sizeOrDefault(types));
                boolean hasErrorTypes = false;
                boolean hasFlexibleTypes = false;
                for (Object item :
                        types) {
                    UnwrappedType it = (UnwrappedType) item;
                    // Error detection runs over every element before any intersection, so one
                    // error type anywhere decides the result.
                    hasErrorTypes = hasErrorTypes || Checks.isErrorType(it);
                    if (it instanceof SimpleType) {
                        lowerBounds.add(it);
                    } else if (it instanceof FlexibleType) {
                        hasFlexibleTypes = true;
                        lowerBounds.add(((FlexibleType) it).lowerBound);
                    } else {
                        Faults.unreachable();
                        return null;
                    }
                }
                if (hasErrorTypes) {
                    return ErrorTypes.create(
                            ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                            new String[] {types.toString()});
                }
                TypeIntersector intersector = TypeIntersector.INSTANCE;
                // With only simple types one intersection is enough. Otherwise a flexible type is
                // built whose lower bound intersects the collected lower bounds and whose upper
                // bound intersects each member's upper bound.
                if (!hasFlexibleTypes) {
                    return intersector.intersect(lowerBounds);
                }
                ArrayList upperBounds =
                        new ArrayList(CollectionSizes.sizeOrDefault(types));
                for (Object item :
                        types) {
                    upperBounds.add(FlexibleBounds.upperBound((UnwrappedType) item));
                }
                return FlexibleTypeFactory.create(
                        intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
        }
    }

    @Override
    public TypeAttributes typeAttributes(TypeMarker type) {
        return TypeOperations.attributesOf(type);
    }

    @Override
    public SimpleType flexibleUpperBound(FlexibleType type) {
        return TypeOperations.upperBoundOf(type);
    }

    @Override
    public boolean haveIdenticalArguments(SimpleTypeMarker first, SimpleTypeMarker second) {
        return TypeOperations.identicalArguments(first, second);
    }

    @Override
    public Collection constructorsOf(ScopeOwner owner, ClassifierRef classifier) {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public Collection nestedClassifiersOf(ClassifierRef classifier) {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public TypeParameter parameterAt(TypeConstructorMarker constructor, int index) {
        return TypeOperations.getParameter(constructor, index);
    }

    @Override
    public int argumentCount(TypeMarker type) {
        return TypeOperations.argumentsCount(type);
    }

    @Override
    public boolean sameConstructor(TypeConstructorMarker first, TypeConstructorMarker second) {
        return TypeOperations.areEqualConstructors(first, second);
    }

    /**
     * Reads the field named windowConfiguration through reflection, forcing access, and calls its
     * getBounds. The returned Rect is copied, so callers cannot change the one held by the
     * configuration.
     */
    @Override
    public Rect computeWindowBounds(Activity activity) {
        Configuration configuration =
                activity.getResources()
                        .getConfiguration();
        try {
            Field windowConfigurationField =
                    Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration =
                    windowConfigurationField.get(configuration);
            Object bounds =
                    windowConfiguration
                            .getClass()
                            .getDeclaredMethod("getBounds")
                            .invoke(windowConfiguration);
            return new Rect((Rect) bounds);
        } catch (Exception throwable) {
            // The four reflection failures log a warning and fall back to LegacyBoundsCalculator.
            // Any other exception, such as a ClassCastException from the Rect cast, is rethrown
            // unchanged.
            if (throwable instanceof NoSuchFieldException
                    || throwable instanceof NoSuchMethodException
                    || throwable instanceof IllegalAccessException
                    || throwable instanceof InvocationTargetException) {
                Log.w(BoundsLogging.TAG, throwable);
                return LegacyBoundsCalculator.INSTANCE.computeWindowBounds(activity);
            }
            // Written as a throw so no return is needed after it; sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * True when the type has a simple form whose unwrapped lower bound is a captured type.
     */
    @Override
    public boolean hasCapturedLowerBound(SimpleTypeMarker type) {
        SimpleType simple = TypeOperations.asSimpleType(type);
        return (simple != null ? TypeOperations.asCapturedType(this, getLowerBoundIfFlexible(simple)) : null) != null;
    }

    @Override
    public boolean isLegacyCaptured(CapturedType type) {
        return type instanceof LegacyCapturedType;
    }

    @Override
    public boolean isIntegerLiteral(TypeMarker type) {
        return type instanceof IntegerLiteralType;
    }

    @Override
    public boolean isStub(SimpleTypeMarker type) {
        return TypeOperations.isStubType(type);
    }

    @Override
    public void checkStub(SimpleTypeMarker type) {
        TypeOperations.checkStubType(type);
    }

    /**
     * Counts an argument list that is either a simple type (through argumentsCount) or a
     * TypeArgumentArray. Any other kind goes to Faults.failWith with a message naming the value
     * and its class.
     */
    @Override
    public int argumentListSize(TypeArgumentList arguments) {
        if (arguments instanceof SimpleTypeMarker) {
            return TypeOperations.argumentsCount((TypeMarker) arguments);
        }
        if (arguments instanceof TypeArgumentArray) {
            return ((TypeArgumentArray) arguments).size();
        }
        StringBuilder builder =
                new StringBuilder("unknown type argument list type: ").append(arguments);
        Faults.failWith(builder, ClassNames.INSTANCE.describe(arguments.getClass()));
        return 0;
    }

    @Override
    public boolean isStar(TypeArgument argument) {
        return TypeOperations.isStarProjection(argument);
    }

    /**
     * Casts the node to ChildContainer; a null node or a null child collection both yield the
     * shared empty collection, so callers can always iterate. A node of another class fails the
     * cast with ClassCastException.
     */
    @Override
    public Iterable children(Object node) {
        ChildContainer container = (ChildContainer) node;
        if (container != null) {
            Collection items = container.getChildren();
            if (items != null) {
                return items;
            }
        }
        return EmptyCollection.INSTANCE;
    }

    @Override
    public FlexibleType flexibleTypeOf(TypeMarker type) {
        return TypeOperations.asFlexibleType(type);
    }

    /**
     * Mirrors convert: 5 reports a collection, 6 an array buffer for the pass-through case, and
     * every other code a string.
     */
    @Override
    public ReturnType getReturnType() {
        switch (typeCode) {
            case 5:
                return ReturnType.COLLECTION;
            case 6:
                return ReturnType.JS_ARRAY_BUFFER;
            default:
                return ReturnType.STRING;
        }
    }

    /**
     * Throws at once. The same holds for getWebkitToCompatConverter and createWebView, so this
     * bridge never hands out WebView objects.
     */
    @NonNull
    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means"
                        + " we're trying to reach into WebView APK code on an incompatible device. This"
                        + " most likely means the current method is being called too early, or is being"
                        + " called on start-up rather than lazily");
    }

    @NonNull
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means"
                        + " we're trying to reach into WebView APK code on an incompatible device. This"
                        + " most likely means the current method is being called too early, or is being"
                        + " called on start-up rather than lazily");
    }

    @Override
    public void checkFlexibleType(TypeMarker type) {
        TypeOperations.asFlexibleType(type);
    }

    /**
     * Uses the type's simple form when it has one, else its lower bound, so a flexible type
     * reports the constructor of its lower bound.
     */
    @Override
    public TypeConstructor constructorOfType(TypeMarker type) {
        SimpleType simple = TypeOperations.asSimpleType(type);
        if (simple == null) {
            simple = lowerBound(type);
        }
        return TypeOperations.typeConstructorOf(simple);
    }

    @Override
    public boolean isDenotableConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isDenotable(constructor);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isClassConstructor(constructor);
    }

    @Override
    public CaptureStatus captureStatus(CapturedType type) {
        return TypeOperations.captureStatusOf(type);
    }

    @Override
    public SimpleType originalType(SimpleTypeMarker type) {
        return TypeOperations.originalIfDefinitelyNotNull(type);
    }

    @Override
    public Variance parameterVariance(TypeParameter parameter) {
        return TypeOperations.toVariance(parameter.getVariance());
    }

    @Override
    public SimpleType simpleTypeOrNull(TypeMarker type) {
        return TypeOperations.asSimpleType(type);
    }

    @Override
    public TypeArgument projection(CapturedConstructorMarker constructor) {
        return TypeOperations.projectionOf(constructor);
    }

    @Override
    public CapturedType capturedFromLowerBound(SimpleTypeMarker type) {
        return TypeOperations.asCapturedType(this, getLowerBoundIfFlexible(type));
    }

    @Override
    public boolean isAnyTypeConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isAnyConstructor(constructor);
    }

    @Override
    public boolean isErrorTypeConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isErrorConstructor(constructor);
    }

    /**
     * A type qualifies only when its constructor is a type-parameter constructor and the type
     * itself is not a definitely-not-null type.
     */
    @Override
    public boolean isPlainTypeParameter(SimpleTypeMarker type) {
        return TypeOperations.isTypeParameterConstructor(constructorOfType(type))
                && !TypeOperations.isDefinitelyNotNullType(type);
    }

    @Override
    public boolean isCapturedNotNull(CapturedType type) {
        return TypeOperations.isProjectionNotNull(type);
    }

    @Override
    public boolean hasAnyConstructor(SimpleTypeMarker type) {
        return TypeOperations.isAnyConstructor(TypeOperations.typeConstructorOf(type));
    }

    @Override
    public boolean isTypeParameterTypeConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isTypeParameterConstructor(constructor);
    }

    /**
     * Nullability is flexible when the two bounds disagree on it. For a non-flexible type both
     * bounds are the same simple form, so the answer is false.
     */
    @Override
    public boolean hasFlexibleNullability(UnwrappedType type) {
        return TypeOperations.isMarkedNullable(lowerBound(type)) != TypeOperations.isMarkedNullable(upperBound(type));
    }

    /**
     * Works like argumentListSize, but here a rigid type, not a simple type, selects the type
     * branch. The index is passed on without the range check argumentOrNull makes.
     */
    @Override
    public TypeArgument argumentInList(TypeArgumentList arguments, int index) {
        if (arguments instanceof RigidType) {
            return TypeOperations.getArgument((TypeMarker) arguments, index);
        }
        if (arguments instanceof TypeArgumentArray) {
            return ((TypeArgumentArray) arguments).get(index);
        }
        StringBuilder builder =
                new StringBuilder("unknown type argument list type: ").append(arguments);
        Faults.failWith(builder, ClassNames.INSTANCE.describe(arguments.getClass()));
        return null;
    }

    /**
     * An index below 0 or at or past the argument count returns null instead of reaching
     * getArgument; for a type with 2 arguments, index 2 gives null.
     */
    @Override
    public TypeArgument argumentOrNull(SimpleTypeMarker type, int index) {
        if (index < 0 || index >= TypeOperations.argumentsCount(type)) {
            return null;
        }
        return TypeOperations.getArgument(type, index);
    }

    @Override
    public boolean isNothingTypeConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isNothingConstructor(constructor);
    }

    @Override
    public SimpleType flexibleLowerBound(FlexibleType type) {
        return TypeOperations.lowerBoundOf(type);
    }

    @Override
    public TypeArgument argumentAt(TypeMarker type, int index) {
        return TypeOperations.getArgument(type, index);
    }

    @Override
    public SimpleType upperBoundOfFlexible(FlexibleType type) {
        return TypeOperations.upperBoundOf(type);
    }

    /**
     * True when the lower and upper bounds have different constructors; a non-flexible type
     * compares its own constructor on both sides.
     */
    @Override
    public boolean hasDifferentBoundConstructors(TypeMarker type) {
        return !TypeSupport.areEqual(TypeOperations.typeConstructorOf(lowerBound(type)),
                TypeOperations.typeConstructorOf(upperBound(type)));
    }

    @Override
    public SimpleType lowerBound(TypeMarker type) {
        FlexibleType flexible = TypeOperations.asFlexibleType(type);
        SimpleType lower = flexible != null ? TypeOperations.lowerBoundOf(flexible) : null;
        return lower == null ? TypeOperations.asSimpleType(type) : lower;
    }

    @Override
    public boolean isNullableMarked(TypeMarker type) {
        return TypeOperations.isMarkedNullable(type);
    }

    @Override
    public UnwrappedType lowerTypeOfCaptured(CapturedType type) {
        return TypeOperations.lowerTypeOf(type);
    }

    /**
     * Does nothing when a constructor mismatch is reported.
     */
    @Override
    public void onConstructorMismatch(SimpleTypeMarker type, TypeConstructorMarker constructor) {
    }

    @Override
    public Collection supertypes(TypeConstructorMarker constructor) {
        return TypeOperations.supertypesOf(constructor);
    }

    @Override
    public TypeArgumentList argumentList(SimpleTypeMarker type) {
        return TypeOperations.argumentsOf(type);
    }

    @Override
    public boolean isIntersectionTypeConstructor(TypeConstructorMarker constructor) {
        return TypeOperations.isIntersectionConstructor(constructor);
    }

    @Override
    public UnwrappedType flexibleType(RigidType lowerBound, RigidType upperBound) {
        return TypeOperations.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public SimpleType lowerBoundOfFlexible(FlexibleType type) {
        return TypeOperations.lowerBoundOf(type);
    }

    @Override
    public TypeMarker normalizeType(TypeMarker type) {
        return TypeOperations.normalize(this, type);
    }

    @Override
    public TypeConstructor typeConstructor(SimpleTypeMarker type) {
        return TypeOperations.typeConstructorOf(type);
    }

    @NonNull
    @Override
    public WebViewProviderBoundaryInterface createWebView(@NonNull WebViewHandle webview) {
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means"
                        + " we're trying to reach into WebView APK code on an incompatible device. This"
                        + " most likely means the current method is being called too early, or is being"
                        + " called on start-up rather than lazily");
    }

    @Override
    public CapturedTypeConstructor capturedConstructor(CapturedType type) {
        return TypeOperations.constructorOfCaptured(type);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
