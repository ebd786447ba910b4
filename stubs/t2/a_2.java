// Stand-in for an ads extra value (t2.a_2).
package t2;

public final class a_2 {
}
