// Stand-in for the ads load error (n1.i_2).
package n1;

public final class i_2 {
}
