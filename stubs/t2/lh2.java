// Stand-in for an ads target (t2.lh2).
package t2;

public final class lh2 {
}
