/*
 * Each lookup answers with a raw Collection for one classifier; constructorsOf also takes the
 * ScopeOwner, and acceptsClassifier answers only yes or no.
 */
package unnamed;

import java.util.Collection;

/**
 * Gives the declarations that a classifier holds.
 */
public interface DeclarationProvider {
    Collection functionsOf(ClassifierRef classifier);

    Collection propertiesOf(ClassifierRef classifier);

    Collection constructorsOf(ScopeOwner owner, ClassifierRef classifier);

    Collection nestedClassifiersOf(ClassifierRef classifier);

    boolean acceptsClassifier(ClassifierRef classifier, ClassifierInfo info);
}
