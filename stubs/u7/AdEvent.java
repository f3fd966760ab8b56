// Stand-in for an ad event of a library that the app's code does not identify, which no registry serves.
// Its handler reads none of its members.
package u7;

public class AdEvent {
}
