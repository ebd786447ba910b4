// Stand-in for ViewModel (androidx.lifecycle.e0_2).
package androidx.lifecycle;

public class e0_2 {
}
