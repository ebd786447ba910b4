// Stand-in for Kotlin's lambda base class (p3.e_2).
package p3;

public abstract class e_2 {
}
