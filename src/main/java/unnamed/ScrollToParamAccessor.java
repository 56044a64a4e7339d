/*
 * Describes the x, y and animated fields of ScrollToParam as an object schema, and reads or writes
 * those fields by index. The static block builds SCHEMA once. It binds indices 0 and 1 to the
 * double converter and index 2 to the boolean converter, and hands this accessor to each
 * PropertySpec so that later get and set calls reach the fields. Each index passed to a spec must
 * match a case in get and set.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.ScrollToParam;

public final class ScrollToParamAccessor implements ObjectSchemaProvider {
    public static final ModuleSchema SCHEMA;

    static {
        ScrollToParamAccessor accessor = new ScrollToParamAccessor();
        PropertySpec[] properties = new PropertySpec[3];
        TypeMode mode = TypeMode.DEFAULT;
        AnyType[] types = {new AnyType(RecordSpec.class, 25, mode)};
        ValueConverter doubleConverter = ValueConverters.DOUBLE;
        properties[0] = new PropertySpec("x", new AnyType[]{new AnyType(Field.class, 25, mode)}, doubleConverter, 0, accessor);
        properties[1] = new PropertySpec("y", new AnyType[]{new AnyType(Field.class, 25, mode)}, doubleConverter, 1, accessor);
        ValueConverter booleanConverter = ValueConverters.BOOLEAN;
        properties[2] = new PropertySpec("animated", new AnyType[]{new AnyType(Field.class, 25, mode)}, booleanConverter, 2, accessor);
        CompatAdapter[] adapters = {new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24), new CompatAdapter(24)};
        SCHEMA = new ModuleSchema(ScrollToParam.class, types, properties, adapters);
    }

    @Override
    public final Object get(int index, Object obj) {
        // For example, index 1 returns getY(); an unknown index is reported through RecordLogging
        // and yields null instead of throwing.
        switch (index) {
            case 0:
                return ((ScrollToParam) obj).getX();
            case 1:
                return ((ScrollToParam) obj).getY();
            case 2:
                return ((ScrollToParam) obj).getAnimated();
            default:
                RecordLogging.reportInvalidIndex(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void set(Object target, int index, Object value) {
        // Values must already be Double or Boolean; any other type fails the cast with a
        // ClassCastException.
        switch (index) {
            case 0:
                ((ScrollToParam) target).x = (Double) value;
                return;
            case 1:
                ((ScrollToParam) target).y = (Double) value;
                return;
            case 2:
                ((ScrollToParam) target).animated = (Boolean) value;
                return;
            default:
                // The index is reported and the target is left unchanged.
                RecordLogging.reportInvalidIndex(String.valueOf(index));
                return;
        }
    }
}
