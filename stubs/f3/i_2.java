// Stand-in for the Play Core connect step (f3.i_2): runs the request once connected.
package f3;

public final class i_2 implements Runnable {
    public final Runnable request;

    public i_2(o_2 service, d3.h_2 source, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        // Runs at once without binding to any service, unlike Play Core's connect step.
        request.run();
    }
}
