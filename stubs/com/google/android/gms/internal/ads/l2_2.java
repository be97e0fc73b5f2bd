// Stands in for the Google Mobile Ads SDK's abstract root component: the graph's entry points.
package com.google.android.gms.internal.ads;

public abstract class l2_2 {
    public abstract Object a();
    public abstract Object b();
    public abstract Object c();
    public abstract Object d();
    public abstract Object g();
    public abstract Object h();
    public abstract Object i();
    public abstract Object j();
    public abstract Object k();
    public abstract Object l();
    public abstract Object m();
    public abstract Object n();
    public abstract Object o();
    public abstract Object p();
    public abstract Object q();
    public abstract Object r();
    public abstract Object s();
    public abstract Object t();
    public abstract Object u();
    public abstract Object v(requests.Requester requester);
    public abstract Object w();
    public abstract Object x();
    public abstract Object y();
    public abstract Object z();
    public abstract Object A();
    public abstract Object B();
}
