// Stand-in for a view helper of a library that the app's code does not identify, which no registry serves:
// a host padded by the window insets of the types its spec selects.
package widget;

public class InsetsPaddingHost {
    public InsetsSpec insetsSpec;

    public static final class InsetsSpec {
        private final int typeMask;

        public InsetsSpec(int typeMask) {
            this.typeMask = typeMask;
        }

        /** The WindowInsetsCompat.Type bits to pad by. */
        public int typeMask() {
            return typeMask;
        }
    }
}
