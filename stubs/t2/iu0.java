// Stand-in for an ads listener marker (t2.iu0).
package t2;

public interface iu0 {}
