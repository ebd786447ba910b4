// Stand-in for an ads value source (t2.tg2).
package t2;

public final class tg2 {
}
