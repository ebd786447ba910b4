// Stand-in for the Play Core listener (r0.a_2) that drops a completed task source from its
// service.
package r0;

public final class a_2 implements d3.a_2 {
    public final f3.o_2 service;
    public final d3.h_2 source;

    public a_2(f3.o_2 service, d3.h_2 source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void a(d3.w_2 task) {
        synchronized (service.f) {
            service.e.remove(source);
        }
    }
}
