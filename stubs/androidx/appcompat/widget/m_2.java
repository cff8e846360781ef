// Stand-in for the R8-merged Firebase holder m_2: d is the analytics provider, e the logged choices or a token error.
package androidx.appcompat.widget;

import java.util.HashMap;

public class m_2 {
    public Object d;
    public Object e = new HashMap<String, String>();

    public m_2(Object d) {
        this.d = d;
    }
}
