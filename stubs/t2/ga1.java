// Stand-in for the ads result release (t2.ga1).
package t2;

public interface ga1 {
    void zza_2();
}
