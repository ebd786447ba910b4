// Stand-in for the media extractors factory (t2.mf).
package t2;

public interface mf {
    lf[] zza();
}
