package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.PrintWriter;

public abstract class LoaderManager {
    @Deprecated
    public abstract void dump(String prefix, PrintWriter printWriter);

    /**
     * The same owner supplies both the lifecycle and the ViewModelStore for the new manager.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager create(T owner) {
        return new LoaderManagerImpl(owner, owner.getViewModelStore());
    }
}
