// Stand-in for an ad response of a library that the app's code does not identify, which no registry serves.
// Its handler reads none of its members.
package v7;

public class AdResponse {
}
