// Stand-in for the ads initialization callback (u1.m2_2) of a manager.
package u1;

public final class m2_2 {
    public final n2_2 a;

    public m2_2(n2_2 manager) {
        this.a = manager;
    }
}
