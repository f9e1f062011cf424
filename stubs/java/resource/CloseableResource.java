// Stands in for the closeable base class of play-services-stats (not rebuilt) that
// com.google.android.gms.internal.stats.zzd extends.
package resource;

import java.io.Closeable;

public abstract class CloseableResource implements Closeable {
    @Override
    public abstract void close();
}
