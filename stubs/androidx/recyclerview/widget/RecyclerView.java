// Stand-in for androidx.recyclerview's RecyclerView, which ships only as an AAR: used as a parameter type only.
package androidx.recyclerview.widget;

/**
 * Extends only Object and has no members, unlike the library's RecyclerView, which extends
 * ViewGroup.
 */
public class RecyclerView {
}
