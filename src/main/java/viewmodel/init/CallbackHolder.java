/*
 * Implements several callback interfaces in one class. Each callback casts the stored value to the
 * type it expects. The kind field chooses a branch only in c; every other method casts value to
 * one fixed type, so a holder works only with the callback that matches its value. q and zza treat
 * value as an array of children of the same interface and advance them together by position.
 */
package viewmodel.init;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import t2.a60;
import t2.bo0;
import t2.c51;
import t2.cs0;
import t2.ds0;
import t2.fj1;
import t2.ga1;
import t2.gp0;
import t2.ho0;
import t2.iu0;
import t2.ix0;
import t2.jk1;
import t2.ki;
import t2.pq;
import t2.tg2;
import t2.vp0;
import t2.wj1;
import t2.wr1;
import t2.zf2;

import u1.m_2;

import v1.x_2;

public final class CallbackHolder implements ki,vp0,gp0,ds0,ga1,iu0 {

    public final int kind;

    public final Object value;

    @Override
    public final void a(boolean b, Context context, bo0 extra) throws cs0 {

        c51 holder = (c51) value;
        // A failure in either adapter call is wrapped in wj1 and then rethrown as cs0, carrying
        // the original cause.
        try {
            jk1 adapter = (jk1) holder.b;
            try {
                adapter.a.I0(b);
            } catch (Throwable th) {
                throw new wj1(th);
            }
            adapter = (jk1) holder.b;
            try {
                adapter.a.l2(new r2.b_2<>(context));
                return;
            } catch (Throwable th) {
                throw new wj1(th);
            }
        }  catch (wj1 e) {
            throw new cs0(e.getCause());
        }

    }

    public final void b(wr1 event) {

        x_2 overlayHandler = (x_2) value;
        if (!TextUtils.isEmpty(event.b())) {
            // The event text is stored only when it is non-empty and the flag read through pq.Z7
            // is false.
            if (!((Boolean) m_2.d.c.a(pq.Z7))) {
                overlayHandler.a = event.b();
            }
        }
        int code = event.a();
        // Each listed code picks one action on the handler. Other codes change nothing beyond the
        // text stored above.
        switch (code) {
            case 8152: {
                overlayHandler.a("onLMDOverlayOpened");
                break;
            }
            case 8153: {
                overlayHandler.a("onLMDOverlayClicked");
                break;
            }
            case 8155: {
                overlayHandler.a("onLMDOverlayClose");
                break;
            }
            case 8157: {
                // Instead of sending an event name, this code clears a, b and e on the handler.
                overlayHandler.a = null;
                overlayHandler.b = null;
                overlayHandler.e = false;
                break;
            }
            case 8160:
            case 8161:
            case 8162: {
                // The three failure codes share one call, which passes the numeric code as a
                // string under the error key.
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.a()));
                overlayHandler.b("onLMDOverlayFailedToOpen", hashMap);

                break;
            }
        }

  }


    @Override
    public final void c(Object obj) {
        // Kind 3 treats value as a Context and obj as ho0. Every other kind treats value as tg2
        // and obj as a60.
        switch (kind) {
            case 3:
                Context ctx= (Context) value;
                ho0 listener = (ho0)obj;
                listener.h(ctx);
                return;
            default:
                tg2 source = (tg2) value;
                ((a60) obj).l(zf2.D(source));
                return;
        }

    }

    public CallbackHolder(int kind, Object value) {
        this.kind=kind;
        this.value=value;

    }


    @Override
    public final void g(Object obj) {
        ix0 result = (ix0) obj;
        fj1 target = (fj1) value;

        // The update runs while holding the target's lock. zza_2 clears the same field under that
        // same lock.
        synchronized (target) {
          target.o = result;
          // When the pq.u2 flag is true, target.l is copied into the result before b() is called
          // on it.
          if ((Boolean) m_2.d.c.a(pq.u2)) {
              result.r.a = target.l;
          }
          target.o.b();
      }
  }


    @Override
    public final void zza_2() {
        fj1 target = (fj1) value;
        synchronized (target) {
            target.o = null;
        }

    }


    /**
     * Repeatedly advances the children whose position equals the smallest one
     * until none of them makes progress.
     * @return {@code true} if any child made progress
     */
    @Override
    public final boolean q(long position) {
        ki[] children = (ki[])value;
        boolean changed = false;
        boolean madeProgress;
        do {
            madeProgress = false;
            long smallest = zza();
            // No child has a position, so there is nothing to advance.
            if(smallest == Long.MIN_VALUE) {
                break;
            }
            // Example: children are at positions 5, 5 and 9. Both children at 5 receive
            // q(position). If either reports progress, the smallest position is recomputed and the
            // loop runs again.
            for(ki child : children) {
                if(child.zza() == smallest) {
                    madeProgress |= child.q(position);
                }
            }
            changed |= madeProgress;
        } while(madeProgress);
        return changed;
    }


    /**
     * Smallest position among the children.
     * @return the smallest position, or {@link Long#MIN_VALUE} if no child has one
     */
    @Override
    public final long zza() {
        ki[] children = (ki[])value;
        long smallest = Long.MAX_VALUE;
        for(ki child : children) {
            long position = child.zza();
            // children at Long.MIN_VALUE are skipped
            if(position != Long.MIN_VALUE) {
                smallest = Math.min(smallest, position);
            }
        }
        // An empty array, or one in which every child is skipped, leaves MAX_VALUE, which is
        // reported as MIN_VALUE. A child at exactly Long.MAX_VALUE is reported the same way.
        return (smallest == Long.MAX_VALUE) ? Long.MIN_VALUE : smallest;
    }



}
