// Stand-in for the ads client holder (u1.m_2): d.c reads the flags.
package u1;

import t2.pq;

public final class m_2 {
    public static final m_2 d = new m_2();
    public final pq c = new pq();
}
