/*
 * Keeps a reference to its owning f; a_() calls f.a(), then f.access$8000 with the inherited d_3.
 */
package com.igexin.push.core.e;

public final class f$28 extends com.igexin.push.a.d {

    final f this$0;

    public f$28(f owner) {
        super();
        this.this$0 = owner;
    }

    @Override
    public final void a_() throws Exception {
        f.a();
        f.access$8000(this.d_3);
    }
}
