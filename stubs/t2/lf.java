// Stand-in for a media extractor (t2.lf).
package t2;

public interface lf {}
