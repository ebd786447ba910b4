// Stand-in for a media loader (t2.ki): q continues loading, zza gives its position.
package t2;

public interface ki {
    boolean q(long position);

    long zza();
}
