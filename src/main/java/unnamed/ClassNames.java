/*
 * Singleton that formats a class by its full name, e.g. "class java.lang.String".
 */
package unnamed;

public final class ClassNames {
    public static final ClassNames INSTANCE = new ClassNames();

    public String describe(Class type) {
        return "class " + type.getName();
    }
}
