// Stand-in for the FLAC extractor (t2.pg).
package t2;

public final class pg implements lf {
}
