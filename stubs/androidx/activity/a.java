// Stand-in for androidx.activity's class a (a shrunk name), which ships only as an AAR: used as a field type.
package androidx.activity;

public class a {
}
