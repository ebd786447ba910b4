// Stand-in for an ads adapter extra (t2.bo0).
package t2;

public final class bo0 {
}
