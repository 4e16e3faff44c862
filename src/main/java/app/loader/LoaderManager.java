package app.loader;

import java.io.PrintWriter;

public abstract class LoaderManager {
    @Deprecated
    public abstract void dump(String prefix, PrintWriter printWriter);
}
