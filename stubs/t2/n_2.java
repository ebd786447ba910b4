// Stand-in for the FLAC seek table (t2.n_2): its type, sample numbers and offsets.
package t2;

public final class n_2 {
    public final int a;
    public final long[] b;
    public final long[] c;

    public n_2(int type, long[] sampleNumbers, long[] offsets) {
        this.a = type;
        this.b = sampleNumbers;
        this.c = offsets;
    }
}
