// Stand-in for ActivityResultCallback (androidx.activity.result.b_2).
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
