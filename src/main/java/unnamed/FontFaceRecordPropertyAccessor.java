package unnamed;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.records.Field;

public final class FontFaceRecordPropertyAccessor implements ObjectSchemaProvider {
    public static final ModuleSchema descriptor;

    static {
        FontFaceRecordPropertyAccessor accessor = new FontFaceRecordPropertyAccessor();
        // Each spec's index (0, 1, 2) must match the branch that getProperty and setProperty take
        // for that field.
        PropertySpec[] specs = new PropertySpec[3];
        FieldKind kind;
        // kind is assigned here and reused for the three field arg types below.
        ArgType[] argTypes = {new ArgType(ScrollToParamSpec.class, 25, kind = FieldKind.PROPERTY)};
        ArgType[] argTypes1 = {new ArgType(Field.class, 25, kind)};
        PropertyGetter localUriGetter = Accessors.localUri;
        specs[0] = new PropertySpec("localUri", argTypes1, localUriGetter, 0, accessor);
        ArgType[] argTypes2 = {new ArgType(Field.class, 25, kind)};
        PropertyGetter weightGetter = Accessors.weight;
        specs[1] = new PropertySpec("weight", argTypes2, weightGetter, 1, accessor);
        ArgType[] argTypes3 = {new ArgType(Field.class, 25, kind)};
        PropertyGetter styleGetter = Accessors.style;
        specs[2] = new PropertySpec("style", argTypes3, styleGetter, 2, accessor);
        CompatAdapter[] adapters = {new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24)};
        descriptor = new ModuleSchema(FontFaceRecord.class, argTypes, specs, adapters);
    }

    // Property indices: 0 = localUri, 1 = weight, 2 = style
    @Override
    public final Object getProperty(int propertyIndex, Object owner) {
        // owner.getClass() makes a null owner throw NullPointerException before the cast. An
        // unknown index is logged and returns null.
        if (propertyIndex != 0) {
            if (propertyIndex != 1) {
                if (propertyIndex == 2) {
                    owner.getClass();
                    return ((FontFaceRecord) owner).getStyle();
                }
                Log2.error(String.valueOf(propertyIndex));
                return null;
            }
            owner.getClass();
            return ((FontFaceRecord) owner).getWeight();
        }
        owner.getClass();
        return ((FontFaceRecord) owner).getLocalUri();
    }

    @Override
    public final void setProperty(Object owner, int propertyIndex, Object value) {
        // An unknown index is logged, and nothing is written.
        if (propertyIndex != 0) {
            if (propertyIndex != 1) {
                if (propertyIndex == 2) {
                    ((FontFaceRecord) owner).style = (String) value;
                    return;
                }
                Log2.error(String.valueOf(propertyIndex));
                return;
            }
            ((FontFaceRecord) owner).weight = (Integer) value;
            return;
        }
        FontFaceRecord record = (FontFaceRecord) owner;
        // Only localUri rejects a null value. Weight and style accept null because the cast passes
        // it through.
        value.getClass();
        record.localUri = (String) value;
    }
}
