/*
 * Exposes RecyclerView's styleable attribute ids from the recyclerview library's R class.
 */
package app.styleables;

public final class RecyclerViewAttrs {
  public static final int[] attrIds;

  static {
    // Kept in ascending order; each attribute's index is its position here.
    attrIds = androidx.recyclerview.R.styleable.RecyclerView;
  }
}
