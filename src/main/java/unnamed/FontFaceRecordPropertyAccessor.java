/*
 * Exposes the three fields of a FontFaceRecord (localUri, weight and style) by integer index. A
 * static descriptor pairs each field name with its value converter and its index. One shared
 * accessor instance is given to every property spec, so a caller that holds a spec reaches the
 * record through get and set with that spec's index.
 */
package unnamed;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.records.Field;

public final class FontFaceRecordPropertyAccessor implements ObjectSchemaProvider {
    /**
     * Built once in the static initializer: argTypes describes the record type itself, while each
     * spec describes one of its fields.
     */
    public static final ModuleSchema descriptor;

    static {
        FontFaceRecordPropertyAccessor accessor = new FontFaceRecordPropertyAccessor();
        // Each spec's index (0, 1, 2) must match the branch that get and set take
        // for that field.
        PropertySpec[] specs = new PropertySpec[3];
        TypeMode kind = TypeMode.PROPERTY;
        AnyType[] argTypes = {new AnyType(RecordSpec.class, 25, kind)};
        specs[0] = new PropertySpec("localUri", new AnyType[]{new AnyType(Field.class, 25, kind)}, ValueConverters.STRING, 0, accessor);
        specs[1] = new PropertySpec("weight", new AnyType[]{new AnyType(Field.class, 25, kind)}, ValueConverters.INT, 1, accessor);
        specs[2] = new PropertySpec("style", new AnyType[]{new AnyType(Field.class, 25, kind)}, ValueConverters.STRING, 2, accessor);
        CompatAdapter[] adapters = {new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24)};
        descriptor = new ModuleSchema(FontFaceRecord.class, argTypes, specs, adapters);
    }

    // Property indices: 0 = localUri, 1 = weight, 2 = style
    @Override
    public final Object get(int propertyIndex, Object owner) {
        // owner.getClass() makes a null owner throw NullPointerException before the cast. An index
        // outside 0 to 2 is reported and yields null.
        if (propertyIndex != 0) {
            if (propertyIndex != 1) {
                if (propertyIndex == 2) {
                    owner.getClass();
                    return ((FontFaceRecord) owner).getStyle();
                }
                RecordLogging.reportInvalidIndex(String.valueOf(propertyIndex));
                return null;
            }
            owner.getClass();
            return ((FontFaceRecord) owner).getWeight();
        }
        owner.getClass();
        return ((FontFaceRecord) owner).getLocalUri();
    }

    @Override
    public final void set(Object owner, int propertyIndex, Object value) {
        // Only localUri rejects a null value, through value.getClass(). Weight and style accept
        // null, and a value of the wrong type throws ClassCastException.
        if (propertyIndex != 0) {
            if (propertyIndex != 1) {
                if (propertyIndex == 2) {
                    ((FontFaceRecord) owner).style = (String) value;
                    return;
                }
                RecordLogging.reportInvalidIndex(String.valueOf(propertyIndex));
                return;
            }
            ((FontFaceRecord) owner).weight = (Integer) value;
            return;
        }
        FontFaceRecord record = (FontFaceRecord) owner;
        value.getClass();
        record.localUri = (String) value;
    }
}
