/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.okgo.model;

public class Progress extends com.d.a.j.e {
    public static Progress from(com.d.a.j.e p) {
        Progress r = new Progress();
        r.v = p.v; r.w = p.w; r.x = p.x; r.y = p.y; r.z = p.z; r.A = p.A; r.B = p.B; r.C = p.C;
        r.D = p.D; r.E = p.E; r.F = p.F; r.G = p.G; r.H = p.H; r.L = p.L;
        return r;
    }
}
