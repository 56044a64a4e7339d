/*
 * Builds the tag once, joining the module names with "/", so core and ui give "core/ui" and an
 * empty list gives an empty tag; every error after that goes to the Android log under it.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Writes to the Android log under the names of its modules.
 */
public final class ModuleRegistryLogger {
    private final String tag;

    public ModuleRegistryLogger(List<ModuleName> modules) {
        StringBuilder tag = new StringBuilder();
        for (ModuleName module : modules) {
            tag.append(tag.length() == 0 ? "" : "/").append(module.name);
        }
        this.tag = tag.toString();
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
