// Stand-in for expo-font's FontFaceRecord, which ships only as Android sources: a record with three fields.
package expo.modules.font;

public class FontFaceRecord {
    public String localUri;
    public Integer weight;
    public String style;

    public String getLocalUri() {
        return localUri;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }
}
