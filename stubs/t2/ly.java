// Stand-in for the ads web view (t2.ly): q runs a script in it.
package t2;

public interface ly {
    void q(String script);
}
