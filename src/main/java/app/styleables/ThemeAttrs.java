package app.styleables;

public final class ThemeAttrs {
  public static final int[] attrIds;

  static {
    // Kept in ascending order; each attribute's index is its position here.
    attrIds = new int[]{
        16842948,
        16842987,
        16842993,
        2130903516,
        2130903517,
        2130903518,
        2130903519,
        2130903520,
        2130903672,
        2130904009,
        2130904098,
        2130904110
    };
  }
}
