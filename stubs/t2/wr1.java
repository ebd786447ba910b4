// Stand-in for an ads overlay event (t2.wr1): a is its code, b its text.
package t2;

public final class wr1 {
    private final int code;
    private final String text;

    public wr1(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int a() {
        return code;
    }

    public String b() {
        return text;
    }
}
