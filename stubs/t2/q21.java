// Stand-in for the media byte reader (t2.q21): b is the position, f skips, o reads an unsigned
// 24-bit and t a 64-bit big-endian value.
package t2;

public final class q21 {
    public final byte[] a;
    public int b;

    public q21(byte[] data) {
        this.a = data;
    }

    public void f(int count) {
        b += count;
    }

    public int o() {
        return (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    public long t() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (a[b++] & 0xFF);
        }
        return value;
    }
}
