// Stand-in for the outside image-preview library's builder (e.a.a.a): the members ShareActivity
// calls, doing nothing. No user action reaches the preview branch.
package e.a.a;

import android.content.Context;

import java.util.List;

public class a {

    public static a m() {
        return new a();
    }

    public a K(Context context) {
        return this;
    }

    public a N(int position) {
        return this;
    }

    public a M(List<String> paths) {
        return this;
    }

    public a L(String path) {
        return this;
    }

    public a O(boolean flag) {
        return this;
    }

    public a P(boolean flag) {
        return this;
    }

    public void Q() {
    }
}
