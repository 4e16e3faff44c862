/*
 * Abstract base whose only member is a deprecated hook for writing debug state to a PrintWriter.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.PrintWriter;

public abstract class LoaderManager {
    @Deprecated
    public abstract void dump(String prefix, PrintWriter printWriter);
}
