/*
 * An ArrayList of arguments that can be used wherever a TypeArgumentList is expected.
 */
package unnamed;

import java.util.ArrayList;

public class TypeArgumentArray extends ArrayList<TypeArgument> implements TypeArgumentList {
}
