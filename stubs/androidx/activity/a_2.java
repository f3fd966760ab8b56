// Stand-in for string helpers of the library code merged into the app (the payment SDK's result
// parser, a map-entry check, a download library), which no registry serves, under the name the app's
// shrunk code calls (AndroidX's activity library has no such class): each joins its parts.
package androidx.activity;

public final class a_2 {
    public static String n(String first, String second) {
        return first + second;
    }

    public static String m(String text, Object value) {
        return text + value;
    }

    public static String t(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
