package binding;

import android.util.SparseArray;

/**
 * BR ids of the app's mapper by number. The bindings declare no variables, so only "_all" is
 * known.
 */
public class BrLookup {
  /**
   * The capacity of 1 matches the single entry, id 0.
   */
  public static final SparseArray<String> keys = new SparseArray<String>(1);

  static {
    // Id 0 is data binding's reserved "_all" id.
    keys.put(0, "_all");
  }
}
