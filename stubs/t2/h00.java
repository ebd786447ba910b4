// Stand-in for the ads adapter creator (t2.h00).
package t2;

public final class h00 {
}
