// Stand-in for datatransport's SQLiteEventStore.Function as app.util.MultiAdapter names it (Firebase
// datatransport is not served by a registry).
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}
